package com.selratec.yapubg;

class bb_random {

    static int g_Seed;

    /**
     * Steps the seed (a 32-bit linear congruential generator) and returns a value from 0 up to,
     * not including, 1.
     */
    public static float g_Rnd() {
        g_Seed = g_Seed * 1664525 + 1013904223;
        return (float) (g_Seed >>> 8) / 16777216.0f;
    }

    /**
     * A value from low up to, not including, high.
     */
    public static float g_Rnd2(float l_low, float l_high) {
        return l_low + (l_high - l_low) * g_Rnd();
    }
}
