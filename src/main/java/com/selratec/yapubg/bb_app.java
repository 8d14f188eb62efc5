/*
 * Wraps the BBGame handle in static helpers and caches device state. g_ValidateDeviceWindow keeps
 * g__devWidth and g__devHeight in step with the device and can notify the app on a change.
 * g_DeviceWidth, g_DeviceHeight and the desktop-mode fallback in g_EnumDisplayModes all read those
 * cached values. The remaining methods forward to g__game, and g_LoadString first passes its path
 * through bb_data.g_FixDataPath.
 */
package com.selratec.yapubg;

class bb_app {

    static c_App g__app;
    static c_GameDelegate g__delegate;
    static BBGame g__game;
    static int g__devWidth;
    static int g__devHeight;
    static c_DisplayMode[] g__displayModes;
    static c_DisplayMode g__desktopMode;
    static int g__updateRate;

    /**
     * Returns early when the size is unchanged. Otherwise it stores the new size and, if asked,
     * calls p_OnResize, which needs g__app to be set.
     */
    public static void g_ValidateDeviceWindow(boolean l_notifyApp) {
        int l_w = g__game.GetDeviceWidth();
        int l_h = g__game.GetDeviceHeight();
        if (l_w == g__devWidth && l_h == g__devHeight) {
            return;
        }
        g__devWidth = l_w;
        g__devHeight = l_h;
        if (l_notifyApp) {
            g__app.p_OnResize();
        }
    }

    public static int g_DeviceWidth() {
        return g__devWidth;
    }

    public static int g_DeviceHeight() {
        return g__devHeight;
    }

    public static void g_EnumDisplayModes() {
        BBDisplayMode[] l_modes = g__game.GetDisplayModes();
        c_IntMap l_mmap = new c_IntMap().m_IntMap_new();
        c_Stack l_mstack = new c_Stack().m_Stack_new();
        for (int i = 0; i < bb_std_lang.length(l_modes); i++) {
            int l_w = l_modes[i].width;
            // width in the upper 16 bits, height in the lower ones
            int l_size = l_modes[i].height | (l_w << 16);
            // For example, 800x600 packs to 52429400. A size seen before is skipped, so modes keep
            // their first-seen order with no duplicates.
            if (!l_mmap.p_Contains(l_size)) {
                c_DisplayMode l_mode = new c_DisplayMode().m_DisplayMode_new(l_modes[i].width, l_modes[i].height);
                l_mmap.p_Insert(l_size, l_mode);
                l_mstack.p_Push(l_mode);
            }
        }
        g__displayModes = l_mstack.p_ToArray();
        BBDisplayMode l_mode2 = g__game.GetDesktopMode();
        if (l_mode2 != null) {
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(l_mode2.width, l_mode2.height);
        } else {
            // Falls back to the cached device size, which stays at the bbInit value of 0 until
            // g_ValidateDeviceWindow stores a real size.
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
    }

    public static void g_EndApp() {
        bb_std_lang.error("");
    }

    public static String g_LoadState() {
        return g__game.LoadState();
    }

    public static void g_SetUpdateRate(int l_hertz) {
        // The rate is cached here so it can be read back without asking the game.
        g__updateRate = l_hertz;
        g__game.SetUpdateRate(l_hertz);
    }

    public static int g_Millisecs() {
        return g__game.Millisecs();
    }

    public static String g_LoadString(String l_path) {
        return g__game.LoadString(bb_data.g_FixDataPath(l_path));
    }

    public static void g_SaveState(String l_state) {
        g__game.SaveState(l_state);
    }

    public static void g_OpenUrl(String l_url) {
        g__game.OpenUrl(l_url);
    }
}
