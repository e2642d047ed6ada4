/*
 * Click callback for the provider debt detail screen: index 0 goes back through the hosting
 * activity's onBackPressed, and index 1 opens the contact picker with the mobile share channel
 * code. Both branches cast target to ProviderDetailDebtFragment and require a non-null view.
 */
package unnamed;

import android.view.View;

import app.model.enums.ShareChannel;
import app.debt.research.detail.ProviderDetailDebtFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackOrMobileClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final int actionIndex;
	public final Object target;

	public BackOrMobileClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			case 0:
				if (view != null) {
					((ProviderDetailDebtFragment) target).getBaseActivity().onBackPressed();
					return Unit.INSTANCE;
				}
				// A null view fails this null check and throws; any index other than 0 or 1 throws
				// at the default case.
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 1:
				if (view != null) {
					ProviderDetailDebtFragment.showContactPicker((ProviderDetailDebtFragment) target, ShareChannel.MOBILE.code);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			default:
				throw null;
		}
	}
}
