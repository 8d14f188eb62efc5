package com.selratec.yapubg;

import java.util.Locale;

class bb_igfunctions {
    public static int g_SeedRnd(int l_seed) {
        bb_random.g_Seed = l_seed;
        return 0;
    }

    /**
     * A whole number from low to high, both included.
     */
    public static int g_Rand(int l_low, int l_high) {
        return (int) Math.floor(bb_random.g_Rnd2((float) l_low, (float) (l_high + 1)));
    }

    /**
     * count characters from start, which counts from 1; a count of -1 takes the rest. Parts past
     * either end are left out, so a start past the end gives "".
     */
    public static String g_Mid(String l_str, int l_start, int l_count) {
        int l_from = bb_math.g_Max(l_start - 1, 0);
        int l_to = l_count < 0 ? l_str.length() : Math.min(l_start - 1 + l_count, l_str.length());
        return l_from < l_to ? l_str.substring(l_from, l_to) : "";
    }

    public static String g_Left(String l_str, int l_count) {
        return g_Mid(l_str, 1, l_count);
    }

    public static String g_chr(int l_code) {
        return String.valueOf((char) l_code);
    }

    public static int g_Asc(String l_str) {
        return l_str.length() > 0 ? l_str.charAt(0) : 0;
    }

    /**
     * The device's two-letter language, such as "en" or "pt".
     */
    public static String g_getOSLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
