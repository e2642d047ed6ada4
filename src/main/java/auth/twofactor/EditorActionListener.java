/*
 * Handles the keyboard's Done action on the two-factor code field by hiding the keyboard and
 * submitting the code through the fragment.
 */
package auth.twofactor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.navigation.AppHelper;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TwoFactorFragment presenter;

    public EditorActionListener(TwoFactorFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AppHelper.INSTANCE.hideKeyboardForActivity(presenter.requireActivity());
            presenter.submitVerifyCode();
            handled = true;
        } else {
            // Returning false lets the text view run its default handling for any other action.
            handled = false;
        }
        return handled;
    }
}
