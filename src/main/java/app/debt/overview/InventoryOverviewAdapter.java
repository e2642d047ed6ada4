/*
 * Binds a single inventory card in a multitype RecyclerView list. On each bind it reads the
 * adapter-wide stockType, builds a new child report fragment for it, commits that fragment into
 * the card's frmInventory frame through the shared FragmentManager, and sets the card's title. The
 * child reports its content height through a callback, and that callback resizes the frame so the
 * card fits the embedded report. Click handlers are attached in the same bind, and the bound item
 * carries no data used here. onViewAttachedToWindow flushes the transactions that binding queued.
 */
package app.debt.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import vn.com.cyretro.smemobile.screen.main.report.inventory.InventoryChildFragment;
import app.inventory.child.InventoryReportByTimeFragment;
import app.inventory.filter.FilterInventoryDialog;
import app.model.enums.DueDateFilter;
import app.model.enums.InventoryAlert;
import app.navigation.AppHelper;
import app.auth.session.fragment.BaseFragment;
import app.ui.pagination.BaseViewHolder;
import t1.a.p.h.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.InventorySettingClick;

import vn.com.cyretro.smemobile.R;

public final class InventoryOverviewAdapter extends ItemViewBinder {
    /**
     * The last fragment built for each stock type. Each bind replaces it with a new instance, and
     * it is read back only right after being set.
     */
    public InventoryReportByTimeFragment expireDateFragment;
    public InventoryChildFragment leastInventoryFragment;
    public InventoryChildFragment totalInventoryFragment;
    /**
     * Set to DUE_DATE's reverseCode each time the expiry branch runs, then follows the tab that
     * the expiry fragment reports. A tab chosen earlier is therefore lost when the card is
     * rebound.
     */
    public int selectedFilter;
    public FilterInventoryDialog filterDialog;
    public Context context;
    public FragmentManager fragmentManager;
    public Function2<? super Integer, ? super Integer, Unit> onFilterChanged;
    /**
     * Chooses the branch in showFilterForStockType. It starts at TOTAL_INVENTORY's code, so the
     * first bind shows the total inventory report.
     */
    public int stockType;
    public BranchParam branchParam;

