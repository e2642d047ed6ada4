/*
 * One shared INSTANCE serves every caller, since the listener holds no state.
 */
package app.report.overview;

import android.view.View;

// Click listener that does nothing
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
