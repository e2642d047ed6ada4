/*
 * Bottom sheet for picking one warehouse and broadcasting the pick. onViewCreated binds a
 * WareHouseAdapter to warehouses, adds an All entry and has WarehouseDialogPresenter run
 * WarehouseLoadAction, whose handler appends fetched stocks via showWarehouses. The adapter's
 * WarehouseCheckedHandler marks one entry and calls confirmSelection, which posts that entry on
 * the default EventBus and dismisses. The dialog and the adapter share one list, so each change is
 * followed by notifyDataSetChanged.
 */
package app.warehouse.choose;

import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.dialog.BaseBottomSheetDialog;
import app.common.ViewIds;
import app.dto.response.StockItem;
import app.inventory.adapter.WareHouseAdapter;
import app.navigation.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.RetryClickHandler;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class ChooseWarehouseDialog extends BaseBottomSheetDialog implements ChooseWarehouseView {
    /**
     * Static, so one value is shared by every dialog instance; when non-empty, showWarehouses
     * selects the entry whose stockId equals it.
     */
    public static String searchText = "";
    public HashMap _$_findViewCache;
    /**
     * Stays null if building it in onViewCreated throws, which is why every notifyDataSetChanged
     * call is null-guarded.
     */
    public WareHouseAdapter adapter;
    /**
     * Handed to the adapter by reference, so entries added here reach the list on screen after a
     * notify.
     */
    public ArrayList<StockItem> warehouses = new ArrayList<>();

    // Posts the selected warehouse and closes the dialog
    public static final void confirmSelection(ChooseWarehouseDialog chooseWarehouseDialog) {
        Iterator<StockItem> it = chooseWarehouseDialog.warehouses.iterator();
        // Index of the first selected entry, or -1 if none; null entries are skipped but still
        // counted, so i is a list position. Example: All unselected and A selected gives i = 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else {
                StockItem stockItem = it.next();
                if (stockItem != null && stockItem.isSelected) {
                    break;
                }
                i++;
            }
        }
        // The list's own StockItem instance is sent, then the dialog is dismissed.
        if (i >= 0) {
            EventBus.getDefault().post(chooseWarehouseDialog.warehouses.get(i));
        }
        // Dismissal happens even when nothing is selected, in which case nothing is posted.
        chooseWarehouseDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // Failures while building the adapter or the RecyclerView are logged and not rethrown, so
        // the dialog still opens.
        try {
            BaseActivity activity = getBaseActivity();
            ArrayList<StockItem> arrayList = this.warehouses;
            WarehouseCheckedHandler warehouseCheckedHandler = new WarehouseCheckedHandler(this);
            this.adapter = new WareHouseAdapter(activity, arrayList, warehouseCheckedHandler);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvWarehouse);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "view.rcvWarehouse");
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) view.findViewById(ViewIds.rcvWarehouse)).hasFixedSize();
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rcvWarehouse);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "view.rcvWarehouse");
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.rcvWarehouse);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "view.rcvWarehouse");
            recyclerView3.setAdapter(this.adapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        ArrayList<StockItem> arrayList2 = this.warehouses;
        Context context2 = getContext();
        String str;
        // Without a context, or if getString gives null, the All label is an empty string.
        if (context2 == null || (str = context2.getString(R.string.all)) == null) {
            str = "";
        }
        // Added before loading starts, so the All entry sits at position 0 and fetched warehouses
        // are appended after it.
        arrayList2.add(new StockItem("", null, str, false, true, false, 42));
        RecyclerView.Adapter<?> gVar = this.adapter;
        if (gVar != null) {
            gVar.notifyDataSetChanged();
        }
        try {
            // The cast relies on createPresenter returning a WarehouseDialogPresenter; exceptions
            // from starting the load are logged, not rethrown.
            WarehouseDialogPresenter presenter = (WarehouseDialogPresenter) getPresenter();
            presenter.execute(new WarehouseLoadAction(presenter));
        } catch (Exception e2) {
            AppHelper.INSTANCE.logException(e2);
        }
        ImageView imageView = (ImageView) findCachedView(ViewIds.ivClose);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        // Close and apply are wired through RetryClickHandler, told apart by its first argument: 0
        // for ivClose and 1 for tvApply.
        t1.a.p.h.d_2.a(imageView, new RetryClickHandler(0, this));
        TextView textView = (TextView) findCachedView(ViewIds.tvApply);
        Intrinsics.checkNotNullExpressionValue(textView, "tvApply");
        t1.a.p.h.d_2.a(textView, new RetryClickHandler(1, this));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new WarehouseDialogPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_choose_ware_house;
    }

    /**
     * Called by WarehouseResponseHandler.showMessage; the list keeps whatever it already holds,
     * such as the All entry.
     */
    @Override
    public void showEmpty() {
    }

    @Override
    public void showWarehouses(List<StockItem> list) {
        if (list != null) {
            // Appended after the existing entries; a null list adds nothing, but the adapter is
            // still refreshed.
            this.warehouses.addAll(list);
        }
        if (!(searchText.length() > 0)) {
            RecyclerView.Adapter<?> gVar = this.adapter;
            if (gVar != null) {
                gVar.notifyDataSetChanged();
            }
        } else {
            // Preselect the warehouse whose id matches searchText
            for (StockItem stockItem : this.warehouses) {
                if (stockItem != null) {
                    // Case-sensitive match that also clears every other entry. Example: searchText
                    // K2 with stocks K1 and K2 leaves only K2 selected.
                    stockItem.isSelected = StringsKt.equals(stockItem.stockId, searchText, false);
                }
            }
            RecyclerView.Adapter<?> gVar2 = this.adapter;
            if (gVar2 != null) {
                gVar2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is torn down, so a recreated view never gets views from the old
        // hierarchy.
        clearViewCache();
    }

    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }
}
