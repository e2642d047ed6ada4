/*
 * Drives drag reordering for a RecyclerView through ItemTouchHelper and forwards each move and
 * swipe to an ItemMoveCallback by adapter position. Only vertical dragging is allowed and
 * long-press drag is off, so a drag starts only when code calls the helper's startDrag. When a
 * gesture ends, the row's alpha is restored and a DragStateCallback holder is told to clear.
 */
package app.overview.edit;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DragCallback extends ItemTouchHelper.Callback {
    public final ItemMoveCallback callback;


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {

        // State 1 is ItemTouchHelper's swipe state, where the row fades as it slides: dx 100 on a
        // 400-pixel row gives alpha 0.75.
        if (actionState == 1) {
            float alpha = 1.0F - Math.abs(dx) / (float)viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dx);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
        }

    }

    @Override
    public void clearView( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof DragStateCallback) {
            ((DragStateCallback)viewHolder).onClear();
        }
    }


    public DragCallback(ItemMoveCallback callback) {

        this.callback = callback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag directions are up and down, and no swipe directions are given.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return callback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        callback.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


}
