/*
 * Runs when the user submits a search in ChooseInventoryDialog. It makes the inventory list
 * visible, stores the search key, resets paging and reloads.
 */
package app.ui.inventory;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InventorySearchHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChooseInventoryDialog presenter;

    public InventorySearchHandler(ChooseInventoryDialog chooseInventoryDialog) {
        super(1);
        this.presenter = chooseInventoryDialog;
    }

    @Override
    public Unit invoke(String str) {
        ChooseInventoryDialog dialog = this.presenter;
        try {
            // The cast fails if rcvInventory is not a RecyclerView, and a missing view fails at
            // setVisibility. Both cases are caught below.
            ViewGroup group = (RecyclerView) dialog.findCachedView(ViewIds.rcvInventory);
            group.setVisibility(View.VISIBLE);
            // A new search restarts paging from the first page
            dialog.searchKey = str;
            dialog.pageIndex = 0;
            dialog.isRefresh = true;
            dialog.loadInventory();
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the search callback still returns
            // normally.
            AppHelper.INSTANCE.logException(e);
        }
        return Unit.INSTANCE;
    }
}
