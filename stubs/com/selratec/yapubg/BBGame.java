// Stand-in for the engine's native game object, its Android side: the device size is the game
// View's, monkey://data/ is the assets folder monkey/, monkey://internal/ is the app's files
// folder, the saved state lives in the app's private preferences, and URLs open through an
// ACTION_VIEW intent.
package com.selratec.yapubg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class BBGame {
    static BBGame _game;
    Context _context;
    View _view;
    int _updateRate;

    BBGame(Context context) {
        _context = context;
        _game = this;
    }

    static BBGame Game() {
        return _game;
    }

    int GetDeviceWidth() {
        return _view == null ? 0 : _view.getWidth();
    }

    int GetDeviceHeight() {
        return _view == null ? 0 : _view.getHeight();
    }

    BBDisplayMode[] GetDisplayModes() {
        return new BBDisplayMode[]{GetDesktopMode()};
    }

    BBDisplayMode GetDesktopMode() {
        android.util.DisplayMetrics metrics = _context.getResources().getDisplayMetrics();
        return new BBDisplayMode(metrics.widthPixels, metrics.heightPixels);
    }

    SharedPreferences Prefs() {
        return _context.getSharedPreferences("gamestate", Context.MODE_PRIVATE);
    }

    String LoadState() {
        return Prefs().getString("state", "");
    }

    void SaveState(String state) {
        Prefs().edit().putString("state", state).commit();
    }

    void SetUpdateRate(int hertz) {
        _updateRate = hertz;
    }

    int Millisecs() {
        return (int) SystemClock.uptimeMillis();
    }

    /**
     * The file's text, or "" when there is none.
     */
    String LoadString(String path) {
        try (InputStream in = OpenInputStream(path)) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    void OpenUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(_context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        _context.startActivity(intent);
    }

    /**
     * The data file or internal file behind a monkey:// path, or null when there is none.
     */
    InputStream OpenInputStream(String path) {
        try {
            if (path.startsWith("monkey://data/")) {
                return _context.getAssets().open("monkey/" + path.substring(14));
            }
            File file = PathToFile(path);
            return file != null && file.isFile() ? new FileInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * monkey://internal/NAME is NAME in the app's files folder; other paths have no file.
     */
    File PathToFile(String path) {
        return path.startsWith("monkey://internal/") ? new File(_context.getFilesDir(), path.substring(18)) : null;
    }
}
