package app.ui.util;

import android.view.View;

import app.navigation.AppHelper;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that disables the view for 300 ms after each click to ignore repeated clicks
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 listener;

    public DebouncedClickListener(View view, Function1 listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The re-enable is posted before the view is disabled and before the listener runs, so
            // a throwing listener still leaves it clickable after 300 ms.
            this.view.postDelayed(new Runnable() {

                // re-enable clicks once the delay has passed
                @Override
                public final void run() {
                    DebouncedClickListener.this.view.setClickable(true);
                }
            }, 300);
            this.view.setClickable(false);
            // Receives the clicked view argument, not the stored field.
            this.listener.invoke(view);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }
}
