package com.selratec.yapubg;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The host: it starts the game, ticks it on the main looper at the rate the app asks for
 * (update, then render), and hands it the back key, pauses and resumes. The app ends itself
 * with an error of empty text, which finishes the Activity.
 */
public class GameActivity extends Activity {
    GameView view;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean ticking;

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (call(() -> {
                bb_app.g__delegate.p_UpdateGame();
                bb_app.g__delegate.p_RenderGame();
            }) && ticking && BBGame.Game()._updateRate > 0) {
                handler.postDelayed(this, 1000 / BBGame.Game()._updateRate);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        view = findViewById(R.id.gameView);
        new BBGame(this)._view = view;
        call(() -> {
            bb_.bbInit();
            bb_.bbMain();
            bb_app.g__delegate.p_StartGame();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (call(() -> bb_app.g__delegate.p_ResumeGame())) {
            ticking = true;
            handler.post(tick);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ticking = false;
        handler.removeCallbacks(tick);
        call(() -> bb_app.g__delegate.p_SuspendGame());
    }

    @Override
    public void onBackPressed() {
        call(() -> bb_app.g__delegate.p_BackPressed());
    }

    /**
     * Runs a step of the game; false when the app asked to end, after finishing the Activity.
     */
    boolean call(Runnable step) {
        if (isFinishing()) {
            return false;
        }
        try {
            step.run();
            return true;
        } catch (RuntimeException e) {
            if (!"".equals(e.getMessage())) {
                throw e;
            }
            ticking = false;
            handler.removeCallbacks(tick);
            finish();
            return false;
        }
    }
}
