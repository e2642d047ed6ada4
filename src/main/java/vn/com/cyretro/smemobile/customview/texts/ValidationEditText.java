/*
 * A compound input field. `init` inflates a layout into this `LinearLayout`, applies styled
 * attributes to the inner edit text and wires its listeners, and callers then set the border state
 * through `setValidationState`. `ValidationEditTextWatcher` undoes that state on the next edit and
 * keeps the clear icon in sync. `ValidationEditTextClickHandler` serves the shared ok/eye icon and
 * the clear icon. The `validated`, `passwordVisible`, `passwordToggleEnabled` and
 * `clearButtonDisabled` flags are read and written by those two classes, and child views are
 * reached through `findCachedViewById`.
 */
package vn.com.cyretro.smemobile.customview.texts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.StyleableIds;
import app.common.ViewIds;

import t1.a.p.h.ViewExtensions;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class ValidationEditText extends LinearLayout {
    /**
     * Set by `setValidationState` and cleared by the watcher, so the border reset runs only on the
     * first edit after a validation.
     */
    public boolean validated;
    public boolean passwordToggleEnabled;
    /**
     * Starts false. `togglePasswordVisibility` reads it as the state to show, and the click
     * handler flips it before each call.
     */
    public boolean passwordVisible;
    /**
     * When true, `setVisibleButtonClear` returns at once and the clear icon keeps whatever
     * visibility the layout gave it.
     */
    public boolean clearButtonDisabled;

    /**
     * Optional callbacks, each checked for null before use. `focusChangeListener` gets `hasFocus`,
     * and `textChangeListener` gets the text after every change.
     */
    public Function0<Unit> onClearListener;
    public Function1<? super Boolean, Unit> focusChangeListener;
    public Function1<? super String, Unit> textChangeListener;

    public HashMap viewCache;

    /**
     * Field initializers run before the constructor body calls `init`, so the watcher exists when
     * `init` registers it.
     */
    public TextWatcher textWatcher = new ValidationEditTextWatcher(this);

    public ValidationEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ValidationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ValidationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from every constructor after super, and `attrs` is null from the one-argument
     * constructor. The watcher is registered only after the initial text is set, so the attribute
     * text never reaches `textChangeListener`.
     */
    @SuppressLint("CheckResult")
    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_validation_edit_text, this);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ValidationEditText, 0, 0);
        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setText(attributes.getString(0));
        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setTextAppearance(context, attributes.getResourceId(9, R.style.TextNormal));

        // An input type of 0 leaves the layout's own type in place, and the same holds for the IME
        // action below.
        int inputType = attributes.getInt(5, 0);
        if (inputType != 0) ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setInputType(inputType);

        clearButtonDisabled = attributes.getBoolean(7, false);

        // The flag must be set before `togglePasswordVisibility`, which returns early otherwise.
        // With `passwordVisible` still false, that first call masks the field and shows the hide
        // icon, replacing any input type set above. The ok icon then serves as the toggle button.
        passwordToggleEnabled = attributes.getBoolean(8, false);
        if (passwordToggleEnabled) {
            togglePasswordVisibility();
            ViewExtensions.show((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk));
            ((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk)).setBackgroundResource(R.drawable.bg_null_gray_icon_selector);
            ViewExtensions.onClick((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk), new ValidationEditTextClickHandler(0, this, context));
        }

        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setHint(attributes.getString(1));

        // Without the attribute the limit is `Integer.MAX_VALUE`, so length is in effect
        // unbounded. `setFilters` replaces any filters set in the layout.
        int maxLength = attributes.getInt(4, Integer.MAX_VALUE);
        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        int action = attributes.getInt(6, 0);
        if (action != 0) ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setImeOptions(action);

        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setLines(attributes.getInt(3, 1));
        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setMaxLines(attributes.getInt(2, 1));
        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).addTextChangedListener(textWatcher);

        ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setOnFocusChangeListener(new OnFocusChangeListener() {
            public final void onFocusChange(View v, boolean hasFocus) {
                // Putting the cursor at the end on focus makes typing append after the existing
                // text.
                if (hasFocus) ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText))
                        .setSelection(((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).length());
                // The clear icon shows only while the field is focused and non-empty. For example,
                // focusing an empty field leaves it GONE.
                setVisibleButtonClear(hasFocus);

                if (focusChangeListener != null) focusChangeListener.invoke(hasFocus);
            }
        });

        ViewExtensions.onClick((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextClear), new ValidationEditTextClickHandler(1, this, context));
        attributes.recycle();
    }

    // Looks up a child view once and caches it by id.
    public View findCachedViewById(int id) {
        // The map is created on first use. A null from `findViewById` is stored, but a null entry
        // reads as a miss, so that id is looked up again on the next call.
        if (viewCache == null) viewCache = new HashMap<>();
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Applies the current `passwordVisible` value rather than flipping it. Visible means a plain
     * text type, the show icon and no transformation. Otherwise it sets a password type, the hide
     * icon and dot masking. Does nothing unless the toggle was enabled by attribute.
     */
    public final void togglePasswordVisibility() {
        if (!passwordToggleEnabled) return;

        if (passwordVisible) {
            ((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk)).setImageResource(R.drawable.ic_show);
            ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setInputType(InputType.TYPE_CLASS_TEXT);
            ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setTransformationMethod(null);
        } else {
            ((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk)).setImageResource(R.drawable.ic_hide);
            ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public final void setOkIconVisible(boolean visible) {
        // With the toggle enabled this icon is the eye button, so validation must not hide or show
        // it.
        if (passwordToggleEnabled) return;

        if (visible) ViewExtensions.show((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk));
        else ViewExtensions.hide((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextOk));
    }

    public final void setValidationState(boolean isSuccess) {
        // Marks the field so the watcher restores the default border and hides the ok icon on the
        // next edit.
        validated = true;

        if (isSuccess) {
            ((LinearLayout) findCachedViewById(ViewIds.lnValidationEditText)).setBackgroundResource(R.drawable.bg_validation_success);
            setOkIconVisible(true);
        } else {
            ((LinearLayout) findCachedViewById(ViewIds.lnValidationEditText)).setBackgroundResource(R.drawable.bg_validation_error);
            setOkIconVisible(false);
        }
    }

    public final AppCompatEditText getEditText() {
        return (AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText);
    }

    public final String getText() {
        // `String.valueOf` turns a null `Editable` into the text "null" instead of throwing.
        return String.valueOf(((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).getText());
    }

    public final void setVisibleButtonClear(boolean hasFocus) {
        if (clearButtonDisabled) return;
        ((AppCompatImageView) findCachedViewById(ViewIds.ivValidationEditTextClear)).setVisibility(hasFocus
                && String.valueOf(((AppCompatEditText) findCachedViewById(ViewIds.etValidationEditText)).getText()).length() > 0
                ? VISIBLE
                : GONE
        );
    }
}
