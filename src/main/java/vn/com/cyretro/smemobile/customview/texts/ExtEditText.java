package vn.com.cyretro.smemobile.customview.texts;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An input box that reports each text change and each focus change to its listeners.
 */
public class ExtEditText extends FrameLayout {

    public final AppCompatEditText editText;
    /**
     * Called with the whole text after every change.
     */
    public Function1<? super String, Unit> onTextChangedListener;
    /**
     * Called with true when the input gains focus and false when it loses it.
     */
    public Function1<? super Boolean, Unit> onFocusChangedListener;
    /**
     * The watcher that feeds onTextChangedListener; detach it to change the text silently.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (onTextChangedListener != null) {
                onTextChangedListener.invoke(editable != null ? editable.toString() : "");
            }
        }
    };

    public ExtEditText(Context context) {
        this(context, null);
    }

    public ExtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editText = new AppCompatEditText(context);
        editText.setId(ViewIds.etExtEditText);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (onFocusChangedListener != null) {
                onFocusChangedListener.invoke(hasFocus);
            }
        });
    }

    public String getText() {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    public void setText(String text) {
        editText.setText(text);
        if (text != null) {
            editText.setSelection(text.length());
        }
    }
}
