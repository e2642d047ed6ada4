/*
 * Edits which charts an overview shows by splitting a ChartTypeSelection between two lists.
 * selection.items appears in rvDataSelect, where rows can be reordered by drag, and
 * selection.selectedItems appears in rvDataNoSelect. The selection arrives as JSON under
 * getArgKey() in the arguments and is parsed once in onViewCreated. onItemDeselected moves a row
 * from items to selectedItems and MoveToSelectedAction moves it back; each one refreshes both
 * lists and the tvOtherReport visibility. Views are looked up through findCachedView, whose cache
 * is emptied when the view is destroyed.
 */
package app.overview.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.overview.item.OverviewItemAdapter;
import app.report.dto.ChartTypeOption;
import app.report.dto.ChartTypeSelection;
import app.auth.session.fragment.BaseFragment;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.ItemTouchHelper;

import r1.j.c.Gson;

import unnamed.DashboardItemSelectClick;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class EditOverviewFragment extends BaseFragment implements EditActionListener {
    /**
     * This is parsed from the arguments and may be null, so the code checks it before each use.
     */
    public ChartTypeSelection selection;
    public EditOverviewAdapter selectedAdapter;
    public OverviewItemAdapter otherAdapter;
    /**
     * Maps view ids to views found under the fragment's root, filled lazily by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Created in onViewCreated with a DragCallback over selectedAdapter; until then it is null,
     * which startDrag tolerates.
     */
    public ItemTouchHelper itemTouchHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_overview;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
            super.onViewCreated(view, bundle);
            String temp = null;
            Bundle arguments = getArguments();
            if (arguments != null) {
                temp = arguments.getString(getArgKey());
            }

            Gson gson = new Gson();
            selection = gson.fromJson(temp, ChartTypeSelection.class);
            // Any failure while building the two lists is logged, and the cancel and done buttons
            // are still wired below.
            try {

                RecyclerView rvDataSelect = (RecyclerView) findCachedView(ViewIds.rvDataSelect);
                Intrinsics.checkNotNullExpressionValue(rvDataSelect, "rvDataSelect");
                LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
                rvDataSelect.setLayoutManager(layoutManager);
                getBaseActivity();

                ArrayList<ChartTypeOption> items;
                ChartTypeSelection selectionSecond = selection;
                if(selectionSecond != null) {
                    items = selectionSecond.items;
                }else{
                    items = null;
                }

                selectedAdapter = new EditOverviewAdapter( this, items);
                ((RecyclerView) findCachedView(ViewIds.rvDataSelect)).hasFixedSize();
                RecyclerView rvDataSelectSecond = (RecyclerView) findCachedView(ViewIds.rvDataSelect);
                Intrinsics.checkNotNullExpressionValue(rvDataSelectSecond, "rvDataSelect");
                rvDataSelectSecond.setAdapter(selectedAdapter);
                // DragCallback forwards moves to selectedAdapter, which holds selection.items
                // itself, so a drag reorders the selection without any copy back.
                ItemTouchHelper itemTouchHelpers = new ItemTouchHelper(new DragCallback(selectedAdapter));
                itemTouchHelper = itemTouchHelpers;
                itemTouchHelper.attachToRecyclerView((RecyclerView) findCachedView(ViewIds.rvDataSelect));


                RecyclerView rvDataNoSelect = (RecyclerView) findCachedView(ViewIds.rvDataNoSelect);
                Intrinsics.checkNotNullExpressionValue(rvDataNoSelect, "rvDataNoSelect");
                LinearLayoutManager layoutManagerNoSelect = new LinearLayoutManager(getBaseActivity());
                rvDataNoSelect.setLayoutManager(layoutManagerNoSelect);

                ArrayList<ChartTypeOption> selectionthrid= null;
                ChartTypeSelection chartTypeSelectionFourth = selection;
                if(chartTypeSelectionFourth != null) {
                    selectionthrid = chartTypeSelectionFourth.selectedItems;
                }
                // Clicking a row here runs MoveToSelectedAction, which moves that row into
                // selection.items.
                otherAdapter = new OverviewItemAdapter(getBaseActivity(),selectionthrid, new MoveToSelectedAction( this));

                ((RecyclerView) findCachedView(ViewIds.rvDataNoSelect)).hasFixedSize();
                RecyclerView rvDataNoSelectSecond = (RecyclerView) findCachedView(ViewIds.rvDataNoSelect);
                Intrinsics.checkNotNullExpressionValue(rvDataNoSelectSecond, "rvDataNoSelect");
                rvDataNoSelectSecond.setAdapter(otherAdapter);
                // Runs after both lists exist, so the label matches the initial selectedItems.
                updateEmptyView();

            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }

            TextView tvCancel = (TextView) findCachedView(ViewIds.tvCancel);
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            // One click class serves both buttons, told apart by its first argument: 0 here and 1
            // for done.
            ViewExtensions.setOnClick(tvCancel, new DashboardItemSelectClick(0,  this));

            TextView tvDone = (TextView) findCachedView(ViewIds.tvDone);
            Intrinsics.checkNotNullExpressionValue(tvDone, "tvDone");
            ViewExtensions.setOnClick(tvDone, new DashboardItemSelectClick(1,  this));
    }

    /**
     * Hides tvOtherReport only when selectedItems is empty: 0 items gives GONE, 3 items gives
     * VISIBLE, and a missing selection or list counts as 1, so the label stays visible.
     */
    public final void updateEmptyView() {
        ArrayList<ChartTypeOption> itemSelect = null;
        ChartTypeSelection selectionFifth = selection;
        if(selectionFifth != null) {
            itemSelect = selectionFifth.selectedItems;
        }

        int count ;
        if (itemSelect != null) {
            count =  itemSelect.size();
        } else{
            count = 1;
        }

        TextView tvOtherReport = (TextView) findCachedView(ViewIds.tvOtherReport);
        Intrinsics.checkNotNullExpressionValue(tvOtherReport, "tvOtherReport");
        tvOtherReport.setVisibility(count == 0 ? 8 : 0);
    }

    @Override
    public void onItemDeselected(ChartTypeOption item) {
        ArrayList<ChartTypeOption> items = null;
        ChartTypeSelection chartTypeSelectionFirst = selection;
        if(chartTypeSelectionFirst != null){
            items = chartTypeSelectionFirst.items;
        }
        int count ;
        if (items != null){
            count =  items.size();
        } else {
            count =0;
        }

        // Removing the item from items and refreshing the draggable list happen only when items is
        // non-empty; remove drops the first element equal to item.
        if (count > 0) {
            ChartTypeSelection chartTypeSelectionSecond = selection;
            if(chartTypeSelectionSecond != null) {

                    ArrayList<ChartTypeOption> itemsSecond = chartTypeSelectionSecond.items;

                    if (itemsSecond != null) {
                        itemsSecond.remove(item);
                    }

            }
            RecyclerView rvDataSelect = (RecyclerView) findCachedView(ViewIds.rvDataSelect);
            Intrinsics.checkNotNullExpressionValue(rvDataSelect, "rvDataSelect");
            RecyclerView.Adapter adapter = rvDataSelect.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // This flag makes OverviewItemAdapter show the add icon and hide the handle for this row.
        if(item != null) {
            item.isGroupAdd = false;
        }
        ArrayList<ChartTypeOption> selectedItemsThrid = null;
        ChartTypeSelection chartTypeSelectionThrid = selection;
        if(chartTypeSelectionThrid != null) {
            selectedItemsThrid = chartTypeSelectionThrid.selectedItems;
        }

        // add appends the item even if it is already in selectedItems.
        if (selectedItemsThrid != null) {
            selectedItemsThrid.add(item);
        }

        RecyclerView rvDataNoSelect = (RecyclerView) findCachedView(ViewIds.rvDataNoSelect);
        Intrinsics.checkNotNullExpressionValue(rvDataNoSelect, "rvDataNoSelect");
        // This list is refreshed only after selectedItems has changed, so the moved row shows up
        // in rvDataNoSelect.
        RecyclerView.Adapter adapter = rvDataNoSelect.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateEmptyView();
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder c) {
        // A null holder, or a helper not yet created, makes this call a no-op.
        if (c != null) {
            ItemTouchHelper helper = this.itemTouchHelper;
            if (helper != null) {
                // Drag only when the callback allows it and the holder belongs to the attached list;
                // otherwise the helper only logs.
                helper.startDrag(c);
            }
        }
    }

    /**
     * The argument key under which callers store the selection JSON that onViewCreated reads.
     */
    public static final String getArgKey() {
      String s =   "KEY_LIST";

      return s;
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is looked up again, so a view not found earlier is retried.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops a recreated view from getting views of the destroyed hierarchy.
        this.clearViewCache();
    }
}
