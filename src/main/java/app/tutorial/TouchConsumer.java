/*
 * Touch listener that reports every event as handled, so touches never reach the view's own touch
 * handling.
 */
package app.tutorial;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    final public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
