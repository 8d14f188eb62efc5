/*
 * A thin static layer over the c_VirtualDisplay held in c_VirtualDisplay.m_Display. The size and
 * mouse accessors read that instance, so it must be non-null.
 */
package com.selratec.yapubg;

class bb_autofit {

    static boolean g_border;

    public static int g_SetVirtualDisplay(int l_width, int l_height, float l_zoom) {
        new c_VirtualDisplay().m_VirtualDisplay_new(l_width, l_height, l_zoom);
        g_border = true;
        return 0;
    }

    public static int g_UpdateVirtualDisplay(boolean l_zoomBorders, boolean l_keepBorders) {
        // Marks the device as changed only when the border setting flips, then remembers the new
        // setting for the next call.
        if (l_keepBorders != g_border) {
            c_VirtualDisplay.m_Display.m_device_changed = 1;
            g_border = l_keepBorders;
        }
        c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(l_zoomBorders, l_keepBorders);
        return 0;
    }

    public static float g_VDeviceWidth() {
        return c_VirtualDisplay.m_Display.m_vwidth;
    }

    public static float g_VDeviceHeight() {
        return c_VirtualDisplay.m_Display.m_vheight;
    }

    public static float g_VMouseY(boolean l_limit) {
        return c_VirtualDisplay.m_Display.p_VMouseY(l_limit);
    }

    public static float g_VMouseX(boolean l_limit) {
        return c_VirtualDisplay.m_Display.p_VMouseX(l_limit);
    }
}
