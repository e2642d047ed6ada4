/*
 * Stock report screen that hosts one report body at a time in its frmInventory container, chosen
 * by selectedTab: the kept by-time fragment for expiry date, or a fresh list child for least or
 * total inventory. On view creation it checks the StockReport permission and an app version gate.
 * With both, it reads the type and page from its arguments, builds the by-time child and shows the
 * selected body; otherwise it fills the frame with a need-update or no-permission view. The
 * option, icon, filter and search controls are wired in every case, and FilterTypeChanged and
 * TabIndexSetter write selectedTab and currentTab back from outside.
 */
package app.inventory.child;

import vn.com.cyretro.smemobile.screen.main.report.inventory.InventoryChildFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.inventory.filter.FilterInventoryDialog;
import app.model.enums.DueDateFilter;
import app.model.enums.InventoryAlert;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Pair;
import unnamed.DatePickerAction;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.searchview.SearchView;

public final class InventoryReportFragment extends BaseFragment {

    /**
     * The by-time child for the expiry-date type; one instance is kept and reshown, and its
     * onTabChanged writes the page back into currentTab.
     */
    public InventoryReportByTimeFragment expireDateFragment;
    /**
     * Replaced by a new child each time least inventory is shown.
     */
    public InventoryChildFragment leastInventoryFilter;
    /**
     * Replaced by a new child each time total inventory is shown.
     */
    public InventoryChildFragment totalInventoryFilter;
    /**
     * Expiry-date page index, first taken from the KEY_CURRENT_TAB argument and then from
     * TabIndexSetter; it is reapplied to the by-time pager each time expiry date is shown.
     */
    public int currentTab;
    /**
     * Receives the branch and flag picked in ReportDialogListener's dialog; that step is skipped
     * while this is null.
     */
    public FilterInventoryDialog filterListener;
    public HashMap _$_findViewCache;

    /**
     * An InventoryAlert code naming the shown report type; FilterTypeChanged changes it.
     */
    public int selectedTab = InventoryAlert.EXPIRE_DATE.code;
    /**
     * Report options; ReportDialogListener reads its include-dependent-branch setting.
     */
    public BranchParam reportParams = new BranchParam(null, null, null, null, null, 31, null);

    /**
     * Builds the argument bundle from a report type code and page index under the same keys
     * onViewCreated reads back; the two pairs are passed to a helper whose Bundle is returned.
     */
    public static final Bundle newInstance(int type, int currentTab) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("KEY_TYPE", type);
        pairs[1] = new Pair<>("KEY_CURRENT_TAB", currentTab);
        return p1.a.a.a.a.a(pairs);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedView(int n) {
        View view;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        if ((view = (View) this._$_findViewCache.get(n)) == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view2 = view2.findViewById(n);
            this._$_findViewCache.put(n, view2);
            return view2;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_report;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.inventory_report;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reports this screen under a fixed name to Firebase Analytics on every view creation.
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "B\u00e1o c\u00e1o t\u1ed3n kho", null);
        // Three outcomes: permitted and passing the version check shows the report; permitted but
        // failing it shows a need-update message; not permitted shows a no-permission view and
        // hides the filter bar.
        if (AppHelper.INSTANCE.hasPermission(ReportKind.StockReport)) {
            if (AppHelper.INSTANCE.isVersionCodeAtLeast11001001()) {
                FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.frmInventoryReport);
                // Hiding the frame lets the report content show.
                frameLayout.setVisibility(View.GONE);
                try {
                    Bundle bundle2 = this.getArguments();
                    // A missing bundle or key falls back to EXPIRE_DATE and DUE_DATE, so a screen
                    // opened without arguments shows the expiry-date report on its due-date page.
                    this.selectedTab = bundle2 != null ? bundle2.getInt("KEY_TYPE", InventoryAlert.EXPIRE_DATE.code) : InventoryAlert.EXPIRE_DATE.code;
                    bundle2 = this.getArguments();
                    this.currentTab = bundle2 != null ? bundle2.getInt("KEY_CURRENT_TAB", DueDateFilter.DUE_DATE.code) : DueDateFilter.DUE_DATE.code;
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
                try {
                    int n = this.currentTab;
                    // initialTab has to be set before the child's view is created, which happens
                    // only once showSelectedFilter commits it below.
                    InventoryReportByTimeFragment inventoryReportByTimeFragment = new InventoryReportByTimeFragment();
                    inventoryReportByTimeFragment.initialTab = n;
                    this.expireDateFragment = inventoryReportByTimeFragment;
                    inventoryReportByTimeFragment.onTabChanged = new TabIndexSetter(this);
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
                // Runs only in the permitted branch, so the two other branches place no report
                // body.
                this.showSelectedFilter();
            } else {
                FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.frmInventoryReport);
                // The frame shows the need-update message instead of the
                // report.
                frameLayout.setVisibility(View.VISIBLE);
                AppHelper appHelper = AppHelper.INSTANCE;
                BaseActivity baseActivity = this.getBaseActivity();
                String string = this.getString(R.string.report_need_update_2021);
                appHelper.inflateNeedUpdateView(baseActivity, string, (FrameLayout) findCachedView(ViewIds.frmInventoryReport));
            }
        } else {
            ViewExtensions.logEvent("ViewShowNotPermission_Inventory");
            AppHelper.INSTANCE.showNoPermission(this.getBaseActivity(), (FrameLayout) findCachedView(ViewIds.frmInventoryReport));
            LinearLayout filterLayout = (LinearLayout) findCachedView(ViewIds.lnFilter);
            // The filter bar is hidden because there is no report to filter.
            filterLayout.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.frmInventoryReport);
            frameLayout.setVisibility(View.VISIBLE);
        }
        try {
            // Runs in all three branches, so the controls are wired even when no report is shown;
            // an exception is logged and leaves the remaining controls in this block unwired.
            LinearLayout optionLayout = (LinearLayout) findCachedView(ViewIds.lnOption);
            // Each control gets a DatePickerAction with its own index, 0, 1 or 2, and this
            // fragment.
            ViewExtensions.setSafeOnClick(optionLayout, new DatePickerAction(0, this));
            AppCompatImageView iconLeft = (AppCompatImageView) findCachedView(ViewIds.ivIconLeft);
            ViewExtensions.setSafeOnClick(iconLeft, new DatePickerAction(1, this));
            ImageView filterIcon = (ImageView) findCachedView(ViewIds.ivFilter);
            ViewExtensions.setSafeOnClick(filterIcon, new DatePickerAction(2, this));
            ((SearchView)this.findCachedView(ViewIds.svSearch)).setQueryListener(SearchTextSender.INSTANCE);
        } catch (Exception exception) {
            AppHelper.INSTANCE.logException(exception);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Swaps the given child into frmInventory, replacing whichever body was there before.
     */
    public final void showFilterFragment(BaseFragment baseFragment) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // The child goes into this fragment's own frame, through its child manager, at once.
        FragmentTransaction transaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        if (transaction != null) {
            transaction.replace(R.id.frmInventory, baseFragment, null);
        }
        if (transaction != null) {
            // The commit is synchronous because showSelectedFilter reaches into the by-time
            // child's pager right after this call, which needs that child's view to exist already.
            transaction.commitNow();
        }
    }

