/*
 * Starts a drag of its row as soon as a finger touches the handle view, through the adapter's
 * listener.
 */
package app.overview.edit;

import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {
    public final EditOverviewAdapter adapter;
    public final EditOverviewAdapter.ItemViewHolder holder;

    public DragTouchListener(EditOverviewAdapter adapter, EditOverviewAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == 0) {
            adapter.listener.startDrag(holder);
        }
        // Returning false leaves the touch event unconsumed, so other handlers still see it.
        return false;
    }



}
