package app.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The class is responsible swipe to dismiss a View.
 * */
public class SwipeDismissListener implements View.OnTouchListener {

    /* Width of the view, read on the first touch.*/
    public int viewWidth;

    /* Height of the view, read on the first touch.*/
    public int viewHeight;

    /* Current horizontal translation of the view while swiping.*/
    public float deltaX;

    /* Current vertical translation of the view while swiping.*/
    public float deltaY;

    /* Raw x of the touch that started the gesture.*/
    public float downX;

    /* Raw y of the touch that started the gesture.*/
    public float downY;

    /* Horizontal offset subtracted so the view does not jump when swiping starts.*/
    public int swipeSlopX;

    /* Vertical offset subtracted so the view does not jump when swiping starts.*/
    public int swipeSlopY;

    /* This is the minimum distance for recognizing that a touch is a drag. */
    public int touchSlop;

    /* Minimum velocity for a fling to dismiss the view.*/
    public int minFlingVelocity;

    /* Maximum velocity for a fling to dismiss the view.*/
    public int maxFlingVelocity;

    /* Duration of the view animations.*/
    public long animDuration;

    /* Whether a swipe is in progress.*/
    public boolean swiping;

    /* Tracks the touch velocity; null when the view may not be swiped.*/
    public VelocityTracker velocityTracker;

    /* The view that is swiped.*/
    public View view;

    /* Object passed back to the callback.*/
    public Object token;

    /* Receives the swipe events.*/
    public SwipeDismissCallback callback;

    /**
     * Width and height start at 1 so the first touch reads the real size; a size still under 2, as
     * before layout, is read again on later touches.
     */
    public SwipeDismissListener(View view,
                                Object token,
                                SwipeDismissCallback callback) {

        viewWidth = 1;
        viewHeight = 1;

        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // A fling must reach four times the platform's minimum fling speed.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        this.view = view;
        this.token = token;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View touchedView, MotionEvent event) {
        // Only ACTION_MOVE during a swipe returns true; otherwise false lets the view handle the
        // event.
        boolean consume = false;
        if (viewWidth < 2) {
            viewWidth = this.view.getWidth();
        }

        if (viewHeight < 2) {
            viewHeight = this.view.getHeight();
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();

                // Without a tracker every later event of this gesture is ignored, so canSwipe
                // false disables the whole gesture.
                if (callback.canSwipe(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }

                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(event);
                // Velocities are in pixels per second; negative y is upward.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                float absVelocityX = Math.abs(velocityX);
                boolean dismiss = false;

                // Needs a speed within the fling range, the drag's direction, at most one view
                // height of downward drag, and horizontal speed above twice the signed vertical
                // velocity.
                boolean sidewaysFling = minFlingVelocity <= absVelocityX &&
                        absVelocityX <= maxFlingVelocity &&
                        (deltaX < 0.0f == velocityX < 0.0f) &&
                        deltaY <= viewHeight &&
                        absVelocityX > velocityY * 2;

                // Upward flings count double unless the view has been dragged down.
                float upwardVelocity = deltaY > 0.0f ? -velocityY : -(2.0f * velocityY);
                boolean upwardFling = minFlingVelocity <= upwardVelocity && upwardVelocity <= maxFlingVelocity;

                // A fling dismisses only after the drag has passed the touch slop.
                if ((sidewaysFling || upwardFling) && swiping) {

                    dismiss = true;
                    // Projects the fling over the animation, e.g. 2000 px/s over 200 ms plus a 50
                    // px drag gives 450 px.
                    float dx = velocityX * animDuration / 1000.0f + deltaX;
                    float dy = deltaY + (velocityY < 0.0f ? velocityY * animDuration / 1000.0f : 0.0f);

                    if (!upwardFling) {
                        // A sideways throw that would stop short is pushed 100 px past the view's
                        // width.
                        if (Math.abs(dx) < viewWidth + 100) {
                            dx = dx > 0 ? viewWidth + 100 : -(viewWidth + 100);
                        }
                    }

                    // Any upward motion sends the view its full height plus 100 px up.
                    if (dy > -(viewHeight + 100)) {
                        if (velocityY < 0.0f) {
                            dy = -(viewHeight + 100);
                        }
                    }

                    view.animate().translationX(dx)
                            .translationY(dy)
                            .setDuration(animDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override public void onAnimationEnd(Animator animation) {
                                    callback.onSwipeDismissed(SwipeDismissListener.this.view, token);
                                }
                            });

                } else if ((-deltaY > viewHeight / 2 || (Math.abs(deltaX) > viewWidth / 3 * 2
                        && deltaY <= viewHeight)) && swiping) {
                    // Reached by dragging up over half the height or sideways over two thirds of
                    // the width; viewWidth / 3 * 2 is integer math, so 1000 gives 666.
                    dismiss = true;
                    // An upward drag keeps its x and leaves upward; a sideways one leaves past the
                    // width plus 100 px.
                    float dx = (-deltaY > viewHeight / 2) ? deltaX : deltaX > 0.0f ?
                            viewWidth + 100 : -(viewWidth + 100);
                    float dy = -deltaY > viewHeight / 2 ? -(viewHeight + 100) : deltaY;
                    view.animate().translationX(dx)
                            .translationY(dy)
                            .setDuration(animDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override public void onAnimationEnd(Animator animation) {
                                    view.getLayoutParams();
                                    // onSwipeDismissed fires only when this second animator ends,
                                    // through SwipeAnimationEndListener.
                                    ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(),
                                            1).setDuration(animDuration);
                                    animator.addListener(new SwipeAnimationEndListener(SwipeDismissListener.this));
                                    animator.start();
                                }
                            });
                }