    /**
     * Places the body for selectedTab and sets the filter title to match; a code matching none of
     * the three types leaves the current body and title as they are, and any exception is logged.
     */
    public final void showSelectedFilter() {
        try {
            int n = this.selectedTab;
            if (n == InventoryAlert.EXPIRE_DATE.code) {
                this.showFilterFragment(this.expireDateFragment);
                TextView titleView = (TextView) findCachedView(ViewIds.tvTitleFilter);
                titleView.setText(this.getString(R.string.expire_date));
                // Restores the page last recorded in currentTab; for example, 1 reopens the
                // out-of-date page.
                int n2 = this.currentTab;
                ViewPager viewPager = (ViewPager) this.expireDateFragment.findCachedView(ViewIds.vpInventoryReport);
                viewPager.setCurrentItem(n2);
                return;
            }
            if (n == InventoryAlert.LEAST_INVENTORY.code) {
                int n3 = InventoryAlert.LEAST_INVENTORY.code;
                // A new child on every call, with show-all on and the least-inventory stock type;
                // unlike the expiry pages it gets no request type.
                InventoryChildFragment inventoryChildFragment = new InventoryChildFragment();
                inventoryChildFragment.setShowAll(true);
                inventoryChildFragment.setStockType(n3);
                this.leastInventoryFilter = inventoryChildFragment;
                this.showFilterFragment(inventoryChildFragment);
                TextView titleView = (TextView) findCachedView(ViewIds.tvTitleFilter);
                titleView.setText(this.getString(R.string.least_inventory));
            } else if (n == InventoryAlert.TOTAL_INVENTORY.code) {
                int n4 = InventoryAlert.TOTAL_INVENTORY.code;
                // Built the same way as the least-inventory child, with the total-inventory stock
                // type.
                InventoryChildFragment inventoryChildFragment = new InventoryChildFragment();
                inventoryChildFragment.setShowAll(true);
                inventoryChildFragment.setStockType(n4);
                this.totalInventoryFilter = inventoryChildFragment;
                this.showFilterFragment(inventoryChildFragment);
                TextView titleView = (TextView) findCachedView(ViewIds.tvTitleFilter);
                titleView.setText(this.getString(R.string.total_inventory));
            }
        } catch (Exception exception) {
            AppHelper.INSTANCE.logException(exception);
        }
    }

    public InventoryReportFragment() {
    }
}
