package vn.com.cyretro.smemobile.customview.segments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of segments (left, center, right) of which exactly one is selected. A tap on another
 * segment selects it and calls onPositionChangedListener. The layout gives the segments' words
 * (android:entries, left to right; an empty word hides its segment) and their text colours
 * (android:textColor, with a selected state).
 */
public class SegmentTextView extends LinearLayout {

    public enum SegmentPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * Called with the segment the user tapped; not called by updateSelection.
     */
    public Function1<? super SegmentPosition, Unit> onPositionChangedListener;

    private final Map<SegmentPosition, AppCompatTextView> segments = new EnumMap<>(SegmentPosition.class);
    private SegmentPosition selectedPosition = SegmentPosition.LEFT;

    public SegmentTextView(Context context) {
        super(context);
        initView(context);
    }

    public SegmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        applyWords(context, attrs);
    }

    public SegmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        applyWords(context, attrs);
    }

    private void applyWords(Context context, AttributeSet attrs) {
        // obtainStyledAttributes wants the ids in ascending order: textColor, then entries.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textColor, android.R.attr.entries});
        ColorStateList colors = a.getColorStateList(0);
        CharSequence[] words = a.getTextArray(1);
        a.recycle();
        for (SegmentPosition position : SegmentPosition.values()) {
            AppCompatTextView segment = segments.get(position);
            if (colors != null) {
                segment.setTextColor(colors);
            }
            if (words != null && position.ordinal() < words.length) {
                CharSequence word = words[position.ordinal()];
                segment.setText(word);
                segment.setVisibility(word == null || word.length() == 0 ? GONE : VISIBLE);
            }
        }
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        for (final SegmentPosition position : SegmentPosition.values()) {
            AppCompatTextView segment = new AppCompatTextView(context);
            segment.setGravity(Gravity.CENTER);
            segment.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            segment.setOnClickListener(view -> select(position));
            segments.put(position, segment);
            addView(segment);
        }
        updateSelection(selectedPosition);
    }

    public SegmentPosition getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(SegmentPosition position) {
        updateSelection(position);
    }

    /**
     * Marks position as the selected segment without calling the listener.
     */
    public void updateSelection(SegmentPosition position) {
        if (position == null) {
            return;
        }
        selectedPosition = position;
        for (Map.Entry<SegmentPosition, AppCompatTextView> entry : segments.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == position);
        }
    }

    private void select(SegmentPosition position) {
        if (position == selectedPosition) {
            return;
        }
        updateSelection(position);
        if (onPositionChangedListener != null) {
            onPositionChangedListener.invoke(position);
        }
    }
}
