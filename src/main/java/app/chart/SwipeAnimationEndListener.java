package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Notifies the callback once the animation after a swipe has ended.
 */
public class SwipeAnimationEndListener extends AnimatorListenerAdapter {

    public final SwipeDismissListener owner;

    public SwipeAnimationEndListener(SwipeDismissListener listener) {
        owner = listener;
    }

    /**
     * The owner's callback must be set; it is dereferenced without a null check.
     */
    @Override public void onAnimationEnd(Animator animation) {
        owner.callback.onSwipeDismissed(owner.view, owner.token);
    }
}
