/*
 * Spaces the items of a horizontal list evenly: each item gets half the gap on each side it shares
 * with a neighbour, and nothing at the list's outer ends.
 */
package app.common.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.smemobile.R;

/**
 * An even gap between neighbouring items of a row: half of it on each inner side.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public ItemSpacingDecoration(Context context) {
        // Integer halving: 10 px gives 5 px per side, so neighbours sit 10 px apart; 11 px also
        // gives 5.
        this.halfSpace = context.getResources().getDimensionPixelSize(R.dimen._5sdp) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With 3 items and halfSpace 5, left and right are (0, 5), (5, 5) and (5, 0); a view
        // without an adapter position (-1) gets no left offset.
        outRect.set(position > 0 ? halfSpace : 0, 0, position < count - 1 ? halfSpace : 0, 0);
    }
}
