/*
 * Shows the revenue detail for one inventory category as two rows: a CostSummary holding the cost
 * items, then a chart row built from the same items. The request comes from newInstance or from
 * the arguments bundle, and the category id, grade and name are written into it. onViewCreated
 * builds a MultiTypeAdapter over the shared items list, wires the back button, and hands a
 * ShowDetailAction to the presenter's attachView; that action issues the detail request with a
 * RevenueDetailCallback, which ends in showRevenueItems. Chooser events from EventBus update the
 * filter dialog, and views are found through a cache that onDestroyView empties.
 */
package app.report.revenue.presenter.view;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.fragment.BaseFragment2;
import app.auth.session.BasePresenterContract;
import app.common.ViewIds;
import app.inventory.filter.RevenueFilterDialog;
import app.model.enums.ReportTab;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.overview.ui.RevenueDetailDelegate;
import app.report.dto.ChartItemInfo;
import app.report.dto.CostItem;
import app.report.dto.CostSummary;
import app.report.dto.InventoryCategory;
import app.report.dto.RevenueDetailResponse;
import app.report.params.ChildNodeParams;
import app.revenue.product.chart.RevenueProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueDetailChildFragment extends BaseFragment2 implements RevenueInventoryView {
    public String categoryName;
    public String itemId;
    /**
     * Body of the detail request; it is null when no readable request was supplied, and it is
     * passed on even then.
     */
    public ReportRevenueBodyRequest request;
    public com.drakeet.multitype.MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; showRevenueItems clears and refills this same object,
     * so the adapter sees new rows once notified.
     */
    public ArrayList<Object> items = new ArrayList();
    public Integer grade = 0;
    public RevenueFilterDialog filterDialog;
    /**
     * Maps a view id to the view found for it, filled lazily by getChildView.
     */
    public HashMap viewCache;
    /**
     * Built once in the constructor and reused; each showRevenueItems call replaces its
     * revenueDetails and adds it again as the second row.
     */
    public RevenueDetailResponse reportItem;

    /**
     * Packs the request JSON, item id, grade and name under the same keys that onViewCreated reads
     * back.
     */
    public static final Bundle createArguments(String requestJson, String itemId, Integer grade, String name) {
        return p1.a.a.a.a.a(new kotlin.Pair("KEY_REQUEST", requestJson), new kotlin.Pair("KEY_ITEM_ID", itemId),
                new kotlin.Pair("KEY_GRADE", grade), new kotlin.Pair("KEY_NAME", name));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_detail_child;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new RevenueDetailPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets onEventChooseInventory receive ChildNodeParams on the main thread.
        EventBus.getDefault().register(this);

        try {
            // When arguments exist they overwrite what newInstance set: a missing KEY_REQUEST
            // makes the request null, and a missing KEY_GRADE makes the grade 0.
            if (this.getArguments() != null) {
                Bundle arguments = this.getArguments();
                String requestJson = arguments != null ? arguments.getString("KEY_REQUEST") : null;
                Object parsed;
                if (requestJson != null && requestJson.length() != 0) {
                    try {
                        r1.j.c.l builder = new r1.j.c.l();
                        builder.j = true;
                        // Unreadable JSON leaves the request null instead of stopping the screen.
                        parsed = builder.a().a(requestJson, new RevenueRequestArgumentTypeToken().b);
                    } catch (Exception ex) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                this.request = (ReportRevenueBodyRequest) parsed;
                arguments = this.getArguments();
                this.itemId = arguments != null ? arguments.getString("KEY_ITEM_ID") : null;
                arguments = this.getArguments();
                this.grade = arguments != null ? Integer.valueOf(arguments.getInt("KEY_GRADE", 0)) : null;
                arguments = this.getArguments();
                this.categoryName = arguments != null ? arguments.getString("KEY_NAME") : null;
                // The name, id and grade read above are copied into the request so the request
                // sent for the detail carries them.
                ReportRevenueBodyRequest currentRequest = this.request;
                if (currentRequest != null) {
                    currentRequest.setInventoryItemCategoryName(this.categoryName);
                }

                currentRequest = this.request;
                if (currentRequest != null) {
                    currentRequest.setInventoryItemCategoryID(this.itemId);
                }

                currentRequest = this.request;
                if (currentRequest != null) {
                    Integer currentGrade = this.grade;
                    // A null grade is sent as 0.
                    currentRequest.setInventoryItemCategoryGrade(currentGrade != null ? currentGrade : 0);
                }
            }
        } catch (Exception ex) {
            // A failure while reading arguments is logged, and setup goes on with whatever fields
            // were already set.
            AppHelper.INSTANCE.logException(ex);
        }

        try {
            // The adapter reads this.items directly, so the clear and add calls in
            // showRevenueItems change what it shows once it is notified.
            com.drakeet.multitype.MultiTypeAdapter newAdapter = new com.drakeet.multitype.MultiTypeAdapter(this.items);
            this.adapter = newAdapter;
            // CostSummary rows render through RevenueProductAdapter, which gets the request as it
            // stands now and a RevenueFilterListener bound to this fragment.
            newAdapter.register(CostSummary.class,
                    new RevenueProductAdapter(this.getBaseActivity(), this.request, new RevenueFilterListener(this)));

            com.drakeet.multitype.MultiTypeAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // RevenueDetailResponse rows, the chart, render through RevenueDetailDelegate,
                // which is given an InventoryCategorySelectAction bound to this fragment.
                currentAdapter.register(RevenueDetailResponse.class,
                        new RevenueDetailDelegate(new InventoryCategorySelectAction(this)));
            }

            ((RecyclerView) this.getChildView(ViewIds.rcvRevenueDetailChild)).hasFixedSize();
            // Each call fetches the RecyclerView through getChildView, and the cache turns the
            // repeat lookups into map reads.
            RecyclerView recyclerView = (RecyclerView) this.getChildView(ViewIds.rcvRevenueDetailChild);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            recyclerView = (RecyclerView) this.getChildView(ViewIds.rcvRevenueDetailChild);
            recyclerView.setAdapter(this.adapter);
        } catch (Exception ex) {
            // Adapter setup failures are only logged; the back button and the request below are
            // still set up.
            AppHelper.INSTANCE.logException(ex);
        }

        ImageView backButton = (ImageView) this.getChildView(ViewIds.ivBack);
        t1.a.p.h.d_2.a(backButton, new BackPressedAction(this));
        RevenueDetailPresenter presenter = (RevenueDetailPresenter) this.getPresenter();
        // This is the request as it stands after argument parsing, and it may be null.
        ReportRevenueBodyRequest currentRequest = this.request;
        presenter.attachView(new ShowDetailAction(presenter, currentRequest));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and getChildView
        // looks them up again under the next root.
        this.clearViewCache();
    }

    @Override
    public void showRevenueItems(ArrayList<CostItem> list) {
        // Both rows are rebuilt on every call: the summary first, then the chart row.
        ArrayList<Object> itemList = this.items;
        itemList.clear();
        CostSummary prodItem = new CostSummary();
        // A null list leaves costItems as the new CostSummary has it.
        if (list != null) {
            prodItem.costItems = list;
        }
        // The title comes from the request's category name, or null when there is no request.
        prodItem.name = this.request != null ? this.request.getInventoryItemCategoryName() : null;
        itemList.add(prodItem);

        RevenueDetailResponse response = this.reportItem;
        // The chart format depends on the code of ReportTab.TAB_INVENTORY. Code 0 gives plain
        // entries, 1 gives entries with colours, percents and item ids, 2 gives colours and
        // percents without ids, and any other code or null gives no chart.
        ReportTab reportTab = ReportTab.TAB_INVENTORY;
        Integer code = reportTab.code;
        ArrayList<ChartItemInfo> chartItems;
        try {
            if (code != null && code == 0) {
                // Only the name and amount are given; colour, id flag, id and percent are null.
                chartItems = new ArrayList<>();
                if (list != null) {
                    for (CostItem item : list) {
                        chartItems.add(new ChartItemInfo((Integer) null, item.itemName, item.amount, (Boolean) null,
                                (String) null, (String) null, 57));
                    }
                }
            } else if (code != null && code == 1) {
                // total starts at 1, so a null list never divides by zero. With a list, total
                // becomes the sum; for an empty list that is 0, but then the loop below never
                // runs.
                double sum = 0.0D;
                double total = 1.0D;
                chartItems = new ArrayList<>();
                if (list != null) {
                    for (CostItem item : list) {
                        sum += item.amount;
                    }
                    total = sum;
                }

                if (list != null) {
                    int index = 0;
                    for (CostItem item : list) {
                        // Colours wrap by index: if there were 5 colours, the sixth item (index 5)
                        // would get colorIndex 5 % 5 = 0, the first colour.
                        int colorIndex = index++;
                        // Colors repeat when there are more items than colors
                        if (colorIndex >= ThemeUtils.colors.length) {
                            colorIndex %= ThemeUtils.colors.length;
                        }

                        Integer color = ThemeUtils.colors[colorIndex];
                        // Share of the total: for amounts 30 and 70 the total is 100, so the first
                        // item passes 30.0, and its formatted text is wrapped in " (" and "%)".
                        String percent = " (" + AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE,
                                Double.valueOf(item.amount / total * 100), null, 0, 0, null, 30) + "%)";
                        // The flag is true only for a non-empty id, and the id itself is passed
                        // too.
                        Boolean hasItemId = item.itemId != null && item.itemId.length() != 0;
                        chartItems.add(new ChartItemInfo(color, item.itemName, item.amount, hasItemId, item.itemId,
                                percent));
                    }
                }
            } else if (code != null && code == 2) {
                // Same total and colour logic as code 1, but the entries carry no item ids.
                double sum = 0.0D;
                double total = 1.0D;
                if (list != null) {
                    for (CostItem item : list) {
                        sum += item.amount;
                    }
                    total = sum;
                }

                chartItems = new ArrayList<>();
                if (list != null) {
                    int index = 0;
                    for (CostItem item : list) {
                        int colorIndex = index++;
                        // Colors repeat when there are more items than colors
                        if (colorIndex >= ThemeUtils.colors.length) {
                            colorIndex %= ThemeUtils.colors.length;
                        }

                        Integer color = ThemeUtils.colors[colorIndex];
                        String percent = " (" + AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE,
                                Double.valueOf(item.amount / total * 100), null, 0, 0, null, 30) + "%)";
                        chartItems.add(new ChartItemInfo(color, item.itemName, item.amount, (Boolean) null,
                                (String) null, percent, 24));
                    }
                }
            } else {
                chartItems = null;
            }
        } catch (Exception ex) {
            // Any failure while building entries leaves no chart at all, never a partial one.
            chartItems = null;
            AppHelper.INSTANCE.logException(ex);
        }

        // response is the same object as reportItem, so its old entries are replaced before it is
        // added after the summary.
        response.revenueDetails = chartItems;
        itemList.add(this.reportItem);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            // A full refresh, since both rows were replaced.
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread for each posted ChildNodeParams while this fragment is
     * registered.
     */
    @org.greenrobot.eventbus.Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEventChooseInventory(ChildNodeParams event) {
        try {
            // A chosen child sets both the group name and the category on the filter dialog; no
            // child resets its inventory choice. Each step does nothing while no dialog is set.
            if (event.child != null) {
                RevenueFilterDialog filter = this.filterDialog;
                if (filter != null) {
                    InventoryCategory child = event.child;
                    String groupName;
                    // A missing category name is applied as an empty string.
                    if (child == null || (groupName = child.inventoryCategoryName) == null) {
                        groupName = "";
                    }

                    filter.applyInventoryGroup(groupName);
                }

                filter = this.filterDialog;
                if (filter != null) {
                    filter.applyInventoryCategory(event.child);
                }
            } else {
                RevenueFilterDialog filter = this.filterDialog;
                if (filter != null) {
                    filter.resetInventory();
                }
            }
        } catch (Exception ex) {
            AppHelper.INSTANCE.logException(ex);
        }

    }

    /**
     * Looks the id up under the fragment's root view and caches the result by id. Before the root
     * exists it returns null without caching. A miss stored as null is searched again on the next
     * call, because get then returns null.
     */
    public View getChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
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
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Every instance starts with a chart row that carries the revenue report code and no entries;
     * showRevenueItems fills it later.
     */
    public RevenueDetailChildFragment() {
        ReportType2 reportType = ReportType2.REVENUE_REPORT;
        this.reportItem = new RevenueDetailResponse((ArrayList) null, reportType.code, 1);
    }

    /**
     * Works on a copy, so setting the category id and grade leaves the caller's request unchanged.
     * A failed copy leaves the request null, and categoryName is not set here.
     */
    public static final RevenueDetailChildFragment newInstance(ReportRevenueBodyRequest request, Integer grade, String itemId) {
        RevenueDetailChildFragment fragment = new RevenueDetailChildFragment();
        // Copies the request through a JSON round trip
        String requestJson = new r1.j.c.k().a(request);
        Object copy = null;
        if (requestJson != null && requestJson.length() != 0) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                copy = builder.a().a(requestJson, new RevenueRequestTypeToken().b);
            } catch (Exception ex) {
                // An unreadable copy leaves the request empty
            }
        }

        fragment.request = (ReportRevenueBodyRequest) copy;
        fragment.itemId = itemId;
        fragment.grade = grade;
        if (fragment.request != null) { // the detail call is scoped to the tapped category
            fragment.request.setInventoryItemCategoryID(itemId);
            fragment.request.setInventoryItemCategoryGrade(grade != null ? grade : 0);
        }
        return fragment;
    }

    /**
     * Unlike the other overload, this one keeps the caller's request object and changes it in
     * place, setting the name and id but not the grade.
     */
    public static final RevenueDetailChildFragment newInstance(ReportRevenueBodyRequest request, String itemId, Integer grade, String name) {
        RevenueDetailChildFragment fragment = new RevenueDetailChildFragment();
        fragment.request = request;
        fragment.itemId = itemId;
        fragment.categoryName = name;
        fragment.grade = grade;
        if (request != null) {
            request.setInventoryItemCategoryName(name);
        }

        ReportRevenueBodyRequest request1 = fragment.request;
        if (request1 != null) {
            request1.setInventoryItemCategoryID(itemId);
        }

        return fragment;
    }
}
