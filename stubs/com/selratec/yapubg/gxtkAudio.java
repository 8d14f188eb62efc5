// Stand-in for the engine's native audio device: it keeps what each channel was last asked to
// play and the music's file and state; nothing is heard. A sound file that is missing loads as
// null.
package com.selratec.yapubg;

import java.io.IOException;
import java.io.InputStream;

class gxtkAudio {
    gxtkSample[] _channels = new gxtkSample[32];
    String _music = "";
    int _musicState;

    static boolean Exists(String path) {
        try (InputStream in = BBGame.Game().OpenInputStream(path)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }

    gxtkSample LoadSample(String path) {
        return Exists(path) ? new gxtkSample(path) : null;
    }

    void PlaySample(gxtkSample sample, int channel, int flags) {
        _channels[channel] = sample;
    }

    void SetVolume(int channel, float volume) {
    }

    void SetRate(int channel, float rate) {
    }

    void SetMusicVolume(float volume) {
    }

    /**
     * 1 while playing, 2 while paused, 0 when stopped; -1 is returned for a missing file.
     */
    int PlayMusic(String path, int flags) {
        if (!Exists(path)) {
            return -1;
        }
        _music = path;
        _musicState = 1;
        return 0;
    }

    void PauseMusic() {
        if (_musicState == 1) {
            _musicState = 2;
        }
    }

    void StopMusic() {
        _musicState = 0;
    }
}
