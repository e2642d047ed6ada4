/*
 * Click callback for the inventory filter dialog, chosen by constructor index. Indices 0 and 1
 * switch the least inventory option, recording it in radioOption and enabling the number field
 * only for option 0. Index 2 closes the dialog and index 3 toggles the keyboard for the day count
 * field. Index 4 copies the typed numbers and selected stock into the request for the dialog's
 * filterType, saves it as JSON in AppPreferences, posts an InventoryReportEvent with the type
 * code, then closes the dialog. Target must be a FilterInventoryDialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.common.ViewIds;
import app.cache.AppPreferences;
import d.a.a.a.f.base.BaseActivity;
import app.inventory.filter.FilterInventoryDialog;
import app.navigation.AppHelper;
import app.model.enums.AlertType;
import app.mobile.shared.core.model.event.InventoryReportEvent;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class StockBalanceClickListener extends Lambda<Unit> implements Function1<View, Unit> {
	// selects which click action this instance performs
	public final int actionIndex;
	/**
	 * The FilterInventoryDialog whose views and request objects every branch reads and changes.
	 */
	public final Object target;

	public StockBalanceClickListener(int i, Object target) {
		super(1);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(View view) {
		switch (actionIndex) {
			case 0:
				// Option 1 goes with the number field disabled. Index 1 is the mirror case: it
				// unchecks the other button, selects option 0 and enables the field.
				if (view != null) {
					RadioButton rbLeastInventory1 = (RadioButton) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.rbLeastInventory1);
					Intrinsics.checkExpressionValueIsNotNull(rbLeastInventory1, "rbLeastInventory1");
					rbLeastInventory1.setChecked(false);
					((FilterInventoryDialog) this.target).radioOption = 1;
					((FilterInventoryDialog) this.target).setNumberEnabled(false);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				// A null view fails the Kotlin parameter check and throws before the dialog is
				// touched.
				throw null;

			case 1:
				if (view != null) {
					RadioButton rbLeastInventory2 = (RadioButton) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.rbLeastInventory2);
					Intrinsics.checkExpressionValueIsNotNull(rbLeastInventory2, "rbLeastInventory2");
					rbLeastInventory2.setChecked(false);
					((FilterInventoryDialog) this.target).radioOption = 0;
					((FilterInventoryDialog) this.target).setNumberEnabled(true);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;

			case 2:
				if (view != null) {
					((FilterInventoryDialog) this.target).dismiss();
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;

			case 3:
				// The day count field lookup must succeed; a null field throws before the keyboard
				// is toggled.
				if (view != null) {
					AppHelper appHelper = AppHelper.INSTANCE;
					BaseActivity activity = ((FilterInventoryDialog) this.target).getBaseActivity();
					EditText edtNumberDate = (EditText) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.edtNumberDate);
					Intrinsics.checkExpressionValueIsNotNull(edtNumberDate, "edtNumberDate");
					appHelper.toggleKeyboard(activity, edtNumberDate);
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;

			case 4:
				if (view != null) {
					// filterType is compared with four AlertType codes. If it matches none,
					// nothing is saved or posted, but the dialog is still dismissed after the
					// chain.
					int reportType = ((FilterInventoryDialog) this.target).filterType;
					if (reportType == AlertType.OUT_OF_DATE.code) {
						GetStockBalanceRequest outOfDateRequest = ((FilterInventoryDialog) this.target).outOfDateRequest;
						if (outOfDateRequest != null) {
							// Integer.parseInt reads the typed text, so "30" sets diffDate to 30.
							// Empty or non-numeric text such as "7a" throws NumberFormatException,
							// and the dialog is then left open.
							EditText edtNumberDate = (EditText) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.edtNumberDate);
							Intrinsics.checkExpressionValueIsNotNull(edtNumberDate, "edtNumberDate");
							outOfDateRequest.setDiffDate(Integer.parseInt(edtNumberDate.getText().toString()));
						}
						// Each setter is skipped when the request is null, and Gson then
						// serializes the null request as the JSON text null.
						GetStockBalanceRequest outOfDateRequest2 = ((FilterInventoryDialog) this.target).outOfDateRequest;
						if (outOfDateRequest2 != null) {
							outOfDateRequest2.setStockID(((FilterInventoryDialog) this.target).stockID);
						}
						GetStockBalanceRequest outOfDateRequest3 = ((FilterInventoryDialog) this.target).outOfDateRequest;
						if (outOfDateRequest3 != null) {
							outOfDateRequest3.setStockName(((FilterInventoryDialog) this.target).stockName);
						}
						// The request is saved before the event is posted, so a subscriber that
						// reads this preference key on receipt sees the new values.
						AppPreferences.INSTANCE.saveValue("CACHE_STOCK_OUT_OF_DATE", new Gson().toJson(((FilterInventoryDialog) this.target).outOfDateRequest));
						EventBus.getDefault().post(new InventoryReportEvent(AlertType.OUT_OF_DATE.code));
					} else if (reportType == AlertType.DUE_DATE.code) {
						// Due date works like out of date, but fills dueDateRequest and saves
						// under its own key and type code.
						GetStockBalanceRequest dueDateRequest = ((FilterInventoryDialog) this.target).dueDateRequest;
						if (dueDateRequest != null) {
							EditText edtNumberDate = (EditText) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.edtNumberDate);
							Intrinsics.checkExpressionValueIsNotNull(edtNumberDate, "edtNumberDate");
							dueDateRequest.setDiffDate(Integer.parseInt(edtNumberDate.getText().toString()));
						}
						GetStockBalanceRequest dueDateRequest2 = ((FilterInventoryDialog) this.target).dueDateRequest;
						if (dueDateRequest2 != null) {
							dueDateRequest2.setStockID(((FilterInventoryDialog) this.target).stockID);
						}
						GetStockBalanceRequest dueDateRequest3 = ((FilterInventoryDialog) this.target).dueDateRequest;
						if (dueDateRequest3 != null) {
							dueDateRequest3.setStockName(((FilterInventoryDialog) this.target).stockName);
						}
						AppPreferences.INSTANCE.saveValue("CACHE_STOCK_DUE_DATE", new Gson().toJson(((FilterInventoryDialog) this.target).dueDateRequest));
						EventBus.getDefault().post(new InventoryReportEvent(AlertType.DUE_DATE.code));
					} else if (reportType == AlertType.LEAST_INVENTORY.code) {
						RadioButton rbLeastInventory1 = (RadioButton) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.rbLeastInventory1);
						Intrinsics.checkExpressionValueIsNotNull(rbLeastInventory1, "rbLeastInventory1");
						// When the first least-inventory option is checked, the addition number is
						// -1 instead of a typed value. Otherwise edtNumber is parsed, with the
						// same NumberFormatException on empty or non-numeric text.
						if (rbLeastInventory1.isChecked()) {
							MinimumStockRequest minimumStockRequest = ((FilterInventoryDialog) this.target).leastInventoryRequest;
							if (minimumStockRequest != null) {
								minimumStockRequest.setAdditionNumber(-1);
							}
						} else {
							MinimumStockRequest minimumStockRequest2 = ((FilterInventoryDialog) this.target).leastInventoryRequest;
							if (minimumStockRequest2 != null) {
								EditText edtNumber = (EditText) ((FilterInventoryDialog) this.target)._$_findCachedViewById(ViewIds.edtNumber);
								Intrinsics.checkExpressionValueIsNotNull(edtNumber, "edtNumber");
								minimumStockRequest2.setAdditionNumber(Integer.parseInt(edtNumber.getText().toString()));
							}
						}
						// Stock ID and name are set after the number in every case, each skipped
						// when the request is null.
						MinimumStockRequest minimumStockRequest3 = ((FilterInventoryDialog) this.target).leastInventoryRequest;
						if (minimumStockRequest3 != null) {
							minimumStockRequest3.setStockID(((FilterInventoryDialog) this.target).stockID);
						}
						MinimumStockRequest minimumStockRequest4 = ((FilterInventoryDialog) this.target).leastInventoryRequest;
						if (minimumStockRequest4 != null) {
							minimumStockRequest4.setStockName(((FilterInventoryDialog) this.target).stockName);
						}
						AppPreferences.INSTANCE.saveValue("CACHE_STOCK_BALANCE_LEAST", new Gson().toJson(((FilterInventoryDialog) this.target).leastInventoryRequest));
						EventBus.getDefault().post(new InventoryReportEvent(AlertType.LEAST_INVENTORY.code));
					} else if (reportType == AlertType.TOTAL_INVENTORY.code) {
						// The total inventory filter takes no typed number, only the selected
						// stock ID and name.
						ResearchParam researchParam = ((FilterInventoryDialog) this.target).totalInventoryParam;
						if (researchParam != null) {
							researchParam.setStockID(((FilterInventoryDialog) this.target).stockID);
						}
						ResearchParam researchParam2 = ((FilterInventoryDialog) this.target).totalInventoryParam;
						if (researchParam2 != null) {
							researchParam2.setStockName(((FilterInventoryDialog) this.target).stockName);
						}
						AppPreferences.INSTANCE.saveValue("CACHE_STOCK_BALANCE_TOTAL", new Gson().toJson(((FilterInventoryDialog) this.target).totalInventoryParam));
						EventBus.getDefault().post(new InventoryReportEvent(AlertType.TOTAL_INVENTORY.code));
					}
					((FilterInventoryDialog) this.target).dismiss();
					return Unit.INSTANCE;
				}
				Intrinsics.checkNotNullParameter(null, "it");
				throw null;

			default:
				// Any index outside 0 to 4 throws a NullPointerException.
				throw null;
		}
	}
}
