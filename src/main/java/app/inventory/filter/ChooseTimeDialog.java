/*
 * Bottom sheet that lists time periods in three titled groups and reports the period the user
 * taps. onViewCreated attaches a ChooseTimeAdapter to the list, builds the groups from
 * PeriodItemsFactory.buildPeriods with their rows pre-marked against selectedOption, and wires the
 * bottom controls. TimeSelectListener handles row taps by storing the category in selectedOption,
 * calling onOptionSelected and closing the sheet. It uses the same layout and view-cache pattern
 * as the date-range sheet but a different item source and group count.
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

import unnamed.PopupDismissHandler;

import vn.com.cyretro.smemobile.R;

public final class ChooseTimeDialog extends BaseBottomDialog {
    public ChooseTimeAdapter timeAdapter;
    public DateRangeOption selectedOption;
    /**
     * Called by TimeSelectListener with the chosen category; if left null, a tap still updates
     * selectedOption and closes the sheet.
     */
    public Function1<? super DateRangeOption, Unit> onOptionSelected;
    public HashMap viewCache;
    public ArrayList<TitledList> timeGroups = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each of the three stages catches and logs its own exceptions, so a failed list setup
        // does not stop the controls from being wired.
        try {
            ((RecyclerView) getCachedView(ViewIds.rcvChooseTime)).hasFixedSize();
            RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rcvChooseTime);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Created empty; rows are handed over through setItems once the groups are built
            // below.
            this.timeAdapter = new ChooseTimeAdapter(getDialogContext(), null, new TimeSelectListener(this));
            RecyclerView recyclerView2 = (RecyclerView) getCachedView(ViewIds.rcvChooseTime);
            recyclerView2.setAdapter(this.timeAdapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            // Cleared so that rebuilding the view does not stack a second set of groups onto the
            // first.
            this.timeGroups.clear();
            // Loop indices 0, 1 and 2 give three groups, each titled by getPeriodTitle with the
            // same index.
            for (int i = 0; i <= 2; i++) {
                ArrayList<SelectableItem> periods = PeriodItemsFactory.buildPeriods(i);
                for (SelectableItem selectableItem : periods) {
                    // Reference comparison on the enum, so a null selectedOption marks any row
                    // whose category is null.
                    if ((selectableItem != null ? selectableItem.category : null) == this.selectedOption && selectableItem != null) {
                        selectableItem.isSelected = true;
                    }
                }
                TitledList titledList = new TitledList(PeriodItemsFactory.getPeriodTitle(i), periods);
                this.timeGroups.add(titledList);
            }
            ChooseTimeAdapter chooseTimeAdapter = this.timeAdapter;
            // The adapter is null if the first stage failed; the groups are then kept but never
            // shown.
            if (chooseTimeAdapter != null) {
                chooseTimeAdapter.setItems(this.timeGroups);
            }
        } catch (Exception e2) {
            AppHelper.INSTANCE.logException(e2);
        }
        try {
            TextView textView = (TextView) getCachedView(ViewIds.btnApply);
            // Apply and close share PopupDismissHandler and differ only in the first argument,
            // while remove is bound to a handler that ignores the click.
            ViewExtensions.click(textView, new PopupDismissHandler(0, this));
            TextView textView2 = (TextView) getCachedView(ViewIds.btnRemove);
            ViewExtensions.click(textView2, NoOpViewClick.INSTANCE);
            ImageView imageView = (ImageView) getCachedView(ViewIds.ivClose);
            ViewExtensions.click(imageView, new PopupDismissHandler(1, this));
        } catch (Exception e3) {
            AppHelper.INSTANCE.logException(e3);
        }
    }

    /**
     * The id is boxed for the map key; on a miss the view is found under getView and stored.
     * Returns null before the view exists, and a null that was stored is searched for again on the
     * next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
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
        // Drops cached views so that a recreated view tree does not receive references to the old
        // one.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
