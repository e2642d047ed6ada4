/*
 * Callback for the language dialog: it takes the chosen language string and applies it through
 * AppHelper to the base activity of the fragment held by the owning ShowDialogAction.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda<Unit> implements Function1<String, Unit> {

	public final ShowDialogAction owner;

	public OpenLinkAction(ShowDialogAction owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public final Unit invoke(String lang) {
		// A null language ends in an exception naming "it", so setLanguage never receives null.
		if (lang == null) {
			Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		}

		AppHelper.INSTANCE.setLanguage(owner.fragment.getBaseActivity(), lang);

		return Unit.INSTANCE;
	}
}
