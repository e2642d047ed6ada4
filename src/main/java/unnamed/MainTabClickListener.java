/*
 * Click callback for the main activity's bottom tabs and floating search menu, with the
 * constructor index choosing among thirteen actions. Indices 0 to 3 and 12 pick a search object
 * kind, 4 launches voice search, and 5 and 9 close the floating menu. Indices 6, 7 and 11 switch
 * tabs, 8 opens the floating menu, and 10 picks between voice search and the notification tab by
 * permission. Several branches log a named analytics event first, and target must be a
 * MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.model.enums.HomeTab;
import app.model.enums.ObjectKind;
import app.model.enums.ReportKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionMenu;
import vn.com.cyretro.smemobile.screen.main.MainActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

public final class MainTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	public final int actionIndex;
	public final Object target;

	public MainTabClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			// Indices 0 to 3 and 12 differ only in the object kind passed to onSearchTypeSelected:
			// customer, provider, employee, account balance and inward stock.
			case 0:
				if (view != null) {
					MainActivity.onSearchTypeSelected((MainActivity) this.target, ObjectKind.CUSTOMER);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 1:
				if (view != null) {
					MainActivity.onSearchTypeSelected((MainActivity) this.target, ObjectKind.PROVIDER);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 2:
				if (view != null) {
					MainActivity.onSearchTypeSelected((MainActivity) this.target, ObjectKind.EMPLOYEE);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 3:
				if (view != null) {
					MainActivity.onSearchTypeSelected((MainActivity) this.target, ObjectKind.ACCOUNT_BALANCE);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 4:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_VoiceSearch");
					MainActivity.closeFloatMenu((MainActivity) this.target);
					Intent intent = new Intent((MainActivity) this.target, VoiceSearchActivity.class);
					((MainActivity) this.target).startActivity(intent);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			// Indices 5 and 9 do the same thing, closing the floating menu without logging an
			// event.
			case 5:
				if (view != null) {
					MainActivity.closeFloatMenu((MainActivity) this.target);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			// Tab indices 6, 7 and 11 log an event named after the tab before switching, so the
			// event is already recorded if the switch throws.
			case 6:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_Overview");
					MainActivity.switchTabFrom((MainActivity) this.target, HomeTab.OVERVIEW);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 7:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_Report");
					MainActivity.switchTabFrom((MainActivity) this.target, HomeTab.REPORT);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 8:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_Search");
					// The menu container is looked up from the view cache and shown before the
					// menu button opens. If this lookup returns null, the check below throws and
					// the menu never opens.
					ConstraintLayout constraintLayout = (ConstraintLayout) ((MainActivity) this.target).findCachedView(ViewIds.clFloatMenu);
					Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "clFloatMenu");
					ViewExtensions.show(constraintLayout);
					((FloatingActionMenu) ((MainActivity) this.target).findCachedView(ViewIds.menuFloatButton)).open(true);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 9:
				if (view != null) {
					MainActivity.closeFloatMenu((MainActivity) this.target);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 10:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_Notification");
					// && binds tighter than ||. Voice search starts when the user has all three of
					// stock balance, vendor debt and customer debt permission, or has view report
					// permission alone. For example, stock balance plus vendor debt without the
					// other two falls through to the notification tab.
					if (AppHelper.INSTANCE.hasPermission(ReportKind.StockBalance) && AppHelper.INSTANCE.hasPermission(ReportKind.DebtVendor) && AppHelper.INSTANCE.hasPermission(ReportKind.DebtCustomer) || AppHelper.INSTANCE.hasPermission(ReportKind.ViewReport)) {
						Intent intent2 = new Intent((MainActivity) this.target, VoiceSearchActivity.class);
						((MainActivity) this.target).startActivity(intent2);
					} else {
						MainActivity.switchTabFrom((MainActivity) this.target, HomeTab.NOTIFICATION);
					}
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 11:
				if (view != null) {
					ViewExtensions.logEvent("PressTab_Action_More");
					MainActivity.switchTabFrom((MainActivity) this.target, HomeTab.MORE);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			case 12:
				if (view != null) {
					MainActivity.onSearchTypeSelected((MainActivity) this.target, ObjectKind.IN_WARD_STOCK);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;
			default:
				// Any index outside 0 to 12 throws a NullPointerException.
				throw null;
		}
	}
}
