/*
 * Bottom sheet that lists date ranges in four titled groups and reports the one the user taps.
 * onViewCreated attaches a ChooseTimeAdapter to the list, fills it from PeriodItemsFactory while
 * pre-marking rows whose category equals selectedOption, then wires the apply, remove and close
 * controls. DateSelectListener handles row taps by writing selectedOption back, calling
 * onOptionSelected and closing the sheet.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.base.dialog.BaseBottomDialog;
import app.inventory.adapter.ChooseTimeAdapter;
import app.report.dto.SelectableItem;
import app.report.dto.TitledList;
import app.model.enums.DateRangeOption;
import app.model.enums.PeriodItemsFactory;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DialogDismissClick;

import vn.com.cyretro.smemobile.R;

public final class ChooseDateDialog extends BaseBottomDialog {
    public ChooseTimeAdapter dateAdapter;
    public DateRangeOption selectedOption;
    /**
     * Called by DateSelectListener with the tapped row's category; if left null, a tap only
     * updates selectedOption and closes the sheet.
     */
    public Function1<? super DateRangeOption, Unit> onOptionSelected;
    public HashMap viewCache;
    public ArrayList<TitledList> dateGroups = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each setup stage has its own try block, so a failure is logged and the later stages
        // still run.
        try {
            ((RecyclerView) getCachedView(ViewIds.rcvChooseTime)).hasFixedSize();
            RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rcvChooseTime);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter starts with no items; its rows arrive through setItems in the next
            // stage.
            this.dateAdapter = new ChooseTimeAdapter(getDialogContext(), null, new DateSelectListener(this));
            RecyclerView recyclerView2 = (RecyclerView) getCachedView(ViewIds.rcvChooseTime);
            recyclerView2.setAdapter(this.dateAdapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        try {
            // Cleared first so that a second onViewCreated on the same instance rebuilds the
            // groups instead of appending duplicates.
            dateGroups.clear();
            for (int type = 0; type <= 3; type++) {
                ArrayList<SelectableItem> list = PeriodItemsFactory.buildDateRanges(type);
                for (SelectableItem item : list) {
                    // Enum references are compared, so when selectedOption is null, any row whose
                    // category is also null is marked.
                    if ((item != null ? item.category : null) == selectedOption && item != null) {
                        item.isSelected = true;
                    }
                }
                TitledList group = new TitledList(PeriodItemsFactory.getPeriodTitle(type), list);
                dateGroups.add(group);
            }
            ChooseTimeAdapter adapter = this.dateAdapter;
            // Null when the first stage threw; the groups are then built but never shown.
            if (adapter != null) {
                adapter.setItems(dateGroups);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        try {
            TextView applyButton = (TextView) getCachedView(ViewIds.btnApply);
            // Apply and close get the same handler type, told apart by 0 and 1, while remove gets
            // a handler that does nothing.
            ViewExtensions.click(applyButton, new DialogDismissClick(0, this));
            TextView removeButton = (TextView) getCachedView(ViewIds.btnRemove);
            ViewExtensions.click(removeButton, NoOpViewClickB.INSTANCE);
            ImageView closeButton = (ImageView) getCachedView(ViewIds.ivClose);
            ViewExtensions.click(closeButton, new DialogDismissClick(1, this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Looks the id up in the map and falls back to findViewById on the fragment root, storing what
     * it finds. Returns null while there is no root view, and a stored null is looked up again on
     * the next call.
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
        return R.layout.bottom_dialog_choose_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map keeps views from a destroyed hierarchy from being returned after the
        // view is recreated.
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
