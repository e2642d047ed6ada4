/*
 * Click callback for the license screen: index 0 goes back through the hosting activity. Indices 1
 * and 2 each open a different help article through AppHelper.openUrl, with that activity as
 * context. Every branch casts target to LicenseFragment and requires a non-null view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.navigation.AppHelper;
import app.feature.license.LicenseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpLinkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final int actionIndex;
	public final Object target;

	public HelpLinkClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			case 0:
				if (view != null) {
					((LicenseFragment) this.target).getBaseActivity().onBackPressed();
					return Unit.INSTANCE;
				}
				// A null view fails this Kotlin null check, which throws before the bare throw
				// below.
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 1:
				if (view != null) {
					AppHelper appHelper = AppHelper.INSTANCE;
					appHelper.openUrl((Context) ((LicenseFragment) this.target).getBaseActivity(), "https://help.example/kb/html_30010000/");
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 2:
				if (view != null) {
					AppHelper appHelper2 = AppHelper.INSTANCE;
					appHelper2.openUrl((Context) ((LicenseFragment) this.target).getBaseActivity(), "https://help.example/kb/html_6868686/");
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
