/*
 * Shrinks a TextView's text so it fits the view's content width within its line limit. Enabling
 * attaches a text watcher and a layout listener, and both call autoSize. autoSize measures the
 * transformed text with a copied paint and, when the text overflows, runs a recursive binary
 * search between zero and the starting size. It then raises the result to the floor held in
 * maxTextSize, applies it in pixels and tells any listeners when the view's size changed. The
 * view's size at construction is both the search start and the size restored on disable.
 */
package app.chart;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class AutoSizeTextHelper {

    /**
     * Lets setEnabled act only when the state flips, so the watchers are never added twice.
     */
    public boolean enabled;
    /**
     * True only while autoSize computes and applies a size; it is cleared before listeners are
     * notified.
     */
    public boolean resizing;
    /**
     * Acts as a lower bound: autoSize raises any smaller result to this pixel size. It defaults to
     * 8 scaled pixels, e.g. 8 × scaledDensity 2 = 16 px.
     */
    public float maxTextSize;
    /**
     * Pixel size the view had when the helper was created; setEnabled(false) restores it.
     */
    public float minTextSize;
    public float precision;
    /**
     * Upper end of the search, and the size used when the text already fits. autoSize reads it but
     * never writes it back, so each pass starts from the same value.
     */
    public float targetTextSize;
    /**
     * 1 for single-line views, otherwise the view's max lines. A value of 0 or less, or
     * Integer.MAX_VALUE, makes autoSize skip fitting.
     */
    public int maxLines;
    public TextView textView;
    /**
     * Scratch paint, refilled from the view's paint on every pass, so measuring leaves the view's
     * own paint alone.
     */
    public TextPaint textPaint;
    /**
     * Stays null until assigned; while it is null, size changes are not reported.
     */
    public ArrayList<AutoSizeListener> listeners;
    public TextWatcher textWatcher = new TextChangeWatcher();
    public View.OnLayoutChangeListener layoutChangeWatcher = new LayoutChangeWatcher();

    /**
     * Reruns autoSize on every text change, including setText, so new text is fitted at once.
     */
    public class TextChangeWatcher implements TextWatcher {
        private TextChangeWatcher() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AutoSizeTextHelper.this.autoSize();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Reruns autoSize whenever the view is laid out, which covers changes of width.
     */
    public class LayoutChangeWatcher implements View.OnLayoutChangeListener {
        private LayoutChangeWatcher() {
        }

        @Override
        public void onLayoutChange(View view,
                                   int left,
                                   int top,
                                   int right,
                                   int bottom,
                                   int oldLeft,
                                   int oldTop,
                                   int oldRight,
                                   int oldBottom) {
            AutoSizeTextHelper.this.autoSize();
        }
    }

    public AutoSizeTextHelper(TextView textView) {
        float scaledDensity =
                textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        this.textPaint = new TextPaint();

        float textSize = textView.getTextSize();
        // minTextSize starts at 0, so this stores the view's current pixel size unless that size
        // is 0.
        if (this.minTextSize != textSize) {
            this.minTextSize = textSize;
        }
        TransformationMethod method = this.textView.getTransformationMethod();
        // A single-line transformation limits the text to one line, whatever getMaxLines reports.
        this.maxLines = method != null && (method instanceof SingleLineTransformationMethod)
                ? 1
                : this.textView.getMaxLines();
        this.maxTextSize = 8.0f * scaledDensity;
        this.targetTextSize = this.minTextSize;
        this.precision = 0.5f;
    }

    public final void autoSize() {
        // Kept so that, after fitting, listeners are told only if the size really changed.
        float textSize = this.textView.getTextSize();
        this.resizing = true;
        TextView textView = this.textView;
        TextPaint textPaint = this.textPaint;
        float maxTextSize = this.maxTextSize;
        float targetTextSize = this.targetTextSize;
        int maxLines = this.maxLines;
        float precision = this.precision;
        if (maxLines > 0) {
            if (maxLines != Integer.MAX_VALUE) {
                // Content width excludes padding, e.g. width 400 with paddings 16 and 16 gives 368
                // px. A width of 0 or less, as before the first layout, skips fitting.
                int width = (textView.getWidth() - textView.getPaddingLeft()) - textView.getPaddingRight();
                if (width > 0) {
                    CharSequence text = textView.getText();
                    // Measures what is actually drawn, such as the single-line form of the text.
                    TransformationMethod transformationMethod = textView.getTransformationMethod();
                    if (transformationMethod != null) {
                        text = transformationMethod.getTransformation(text, textView);
                    }
                    Context context = textView.getContext();
                    DisplayMetrics displayMetrics = (context == null
                            ? Resources.getSystem()
                            : context.getResources()).getDisplayMetrics();
                    // Copies typeface and flags from the view, then tries the starting size.
                    textPaint.set(textView.getPaint());
                    textPaint.setTextSize(targetTextSize);
                    // Single-line text wider than the space goes straight to the search; in every
                    // other case a StaticLayout at the starting size decides.
                    if (maxLines != 1 || !(textPaint.measureText(text, 0, text.length()) > (float) width)) {
                        float availableWidth = (float) width;
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size passes through
                        // unchanged.
                        textPaint.setTextSize(TypedValue.applyDimension(0, targetTextSize, displayMetrics));
                        // Only more lines than allowed starts the search. Text that fits keeps the
                        // starting size, so a view that was shrunk grows back.
                        if (new StaticLayout(text,
                                textPaint,
                                (int) availableWidth,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                true)
                                .getLineCount() > maxLines) {
                            targetTextSize = findMaxTextSize(text, textPaint, availableWidth, maxLines, 0.0f,
                                    targetTextSize, precision, displayMetrics);
                        }
                    } else {
                        float availableWidth = (float) width;
                        targetTextSize = findMaxTextSize(text, textPaint, availableWidth, maxLines, 0.0f,
                                targetTextSize, precision, displayMetrics);
                    }
                    // The floor wins over the search, so text may still overflow when even the
                    // floor is too large.
                    if (targetTextSize < maxTextSize) {
                        targetTextSize = maxTextSize;
                    }
                    textView.setTextSize(0, targetTextSize);
                }
            }
        }
        this.resizing = false;
        // Listeners get (new, old) in pixels, only after resizing is cleared.
        float newTextSize = this.textView.getTextSize();
        if (newTextSize != textSize) {
            ArrayList<AutoSizeListener> listeners = this.listeners;
            if (listeners != null) {
                for (AutoSizeListener listener : listeners) {
                    listener.onTextSizeChanged(newTextSize, textSize);
                }
            }
        }
    }

    /**
     * Converts the size in the given TypedValue unit to pixels. Only when the value differs does
     * it store it as the floor and refit at once. Returns this for chaining.
     */
    public AutoSizeTextHelper setMaxTextSize(int unit,
                                             float size) {
        Resources resources;
        Context context = this.textView.getContext();
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        float applyDimension = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (applyDimension != this.maxTextSize) {
            this.maxTextSize = applyDimension;
            autoSize();
        }
        return this;
    }

    /**
     * Binary search between low and high for the largest text size that fits the width and line count.
     */
    public static float findMaxTextSize(CharSequence charSequence,
                                        TextPaint textPaint,
                                        float width,
                                        int maxLines,
                                        float low,
                                        float high,
                                        float precision,
                                        DisplayMetrics displayMetrics) {
        // Each call tries the midpoint in pixels; e.g. low 0 and high 40 try 20.
        float mid = (low + high) / 2.0f;
        textPaint.setTextSize(TypedValue.applyDimension(0, mid, displayMetrics));

        StaticLayout staticLayout = null;
        // In single-line mode the run width is measured instead, so staticLayout stays null; every
        // later use of it is guarded by maxLines != 1.
        if (maxLines != 1) {
            staticLayout = new StaticLayout(charSequence,
                    textPaint,
                    (int) width,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    true);
        }
        // Too many lines, or too wide on one line, searches the lower half. Once the range is
        // under precision, low is returned instead; e.g. low 0, high 40, precision 0.5 narrows
        // through 20, 10, 5, 2.5, 1.25 and 0.625, and a range of 0.3125 ends it.
        if ((maxLines != 1 && staticLayout.getLineCount() > maxLines) || (maxLines == 1
                && textPaint.measureText(charSequence, 0, charSequence.length()) > width)) {
            if (high - low < precision) {
                return low;
            }
            return findMaxTextSize(charSequence, textPaint, width, maxLines, low, mid, precision, displayMetrics);
        } else if (maxLines != 1 && staticLayout.getLineCount() < maxLines) {
            return findMaxTextSize(charSequence, textPaint, width, maxLines, mid, high, precision, displayMetrics);
        } else {
            // The line count matches, so the widest line decides the direction.
            float maxLineWidth = 0.0f;
            if (maxLines == 1) {
                maxLineWidth = textPaint.measureText(charSequence, 0, charSequence.length());
            } else {
                for (int line = 0; line < staticLayout.getLineCount(); line++) {
                    if (staticLayout.getLineWidth(line) > maxLineWidth) {
                        maxLineWidth = staticLayout.getLineWidth(line);
                    }
                }
            }
            if (high - low < precision) {
                return low;
            }
            if (maxLineWidth > width) {
                return findMaxTextSize(charSequence, textPaint, width, maxLines, low, mid, precision, displayMetrics);
            }
            if (maxLineWidth < width) {
                return findMaxTextSize(charSequence, textPaint, width, maxLines, mid, high, precision, displayMetrics);
            }
            // A widest line exactly equal to the width makes mid the answer.
            return mid;
        }
    }

    /**
     * Enabling fits at once. Disabling detaches both watchers and restores minTextSize in pixels.
     */
    public AutoSizeTextHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                this.textView.addTextChangedListener(this.textWatcher);
                this.textView.addOnLayoutChangeListener(this.layoutChangeWatcher);
                autoSize();
            } else {
                this.textView.removeTextChangedListener(this.textWatcher);
                this.textView.removeOnLayoutChangeListener(this.layoutChangeWatcher);
                this.textView.setTextSize(0, this.minTextSize);
            }
        }
        return this;
    }

    public interface AutoSizeListener {
        void onTextSizeChanged(float newSize, float oldSize);
    }
}
