/*
 * Keyboard action listener for the login form that runs the fragment's validate-and-login step
 * when the next action fires.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {

	public final LoginFragment fragment;

	public LoginEditorActionListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// 5 = EditorInfo.IME_ACTION_NEXT
		if (actionId == 5) {
			LoginFragment.validateAndLogin(fragment, false);
			// Returning true marks the action as handled; any other action returns false so the
			// default handling goes on.
			return true;
		}

        return false;
	}
}
