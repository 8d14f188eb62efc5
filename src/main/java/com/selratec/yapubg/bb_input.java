package com.selratec.yapubg;

class bb_input {

    static c_InputDevice g_device;

    /**
     * 1 while the button is held, else 0. Only button 0, the touch, exists.
     */
    public static int g_MouseDown(int l_button) {
        return l_button == 0 && g_device.m_down ? 1 : 0;
    }

    /**
     * The presses of the button since the update before this one.
     */
    public static int g_MouseHit(int l_button) {
        return l_button == 0 ? g_device.m_hits : 0;
    }

    public static float g_MouseX() {
        return g_device.m_x;
    }

    public static float g_MouseY() {
        return g_device.m_y;
    }
}
