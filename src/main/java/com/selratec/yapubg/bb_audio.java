/*
 * A static audio front end over one gxtkAudio device, stored by g_SetAudioDevice. Every other
 * method dereferences that device, so it must be set first. Sample and music paths go through
 * bb_data.g_FixDataPath before they reach the device.
 */
package com.selratec.yapubg;

class bb_audio {

    static gxtkAudio g_device;

    public static int g_SetAudioDevice(gxtkAudio l_dev) {
        g_device = l_dev;
        return 0;
    }

    public static int g_SetChannelVolume(int l_channel, float l_volume) {
        g_device.SetVolume(l_channel, l_volume);
        return 0;
    }

    public static int g_SetMusicVolume(float l_volume) {
        g_device.SetMusicVolume(l_volume);
        return 0;
    }

    public static c_Sound g_LoadSound(String l_path) {
        gxtkSample l_sample = g_device.LoadSample(bb_data.g_FixDataPath(l_path));
        // A failed load yields null rather than an empty c_Sound.
        return l_sample != null ? new c_Sound().m_Sound_new(l_sample) : null;
    }

    public static int g_SetChannelRate(int l_channel, float l_rate) {
        g_device.SetRate(l_channel, l_rate);
        return 0;
    }

    public static int g_PlaySound(c_Sound l_sound, int l_channel, int l_flags) {
        // A null sound, or one without a sample, is skipped silently, so a failed g_LoadSound just
        // plays nothing.
        if (!(l_sound == null || l_sound.m_sample == null)) {
            g_device.PlaySample(l_sound.m_sample, l_channel, l_flags);
        }
        return 0;
    }

    public static int g_PlayMusic(String l_path, int l_flags) {
        return g_device.PlayMusic(bb_data.g_FixDataPath(l_path), l_flags);
    }

    public static int g_PauseMusic() {
        g_device.PauseMusic();
        return 0;
    }

    public static int g_StopMusic() {
        g_device.StopMusic();
        return 0;
    }
}
