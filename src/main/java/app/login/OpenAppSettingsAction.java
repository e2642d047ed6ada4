/*
 * Callback for the scan-limit dialog's login click: it walks from the owning ScanAction back to
 * the LoginFragment and logs out through AppHelper, using the fragment's base activity as the
 * context.
 */
package app.login;

import android.content.Context;

import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {

	public final ScanAction owner;

	public OpenAppSettingsAction(ScanAction owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Unit invoke() {
		AppHelper appHelper = AppHelper.INSTANCE;
		Context context = owner.fragment.fragment.getBaseActivity();
		appHelper.logout(context);

		return Unit.INSTANCE;
	}
}
