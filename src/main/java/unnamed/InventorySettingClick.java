/*
 * Handles clicks in InventoryOverviewAdapter. Variants 0 and 1 do the same thing: they pass the
 * adapter's stockType and selectedFilter to its onFilterChanged callback when one is set. Variant
 * 2 records a tracking event and maps stockType and selectedFilter to an alert type. It then shows
 * a FilterInventoryDialog for that type and stores the dialog in the adapter's filterDialog field.
 */
package unnamed;

import android.view.View;

import app.debt.overview.InventoryOverviewAdapter;
import app.debt.overview.OverviewActions;
import app.inventory.filter.FilterInventoryDialog;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InventorySettingClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The InventoryOverviewAdapter that every branch reads its state from.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    InventoryOverviewAdapter inventoryOverviewAdapter = (InventoryOverviewAdapter) this.target;
                    // Both values are read when the click happens, not when the handler is
                    // created. Without a callback the click does nothing.
                    Function2 callback = inventoryOverviewAdapter.onFilterChanged;
                    if (callback != null)
                        callback.invoke(inventoryOverviewAdapter.stockType, ((InventoryOverviewAdapter) this.target).selectedFilter);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    InventoryOverviewAdapter inventoryOverviewAdapter = (InventoryOverviewAdapter) this.target;
                    Function2 callback = inventoryOverviewAdapter.onFilterChanged;
                    if (callback != null)
                        callback.invoke(inventoryOverviewAdapter.stockType, ((InventoryOverviewAdapter) this.target).selectedFilter);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 2:
                if (view != null) {
                    // The event is recorded before the dialog is built, so it is logged even if
                    // showing the dialog fails.
                    ViewExtensions.trackEvent("Overview_Action_ChooseSetting_Inventory");
                    InventoryOverviewAdapter inventoryOverviewAdapter = (InventoryOverviewAdapter) this.target;
                    int alertType = AppHelper.INSTANCE.mapStockAlertType(inventoryOverviewAdapter.stockType, inventoryOverviewAdapter.selectedFilter);
                    // An exception from building or showing the dialog is logged and swallowed,
                    // and the click still returns Unit. Because filterDialog is assigned before
                    // show is called, it already holds the new dialog if show itself threw.
                    try {
                        (inventoryOverviewAdapter.filterDialog = FilterInventoryDialog.newInstance(alertType, new OverviewActions(inventoryOverviewAdapter)))
                                .show(inventoryOverviewAdapter.fragmentManager, "");
                    } catch (Exception e) {
                        AppHelper.INSTANCE.logException(e);
                    }
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Any variant other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public InventorySettingClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
