package app.chart;

import android.view.View;

/**
 * Swipe callback that dismisses the popup.
 */
public final class DialogDismissCallback implements SwipeDismissListener.SwipeDismissCallback {

    public final WarningPopup dialog;

    public DialogDismissCallback(WarningPopup warningDialog) {
        dialog = warningDialog;
    }

    @Override public boolean canSwipe(Object token) {
        return true;
    }

    @Override public void onSwipeProgress(Boolean dragging) {

        // keepOpen follows the drag. When it ends, the popup closes only if timeoutDisposable is
        // set and already disposed (its timer has fired).
        dialog.keepOpen = dragging;
        if (!dragging && dialog.timeoutDisposable != null && dialog.timeoutDisposable.isDisposed()) {
            dialog.dismiss();
        }
    }

    @Override public void onSwipeDismissed(View view, Object token) {
        dialog.dismiss();
    }
}
