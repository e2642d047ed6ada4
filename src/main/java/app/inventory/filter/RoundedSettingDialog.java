/*
 * Bottom sheet where the user picks the money unit used for rounding, shown as five radio rows.
 * newInstance stores the current unit and a callback. onViewCreated builds the rows in a fixed
 * order, checks the one whose type equals the current unit's code, and gives the list to a
 * RadioSettingAdapter along with a SelectedItemAction bound to this dialog and the same list. The
 * cancel icon dismisses. Views come from a map that is filled on demand and emptied when the view
 * is destroyed.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.common.ViewIds;
import app.base.dialog.BaseBottomDialog;
import app.stock.adapter.RadioSettingAdapter;
import app.report.dto.CheckableItem;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class RoundedSettingDialog extends BaseBottomDialog {
    public RadioSettingAdapter adapter;
    public Function1<? super CheckableItem, Unit> onItemSelected;
    public MoneyUnit selectedUnit;
    public HashMap viewCache;

    /**
     * Both values must be set here before the view exists, because onViewCreated reads
     * selectedUnit once to decide which row starts checked.
     */
    public static final RoundedSettingDialog newInstance(MoneyUnit unit,
            Function1<? super CheckableItem, Unit> onItemSelected) {
        RoundedSettingDialog dialog = new RoundedSettingDialog();
        dialog.onItemSelected = onItemSelected;
        dialog.selectedUnit = unit; // Lưu tham chiếu đơn vị được chọn
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Rows follow the order minimum amount, VND, thousand, million, billion; each row's
            // type is the unit's code and its label is the unit's string resource.
            CheckableItem[] items = new CheckableItem[5];
            items[0] = new CheckableItem(Integer.valueOf(MoneyUnit.MINIMUM_AMOUNT.code),
                    getString(MoneyUnit.MINIMUM_AMOUNT.nameResId), null, 4);
            items[1] = new CheckableItem(Integer.valueOf(MoneyUnit.VND.code), getString(MoneyUnit.VND.nameResId), null, 4);
            items[2] = new CheckableItem(Integer.valueOf(MoneyUnit.THOUSAND.code),
                    getString(MoneyUnit.THOUSAND.nameResId), null, 4);
            items[3] = new CheckableItem(Integer.valueOf(MoneyUnit.MILLION.code), getString(MoneyUnit.MILLION.nameResId),
                    null, 4);
            items[4] = new CheckableItem(Integer.valueOf(MoneyUnit.BILLION.code), getString(MoneyUnit.BILLION.nameResId),
                    null, 4);
            ArrayList<CheckableItem> filterList = new ArrayList<>(Arrays.asList(items));

            // Đặt trạng thái checked cho item được chọn
            int index = 0;
            // index tracks the loop position, so filterList.get(index) is the item being examined.
            // For example, with THOUSAND selected, only items[2] is checked. With a null unit, no
            // row is checked, because every type here is non-null.
            for (CheckableItem item : filterList) {
                Integer type = item != null ? item.type : null;
                MoneyUnit unit = selectedUnit;
                if (Objects.equals(type, unit != null ? Integer.valueOf(unit.code) : null)) {
                    CheckableItem selected = filterList.get(index);
                    if (selected != null) {
                        selected.checked = true;
                    }
                }
                index++;
            }

            // The action gets the same list object whose checked flags were just set, not a copy.
            adapter = new RadioSettingAdapter(getDialogContext(), filterList, new SelectedItemAction(this, filterList));

            ((RecyclerView) getCachedView(ViewIds.rcvSettingRounded)).setHasFixedSize(true);
            RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rcvSettingRounded);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recyclerView2 = (RecyclerView) getCachedView(ViewIds.rcvSettingRounded);
            recyclerView2.setAdapter(adapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        // Outside the try block, so a failure while looking up or binding the cancel icon is not
        // caught and logged here.
        ImageView cancelView = (ImageView) getCachedView(ViewIds.ivCancel);
        ViewExtensions.click(cancelView, it -> {
            dismissDialog();
            return Unit.INSTANCE;
        });
    }

    /**
     * Serves each id from the map after the first lookup. While getView is null it returns null
     * without caching, and a null result that was stored is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_setting_rounded;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cached views stops a recreated view from getting references into the
        // destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
