package app.login;

import android.view.View;

import app.dialog.ChangeLanguageDialog;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Shows ChangeLanguageDialog when the view is clicked; a null view throws.
 */
public final class ShowDialogAction extends i implements l<View, h> {
	public final LoginFragment fragment;

	public ShowDialogAction(LoginFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final h a(View it) {
		if (it == null) {
			v1.n.c.h.a("it");
			throw null;
		} else {
			ChangeLanguageDialog dialog = new ChangeLanguageDialog();
			// The chosen language is handed to OpenLinkAction, which applies it.
			dialog.onLanguageChanged = new OpenLinkAction(this);
			dialog.a(fragment.getChildFragmentManager(), null);
			return h.a;
		}
	}
}
