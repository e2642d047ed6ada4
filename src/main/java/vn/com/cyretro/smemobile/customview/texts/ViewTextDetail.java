/*
 * A row showing a title, a content text, an optional arrow and a bottom line, all taken from
 * styled attributes when `init` inflates the layout. Clicks on the item view reach
 * `itemClickListener` unless clicking is disabled by attribute. Title and content can be changed
 * later through setters, which use the same view cache as `init`.
 */
package vn.com.cyretro.smemobile.customview.texts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.StyleableIds;
import app.common.ViewIds;

import t1.a.p.h.ViewExtensions;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class ViewTextDetail extends LinearLayout {
    public HashMap viewCache;

    public ViewTextDetail(Context context) {
        super(context);
        init(context, null);
    }

    public ViewTextDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewTextDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Read at click time rather than in `init`, so it can be assigned after inflation. While it is
     * null, clicks do nothing.
     */
    public Function0<Unit> itemClickListener;

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_text_detail, this);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ViewTextDetail, 0, 0);

        // Indices are positions in the `StyleableIds.ViewTextDetail` array. Missing booleans
        // default to false, so by default the arrow is hidden, the line shown and the row
        // clickable.
        String title = attributes.getString(4);
        String content = attributes.getString(0);
        boolean showArrow = attributes.getBoolean(3, false);
        boolean hideLine = attributes.getBoolean(2, false);
        boolean disableClick = attributes.getBoolean(1, false);

        ((TextView) findCachedViewById(ViewIds.tvTitle)).setText(title);
        ((TextView) findCachedViewById(ViewIds.tvContent)).setText(content);
        ((ImageView) findCachedViewById(ViewIds.ivArrow)).setVisibility(showArrow ? VISIBLE : GONE);
        findCachedViewById(ViewIds.viewLine).setVisibility(!hideLine ? VISIBLE : GONE);

        LinearLayout itemView = (LinearLayout) findCachedViewById(ViewIds.itemView);
        // A clickable row gets a selector background for press feedback. A disabled row registers
        // no click handler and gets background 0, which removes any background.
        if (!disableClick) {
            ViewExtensions.onClick(itemView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (itemClickListener != null) itemClickListener.invoke();
                    return Unit.INSTANCE;
                }
            });
            itemView.setBackgroundResource(R.drawable.bg_null_gray_selector);
        } else {
            itemView.setBackgroundResource(0);
        }

        attributes.recycle();
    }

    public final String getContent() {
        TextView tvContent = (TextView) findCachedViewById(ViewIds.tvContent);
        return tvContent.getText().toString();
    }

    public final void setContent(String content) {
        TextView tvContent = (TextView) findCachedViewById(ViewIds.tvContent);
        tvContent.setText(content);
    }

    public final void setItemClickListener(Function0<Unit> itemClickListener2) {
        this.itemClickListener = itemClickListener2;
    }

    public final void setTitle(String title) {
        TextView tvTitle = (TextView) findCachedViewById(ViewIds.tvTitle);
        tvTitle.setText(title);
    }

    // Looks up a child view once and caches it by id.
    public View findCachedViewById(int i) {
        // The same cache as in `ValidationEditText`: a null lookup is stored but treated as a
        // miss, so that lookup repeats on the next call.
        if (this.viewCache == null) this.viewCache = new HashMap<>();
        View view2 = (View) this.viewCache.get(i);
        if (view2 == null) {
            view2 = findViewById(i);
            this.viewCache.put(i, view2);
        }
        return view2;
    }
}
