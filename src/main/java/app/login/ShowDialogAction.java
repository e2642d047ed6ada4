/*
 * Click handler that opens ChangeLanguageDialog in the login fragment's child fragment manager and
 * wires its language-change callback to an OpenLinkAction, which applies the chosen language.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.dialog.ChangeLanguageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda<Unit> implements Function1<View, Unit> {
	public final LoginFragment fragment;

	public ShowDialogAction(LoginFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(View it) {
		// A null view ends in an exception naming "it", before any dialog is built.
		if (it == null) {
			Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		} else {
			ChangeLanguageDialog dialog = new ChangeLanguageDialog();
			dialog.onLanguageChanged = new OpenLinkAction(this);
			dialog.show(fragment.getChildFragmentManager(), null);
			return Unit.INSTANCE;
		}
	}
}
