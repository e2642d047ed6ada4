package app.login;

import android.content.Context;

import app.navigation.AppHelper;

import v1.h;
import v1.n.b.a;
import v1.n.c.i;

/**
 * Despite its name, it logs out using the login fragment's activity.
 */
public final class OpenAppSettingsAction extends i implements a<h> {

	public final ScanAction owner;

	public OpenAppSettingsAction(ScanAction owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final h a() {
		AppHelper appHelper = AppHelper.INSTANCE;
		// Reaches the activity through ScanAction and CameraPermissionClickAction back to the
		// LoginFragment.
		Context context = owner.fragment.fragment.getBaseActivity();
		appHelper.logout(context);

		return h.a;
	}
}