                // A swipe that dismisses nothing slides back and reports onSwipeProgress(false) on
                // arrival.
                if (swiping && !dismiss) {
                    view.animate()
                            .translationX(0)
                            .translationY(0)
                            .setDuration(animDuration)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override public void onAnimationEnd(Animator animation) {
                                    if (callback != null) {
                                        callback.onSwipeProgress(false);
                                    }
                                }
                            });
                }
                // All gesture state is cleared so the next ACTION_DOWN starts fresh.
                velocityTracker.recycle();
                velocityTracker = null;
                deltaX = 0;
                deltaY = 0;
                downX = 0;
                downY = 0;
                swiping = false;

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(event);
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;

                // Swiping starts once either axis passes the touch slop; the slop is then
                // subtracted, e.g. dx 20 with slop 8 gives deltaX 12.
                if ((Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) && !swiping) {
                    swiping = true;
                    swipeSlopX = Math.abs(dx) > touchSlop ? (dx > 0 ? touchSlop : -touchSlop) : (int) dx;
                    swipeSlopY = Math.abs(dy) > touchSlop ? (dy > 0 ? touchSlop : -touchSlop) : (int) dy;

                    // Cancel the view's own touch handling once the swipe takes over.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    // The copy keeps the pointer index bits and only swaps the action for cancel.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    deltaX = dx - swipeSlopX;
                    deltaY = dy - swipeSlopY;
                    this.view.setTranslationX(deltaX);
                    this.view.setTranslationY(deltaY);
                    if (callback != null) {
                        callback.onSwipeProgress(true);
                    }

                    consume = true;
                }

                break;
            }

            // Cancel always snaps the view back, even when no swipe had begun.
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }

                view.animate()
                        .translationX(0)
                        .translationY(0)
                        .setDuration(animDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationEnd(Animator animation) {
                                if (callback != null) {
                                    callback.onSwipeProgress(false);
                                }
                            }
                        });

                velocityTracker.recycle();
                velocityTracker = null;
                deltaX = 0;
                deltaY = 0;
                downX = 0;
                downY = 0;
                swiping = false;

                break;
            }
        }

        return consume;
    }

    /**
     * Is callback to {@link SwipeDismissListener}.
     * */
    public interface SwipeDismissCallback {

        /**
         * Returns whether the view may be swiped for the given token.
         * */
        boolean canSwipe(Object token);

        /**
         * Called with true while dragging and with false once the view has moved back.
         * */
        void onSwipeProgress(Boolean dragging);

        /**
         * Called once the view has been swiped away.
         * */
        void onSwipeDismissed(View view, Object token);
    }
}
