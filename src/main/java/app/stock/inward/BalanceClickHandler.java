/*
 * Click handler for the stock-balance entry: when the user has the stock-balance report
 * permission, it opens the owning fragment's filter dialog preset to the alert type mapped from
 * the total-inventory code. Without that permission the click does nothing.
 */
package app.stock.inward;

import android.view.View;

import app.model.enums.InventoryAlert;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final ZalnoZoFragment owner;

    public BalanceClickHandler(ZalnoZoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        if (AppHelper.INSTANCE.hasPermission(ReportKind.StockBalance)) {
            ZalnoZoFragment.showFilterDialog(
                    owner,
                    AppHelper.INSTANCE.mapStockAlertType(InventoryAlert.TOTAL_INVENTORY.code, 0)
            );
        }

        return Unit.INSTANCE;
    }

}
