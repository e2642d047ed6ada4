/*
 * getItemOffsets reserves a gap below each row except the adapter's last. onDraw fills that gap
 * with a rectangle spanning the parent's width inside its horizontal padding.
 */
package app.chart.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.smemobile.R;

/**
 * A thin line under every row but the last, in the theme's line color.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(Context context) {
        TypedValue value = new TypedValue();
        // The attribute may name a color resource or hold a color value directly. When the theme
        // lacks it, the fixed light line color is used.
        int color = context.getTheme().resolveAttribute(R.attr.theme_colorLine, value, true)
                ? (value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data)
                : ContextCompat.getColor(context, R.color.themeLightLine);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // One dp rounded to pixels, at least 1: density 2.625 gives 3, and 0.75 gives 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every row counts as last and gets no gap. An unbound view (position -1)
        // is treated as last only when the adapter is empty.
        boolean last = parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses the same last-row rule as getItemOffsets, so lines are drawn only into reserved
            // gaps.
            if (parent.getChildAdapterPosition(child) == itemCount - 1) {
                continue;
            }
            float top = child.getBottom();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
