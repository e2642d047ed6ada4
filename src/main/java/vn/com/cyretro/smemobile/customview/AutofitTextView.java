/*
 * A text view that creates an AutoSizeTextHelper when it is built, registers itself as that
 * helper's listener, and passes size, precision, line-count and enabled changes into it. The
 * helper's autoSize runs only when a value it tracks actually changes. All three constructors go
 * through initAutofit. The overridden setters check the helper field for null because the
 * superclass constructor can call them before initAutofit has assigned it.
 */
package vn.com.cyretro.smemobile.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import vn.com.cyretro.smemobile.R;
import app.chart.AutoSizeTextHelper;

import java.util.ArrayList;

public class AutofitTextView extends AppCompatTextView implements
        AutoSizeTextHelper.AutoSizeListener {

    public AutoSizeTextHelper helper;

    public AutofitTextView(Context context) {
        super(context);
        initAutofit(null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofit(attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutofit(attrs, defStyleAttr);
    }

    /**
     * Styled attributes are read by position: index 2 is the enabled flag, index 0 a pixel
     * dimension and index 1 the precision. Each default is the helper's current value, so a
     * missing attribute leaves that value as it is.
     */
    public final void initAutofit(AttributeSet attrs, int defStyleAttr) {
        AutoSizeTextHelper helper = new AutoSizeTextHelper(this);
        boolean enabled = true;
        if (attrs != null) {
            Context context = this.getContext();
            int minTextSize = (int) helper.maxTextSize;
            float precision = helper.precision;
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.AutofitTextView, defStyleAttr, 0);
            enabled = ta.getBoolean(2, true);
            minTextSize = ta.getDimensionPixelSize(0, minTextSize);
            precision = ta.getFloat(1, precision);
            // Every value is already copied into a local, so the TypedArray can be recycled before
            // any of them are applied.
            ta.recycle();
            helper.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            if (helper.precision != precision) {
                helper.precision = precision;
                helper.autoSize();
            }
        }
        helper.setEnabled(enabled);
        // The listener list is created here only if the helper does not already have one.
        if (helper.listeners == null) {
            helper.listeners = new ArrayList<>();
        }
        helper.listeners.add(this);
        // The field is assigned last, so the setLines, setMaxLines and setTextSize overrides do
        // nothing until setup is complete.
        this.helper = helper;
    }

    public AutoSizeTextHelper getAutofitHelper() {
        return this.helper;
    }

    public float getMaxTextSize() {
        return helper.maxTextSize;
    }

    /**
     * The argument is taken as sp and converted to pixels using the view's display metrics, or the
     * system ones when there is no context. For example, 20 sp at a scaled density of 2 gives 40
     * px. The helper resizes only if the pixel value differs.
     */
    public void setMaxTextSize(float maxTextSize) {
        AutoSizeTextHelper helper = this.helper;
        Context context = helper.textView.getContext();
        Resources system = Resources.getSystem();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxTextSize,
                (context != null ? context.getResources() : system).getDisplayMetrics());
        if (size != helper.maxTextSize) {
            helper.maxTextSize = size;
            helper.autoSize();
        }
    }

    public float getMinTextSize() {
        return helper.minTextSize;
    }

    /**
     * The value is passed to the helper's setMaxTextSize as sp.
     */
    public void setMinTextSize(int minTextSize) {
        helper.setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    public float getPrecision() {
        return helper.precision;
    }

    public void setPrecision(float precision) {
        AutoSizeTextHelper helper = this.helper;
        if (helper.precision != precision) {
            helper.precision = precision;
            helper.autoSize();
        }
    }

    public void setSizeToFit(boolean sizeToFit) {
        helper.setEnabled(sizeToFit);
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        AutoSizeTextHelper helper = this.helper;
        if (helper != null && helper.maxLines != lines) {
            helper.maxLines = lines;
            helper.autoSize();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        AutoSizeTextHelper helper = this.helper;
        if (helper != null && helper.maxLines != maxLines) {
            helper.maxLines = maxLines;
            helper.autoSize();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        AutoSizeTextHelper helper = this.helper;
        // Remember sizes set from outside, but not the ones applied while auto-fitting
        if (helper != null && !helper.resizing) {
            Context context = helper.textView.getContext();
            Resources system = Resources.getSystem();
            // The size is converted with the caller's unit before it is stored. For example,
            // setTextSize(COMPLEX_UNIT_DIP, 14) at density 3 stores 42 px in minTextSize.
            float textSize = TypedValue.applyDimension(unit, size,
                    (context != null ? context.getResources() : system).getDisplayMetrics());
            if (helper.minTextSize != textSize) {
                helper.minTextSize = textSize;
            }
        }
    }

    /**
     * Helper callbacks reach this view, but it takes no action on them.
     */
    @Override
    public void onTextSizeChanged(float textSize, float minTextSize) {

    }
}
