package com.selratec.yapubg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's surface: its size is the device size, and a touch is mouse button 0 at the touch's
 * pixel.
 */
public class GameView extends View {
    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        bb_app.g__delegate.p_TouchEvent(down, event.getX(), event.getY());
        return true;
    }
}
