/*
 * Small integer and float max, min and absolute value; ties return l_y, and
 * g_Abs(Integer.MIN_VALUE) stays negative.
 */
package com.selratec.yapubg;

class bb_math {
    public static int g_Max(int l_x, int l_y) {
        return l_x > l_y ? l_x : l_y;
    }

    public static float g_Max2(float l_x, float l_y) {
        return l_x > l_y ? l_x : l_y;
    }

    public static float g_Min2(float l_x, float l_y) {
        return l_x < l_y ? l_x : l_y;
    }

    public static int g_Abs(int l_x) {
        return l_x < 0 ? -l_x : l_x;
    }
}
