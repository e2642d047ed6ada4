/*
 * Tracks open and closed state in isOpened so that repeated open or close calls do nothing, and
 * reports each change to the listener in two steps: onToggle first, then onVisibilityChanged. The
 * buttons are found again on every call by scanning the direct children, so other children are
 * never shown, hidden or faded. An animated close fades the buttons out and posts onClosed after
 * the same delay, so the buttons are hidden, and the listener told, only once the fade has ended.
 */
package vn.com.cyretro.smemobile.customview.floatmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical menu of FloatingActionButtons: open shows its buttons, close hides them, and the
 * toggle listener hears both.
 */
public class FloatingActionMenu extends LinearLayout {

    public interface OnMenuToggleListener {
        /**
         * Called when the menu starts opening (true) or closing (false).
         */
        void onToggle(boolean opened);

        /**
         * Called once the buttons are shown (true) or hidden (false).
         */
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Used both as the fade length and as the delay before the buttons are hidden, so the posted
     * onClosed runs once the fade-out is done.
     */
    private static final long ANIMATION_DURATION = 200L;

    /**
     * open and close read this flag to skip repeated calls, and onClosed reads it to detect a
     * reopen; assigning it directly changes no views.
     */
    public boolean isOpened;
    private OnMenuToggleListener toggleListener;

    public FloatingActionMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the inflated children are attached, so the menu starts closed with its
        // buttons gone.
        setButtonsVisible(false);
    }

    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        this.toggleListener = listener;
    }

    public void open(boolean animate) {
        if (isOpened) {
            return;
        }
        isOpened = true;
        if (toggleListener != null) {
            toggleListener.onToggle(true);
        }
        // setButtonsVisible resets alpha to 1, so the fade-in must set alpha to 0 after this call,
        // not before.
        setButtonsVisible(true);
        if (animate) {
            for (View button : buttons()) {
                button.setAlpha(0f);
                button.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
            }
        }
        // Fires straight away, even while the fade-in is still running.
        if (toggleListener != null) {
            toggleListener.onVisibilityChanged(true);
        }
    }

    public void close(boolean animate) {
        if (!isOpened) {
            return;
        }
        isOpened = false;
        if (toggleListener != null) {
            toggleListener.onToggle(false);
        }
        // With no children there is nothing to fade, so the menu is hidden at once instead of
        // after a delay.
        if (animate && getChildCount() > 0) {
            for (View button : buttons()) {
                button.animate().alpha(0f).setDuration(ANIMATION_DURATION).start();
            }
            postDelayed(this::onClosed, ANIMATION_DURATION);
        } else {
            onClosed();
        }
    }

    private void onClosed() {
        // A reopen during the close animation wins.
        if (isOpened) {
            return;
        }
        setButtonsVisible(false);
        if (toggleListener != null) {
            toggleListener.onVisibilityChanged(false);
        }
    }

    private void setButtonsVisible(boolean visible) {
        for (View button : buttons()) {
            // An animated close leaves the buttons at alpha 0; this reset lets a later open
            // without animation show them fully.
            button.setAlpha(1f);
            button.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Builds a new list on every call, holding only direct children of type FloatingActionButton,
     * in layout order.
     */
    private List<View> buttons() {
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FloatingActionButton) {
                buttons.add(getChildAt(i));
            }
        }
        return buttons;
    }
}