    /**
     * context and fragmentManager are checked and must be non-null. onFilterChanged is not
     * checked, so null is accepted.
     */
    public InventoryOverviewAdapter(Context context, FragmentManager fragmentManager, Function2<? super Integer, ? super Integer, Unit> onFilterChanged) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.onFilterChanged = onFilterChanged;
        this.stockType = InventoryAlert.TOTAL_INVENTORY.code;
        this.branchParam = new BranchParam(null, null, null, null, null, 31, null);
    }

    /**
     * Each branch logs an analytics event, creates a new fragment, hooks its size callback to
     * resize the frame, commits it and sets the title. Any exception, including one from the
     * commit, is logged and swallowed. A failing switch therefore leaves the card as it stood
     * before the failing step.
     */
    public final void showFilterForStockType(View view) {
        try {
            int stockType = this.stockType;
            if (stockType == InventoryAlert.EXPIRE_DATE.code) {
                ViewExtensions.trackEvent("Overview_Action_ChangeStockType_ExpiryDate");
                selectedFilter = DueDateFilter.DUE_DATE.reverseCode;
                InventoryReportByTimeFragment fragment = new InventoryReportByTimeFragment();
                fragment.showFirstFilter = false;
                fragment.showSecondFilter = false;
                this.expireDateFragment = fragment;
                fragment.onTabChanged = (Integer tab) -> {
                    selectedFilter = tab;
                    return Unit.INSTANCE;
                };
                // A FloatRef lets the lambda keep a running maximum across calls. Because it
                // starts at 0, the first report always sets the height.
                Ref.FloatRef maxHeight = new Ref.FloatRef();
                maxHeight.element = 0.0F;
                InventoryReportByTimeFragment expireFragment = this.expireDateFragment;
                if (expireFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expireDateFragment");
                    throw null;
                }
                // The frame only grows: it keeps the tallest content height seen so far, plus 40.
                expireFragment.onScrollOffsetChanged = (Float offset) -> {
                    // Example: offsets 200 then 150 give 240 dp on both calls, because 190 is
                    // below the 240 already kept.
                    float height = offset + 40;
                    if (maxHeight.element < height) {
                        maxHeight.element = height;
                    }
                    // The frame is looked up on each call rather than cached, and dp are converted
                    // to pixels with the adapter's context.
                    FrameLayout frmInventory = (FrameLayout) view.findViewById(ViewIds.frmInventory);
                    Intrinsics.checkExpressionValueIsNotNull(frmInventory, "view.frmInventory");
                    ViewExtensions.setHeight(frmInventory, AppHelper.INSTANCE.dpToPx(maxHeight.element, context));
                    return Unit.INSTANCE;
                };
                InventoryReportByTimeFragment shownFragment = this.expireDateFragment;
                if (shownFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expireDateFragment");
                    throw null;
                }
                replaceFilterFragment(shownFragment);
                TextView tvTitleFilter = (TextView) view.findViewById(ViewIds.tvTitleFilter);
                Intrinsics.checkExpressionValueIsNotNull(tvTitleFilter, "view.tvTitleFilter");
                tvTitleFilter.setText(context.getString(R.string.expire_date));
                return;
            }
            if (stockType == InventoryAlert.LEAST_INVENTORY.code) {
                ViewExtensions.trackEvent("Overview_Action_ChangeStockType_Minimum_Inventory");
                int filterType = InventoryAlert.LEAST_INVENTORY.code;
                InventoryChildFragment fragment = new InventoryChildFragment();
                fragment.setNestedScrollEnabled(false);
                fragment.setShowAll(false);
                fragment.setStockType(filterType);
                leastInventoryFragment = fragment;
                // Unlike the expiry branch, this frame can shrink. Every report sets it to height
                // - 80 + 40, which is 40 dp less than reported; for example, 300 gives 260 dp.
                fragment.setOnHeightChanged((Float height) -> {
                    FrameLayout frmInventory = (FrameLayout) view.findViewById(ViewIds.frmInventory);
                    Intrinsics.checkExpressionValueIsNotNull(frmInventory, "view.frmInventory");
                    ViewExtensions.setHeight(frmInventory, AppHelper.INSTANCE.dpToPx(height - 80.0F + 40, context));
                    return Unit.INSTANCE;
                });
                InventoryChildFragment shownFragment = leastInventoryFragment;
                if (shownFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leastInventoryFragment");
                    throw null;
                }
                replaceFilterFragment(shownFragment);
                TextView tvTitleFilter = (TextView) view.findViewById(ViewIds.tvTitleFilter);
                Intrinsics.checkExpressionValueIsNotNull(tvTitleFilter, "view.tvTitleFilter");
                tvTitleFilter.setText(context.getString(R.string.least_inventory));
                return;
            }
            // A code matching none of the three branches returns before any fragment or title
            // change.
            if (stockType != InventoryAlert.TOTAL_INVENTORY.code) {
                return;
            }
            ViewExtensions.trackEvent("Overview_Action_ChangeStockType_Inventory_Synthesis");
            int filterType = InventoryAlert.TOTAL_INVENTORY.code;
            InventoryChildFragment fragment = new InventoryChildFragment();
            fragment.setNestedScrollEnabled(false);
            fragment.setShowAll(false);
            fragment.setStockType(filterType);
            totalInventoryFragment = fragment;
            // Same sizing rule as the least-inventory branch, so both InventoryChildFragment cases
            // resize the frame identically.
            fragment.setOnHeightChanged((Float height) -> {
                FrameLayout frmInventory = (FrameLayout) view.findViewById(ViewIds.frmInventory);
                Intrinsics.checkExpressionValueIsNotNull(frmInventory, "view.frmInventory");
                ViewExtensions.setHeight(frmInventory, AppHelper.INSTANCE.dpToPx(height - 80.0F + 40, context));
                return Unit.INSTANCE;
            });
            InventoryChildFragment shownFragment = totalInventoryFragment;
            if (shownFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("totalInventoryFragment");
                throw null;
            }
            replaceFilterFragment(shownFragment);
            TextView tvTitleFilter = (TextView) view.findViewById(ViewIds.tvTitleFilter);
            Intrinsics.checkExpressionValueIsNotNull(tvTitleFilter, "view.tvTitleFilter");
            tvTitleFilter.setText(context.getString(R.string.total_inventory));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * replace removes whatever fragment already sits in the frmInventory container and adds this
     * one. commit only schedules that work, which runs later on the main thread or when pending
     * transactions are executed. A null fragmentManager makes the not-null check throw before
     * replace is reached.
     */
    public final void replaceFilterFragment(BaseFragment baseFragment) {
        FragmentManager manager = this.fragmentManager;
        FragmentTransaction beginTransaction = manager != null ? manager.beginTransaction() : null;
        Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "fragmentManager?.beginTransaction()");
        beginTransaction.replace(R.id.frmInventory, baseFragment);
        beginTransaction.commit();
    }

    /**
     * The replace committed on bind runs as the card joins the list: by its own turn the list may
     * have dropped the card again, and its frame with it.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // executePendingTransactions runs every transaction queued on this manager, not only this
        // card's, and must be called on the main thread.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View inflate = layoutInflater.inflate(R.layout.item_inventory_report_overview, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026_overview, parent, false)");
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
        // The child fragment is committed before any click is wired. The item argument is only
        // null-checked, since the card's content comes from the adapter's fields.
        showFilterForStockType(itemView);
        LinearLayout lnOption = (LinearLayout) itemView.findViewById(ViewIds.lnOption);
        Intrinsics.checkExpressionValueIsNotNull(lnOption, "lnOption");
        // lnOption gets a FilterClickAction holding this card's view and adapter. The card itself,
        // its frame and ivFilter each get an InventorySettingClick with their own int: 0, 1 and 2.
        ViewExtensions.setOnClick(lnOption, new FilterClickAction(itemView, this));
        ViewExtensions.setOnClick(itemView, new InventorySettingClick(0, this));
        FrameLayout frmInventory = (FrameLayout) itemView.findViewById(ViewIds.frmInventory);
        Intrinsics.checkExpressionValueIsNotNull(frmInventory, "frmInventory");
        ViewExtensions.setOnClick(frmInventory, new InventorySettingClick(1, this));
        ImageView ivFilter = (ImageView) itemView.findViewById(ViewIds.ivFilter);
        Intrinsics.checkExpressionValueIsNotNull(ivFilter, "ivFilter");
        ViewExtensions.setOnClick(ivFilter, new InventorySettingClick(2, this));
    }
}
