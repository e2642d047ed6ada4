package app.login;

import app.navigation.AppHelper;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Applies the language chosen in ChangeLanguageDialog to the login fragment's activity.
 */
public final class OpenLinkAction extends i implements l<String, h> {

	public final ShowDialogAction owner;

	public OpenLinkAction(ShowDialogAction owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public final h a(String lang) {
		// A null language throws before the language is changed.
		if (lang == null) {
			v1.n.c.h.a("it");
			throw null;
		}

		AppHelper.INSTANCE.setLanguage(owner.fragment.getBaseActivity(), lang);

		return h.a;
	}
}
