/*
 * Watches a `ValidationEditText` and acts only after each change. It forwards the new text, undoes
 * a shown validation state once, and refreshes the clear icon.
 */
package vn.com.cyretro.smemobile.customview.texts;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.ViewIds;

import vn.com.cyretro.smemobile.R;

public final class ValidationEditTextWatcher implements TextWatcher {
    public final ValidationEditText validationEditText;

    public ValidationEditTextWatcher(ValidationEditText validationEditText) {
        this.validationEditText = validationEditText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs before the reset, so the listener sees the field while it may still show the
        // success or error border.
        if (validationEditText.textChangeListener != null)
            validationEditText.textChangeListener.invoke(String.valueOf(s));

        // The flag makes the reset one-shot: later edits skip it until `setValidationState` sets
        // it again.
        if (validationEditText.validated) {
            validationEditText.validated = false;
            ((LinearLayout) validationEditText.findCachedViewById(ViewIds.lnValidationEditText)).setBackgroundResource(R.drawable.bg_border_login_radius_small);
            validationEditText.setOkIconVisible(false);
        }

        // Passes the current focus, so the clear icon appears while typing into a focused field
        // and goes away once the text is empty.
        validationEditText.setVisibleButtonClear(((AppCompatEditText) validationEditText.findCachedViewById(ViewIds.etValidationEditText)).isFocused());
    }
}
