/*
 * Drives the real GameActivity under Robolectric and prints the game's static state after each
 * step. start builds the Activity and idles the main looper. step turns a step word into lifecycle
 * calls, or into synthetic touches on the game's View. show reads the screen, player, options and
 * board fields and prints them. Every helper acts on the shared static controller, so start must
 * run first; device also reads the game's virtual display, which needs a started game.
 */
package com.selratec.yapubg;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part only: starts the real Activity, plays the steps given in -Dsteps and prints what
 * the game shows after each. Steps, space-separated: "x,y" taps a point of the 480x800 canvas,
 * "x,y>x,y" drags, "back" presses Back, "leave" leaves the app and comes back, "restart" ends the
 * Activity and starts a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {
    /**
     * Static so that PlayTest's helpers and repeated start calls all act on one Activity; start
     * and "restart" replace it.
     */
    static ActivityController<GameActivity> controller;

    @Test
    public void play() {
        ShadowLog.stream = null; // the game's own log stays out of the report
        start();
        show("start");
        // With no -Dsteps the split gives one empty string, which the check below skips, so only
        // the "start" report is printed.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                step(step);
                show(step);
            }
        }
    }

    static GameActivity start() {
        // setup takes the Activity through create, start and resume and attaches its View, before
        // the looper is idled.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        // Three seconds of looper time let the game's posted work run before anything is checked.
        run(3000);
        return controller.get();
    }

    static void step(String step) {
        if (step.equals("back")) {
            controller.get().onBackPressed();
        } else if (step.equals("leave")) {
            // Pausing, idling a second, then resuming is how leaving the app and coming back is
            // played.
            controller.pause();
            run(1000);
            controller.resume();
        } else if (step.equals("restart")) {
            // The old Activity is fully destroyed first; start then stores the new one in
            // controller.
            controller.pause().stop().destroy();
            start();
        } else {
            // A tap "x,y" has no '>', so ends holds one point and from equals to; for "a>b>c" only
            // the first and last points are used.
            String[] ends = step.split(">");
            float[] from = device(ends[0]);
            float[] to = device(ends[ends.length - 1]);
            touch(MotionEvent.ACTION_DOWN, from);
            // Five evenly spaced moves, the last one landing on to: a drag from device x 100 to
            // 200 moves through 120, 140, 160, 180 and 200.
            for (int i = 1; i <= 5; i++) {
                touch(MotionEvent.ACTION_MOVE, new float[]{from[0] + (to[0] - from[0]) * i / 5, from[1] + (to[1] - from[1]) * i / 5});
            }
            touch(MotionEvent.ACTION_UP, to);
        }
        run(3000);
    }

    static void run(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** A canvas point in the view's pixels, as the game's virtual display maps it. */
    static float[] device(String point) {
        // Scales by m_multiX and m_multiY, then adds half the unused width and height as bars:
        // with m_multiX and m_multiY 2, m_vwidth 480, m_vheight 800, m_fdw 960 and m_fdh 1800,
        // side is 0, border is 100, and "240,400" becomes 480,900.
        String[] xy = point.split(",");
        c_VirtualDisplay d = c_VirtualDisplay.m_Display;
        float border = (d.m_fdh - d.m_vheight * d.m_multiY) / 2;
        float side = (d.m_fdw - d.m_vwidth * d.m_multiX) / 2;
        return new float[]{Float.parseFloat(xy[0]) * d.m_multiX + side, Float.parseFloat(xy[1]) * d.m_multiY + border};
    }

    static void touch(int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        // The event goes straight to the game's View, not through the window.
        controller.get().view.dispatchTouchEvent(event);
        // The event comes from the MotionEvent pool and goes back to it here, so it must not be
        // used after this line.
        event.recycle();
        // A short idle after each event lets the game handle it before the next one arrives.
        run(100);
    }

    static void show(String step) {
        StringBuilder out = new StringBuilder("== " + step + "\n");
        if (controller.get().isFinishing()) {
            out.append("the app has ended\n");
        }
        c_IGScreen screen = c_ScreenManager.m_curScreen;
        out.append("screen: ").append(screen == null ? "none" : screen.getClass().getSimpleName()).append("\n");
        out.append("score: ").append(c_Player.score).append(" (shown ").append(c_Player.curScore)
            .append("), best: ").append(c_Player.highScore).append(", background: ").append(c_Player.curBG).append("\n");
        out.append("music: ").append(c_Config.m_musicVol).append(", sound: ").append(c_Config.m_audioVol)
            .append(", language: ").append(c_OptionsScreen.m_strLang[c_Config.m_language + 1])
            .append(" (").append(c_Texts.m_supportedLanguages[c_Texts.m_language]).append(" texts)\n");
        // getNextStartedActivity removes the intent it returns, so a URL the game opened is
        // printed once, at the step that opened it.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        if (opened != null) {
            out.append("opened: ").append(opened.getData()).append("\n");
        }
        if (screen instanceof c_GameScreen) {
            // State 3 is printed as game over, matching what PlayTest checks after the game ends.
            out.append(c_GameScreen.m_gs.m_state == 3 ? "game over; tray:" : "tray:");
            for (c_Piece p : c_GameScreen.m_gs.m_pieces) {
                out.append(p.m_visible != 0 ? " BLOCK" + p.blockId + " " + p.width + "x" + p.height : " (used)");
            }
            out.append("\n");
            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    // The board is 10 by 10, row by row; a negative cell prints '.', any other
                    // value prints as a hex digit.
                    int b = c_Board.blocks[row * 10 + col];
                    out.append(b < 0 ? '.' : Character.forDigit(b, 16));
                }
                out.append("\n");
            }
        }
        System.out.print(out);
    }
}
