/*
 * Click listener for an InventoryReportFragment whose id picks the action: id 0 opens an
 * InventoryOptionDialog preset to the selected tab, id 1 goes back through the base activity, and
 * id 2 opens a FilterInventoryDialog for a stock alert type derived from the two tab fields.
 * Dialog creation and display in ids 0 and 2 sit in try blocks, so a failure there is logged
 * through AppHelper and the click still returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.inventory.child.FilterTypeChanged;
import app.inventory.child.InventoryReportFragment;
import app.inventory.child.ReportDialogListener;
import app.inventory.filter.FilterInventoryDialog;
import app.inventory.filter.InventoryOptionDialog;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickerAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public DatePickerAction(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which click action this instance performs
    @Override
    public final Unit invoke(View obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                if (((View) obj) != null) {
                    ((InventoryReportFragment) this.receiver).getBaseActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 2) {
                if (((View) obj) != null) {
                    InventoryReportFragment inventoryReportFragment2 = (InventoryReportFragment) this.receiver;
                    // The alert type comes from both selectedTab and currentTab, read at click
                    // time, so it reflects the tabs in place when the view is clicked.
                    int stockAlertType = AppHelper.INSTANCE.mapStockAlertType(inventoryReportFragment2.selectedTab, inventoryReportFragment2.currentTab);
                    // The new dialog is stored in filterListener before showDialog runs, so the
                    // field holds it even if showing throws; if newInstance throws, the field
                    // keeps its old value.
                    try {
                        (inventoryReportFragment2.filterListener = FilterInventoryDialog.newInstance(stockAlertType, new ReportDialogListener(inventoryReportFragment2))).showDialog(inventoryReportFragment2.getChildFragmentManager(), "");
                    } catch (Exception e2) {
                        AppHelper.INSTANCE.logException(e2);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                throw null;
            }
        } else if (((View) obj) != null) {
            InventoryReportFragment inventoryReportFragment = (InventoryReportFragment) this.receiver;
            // receiver is null only when the handler was built with null; the cast then passes and
            // this check throws a NullPointerException instead.
            if (inventoryReportFragment != null) {
                try {
                    int i2 = inventoryReportFragment.selectedTab;
                    FilterTypeChanged filterTypeChanged = new FilterTypeChanged(inventoryReportFragment);
                    InventoryOptionDialog inventoryOptionDialog = new InventoryOptionDialog();
                    // selectedOption and onOptionSelected are set before showDialog, so the dialog
                    // already has its preset tab and its FilterTypeChanged listener when shown.
                    inventoryOptionDialog.selectedOption = i2;
                    inventoryOptionDialog.onOptionSelected = filterTypeChanged;
                    inventoryOptionDialog.showDialog(inventoryReportFragment.getChildFragmentManager(), "");
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
