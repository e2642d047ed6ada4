/*
 * Login screen click callback where the constructor index picks the action. Index 0 opens the
 * account registration page through AppHelper.openUrl, using the fragment's activity as context.
 * Index 1 calls LoginFragment.validateAndLogin with true. Index 2 opens the password recovery page
 * the same way as index 0. Each branch casts target to LoginFragment, so any other target type
 * fails with a ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.navigation.AppHelper;
import app.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountLinkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final int actionIndex;
	public final Object target;

	public AccountLinkClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			case 0:
				if (view != null) {
					AppHelper appHelper = AppHelper.INSTANCE;
					appHelper.openUrl((Context) ((LoginFragment) this.target).getBaseActivity(), "https://id.example/account/register");
					return Unit.INSTANCE;
				}
				// A null view makes this Kotlin null check throw, so the bare throw after it is
				// never reached.
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 1:
				if (view != null) {
					LoginFragment.validateAndLogin((LoginFragment) this.target, true);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 2:
				if (view != null) {
					AppHelper appHelper2 = AppHelper.INSTANCE;
					appHelper2.openUrl((Context) ((LoginFragment) this.target).getBaseActivity(), "https://id.example/account/forgotpassword");
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			// Any index other than 0 to 2 throws a NullPointerException.
			default:
				throw null;
		}
	}
}
