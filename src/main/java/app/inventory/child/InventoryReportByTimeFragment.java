/*
 * Shows the expiry-date report as two pages, due date and out of date, in a ViewPager tied to a
 * two-segment tab control. When its view is created it builds both child report fragments from its
 * flags, installs them in the pager, selects initialTab in both pager and segments, and hooks
 * PageChangeListener (swipe to segment) and TabSelectedHandler (segment tap to pager). The parent
 * sets initialTab and onTabChanged before the view exists; selectedTab and currentTab then follow
 * the user's moves. Each setup stage sits in its own try block, so a failure is logged and the
 * later stages still run.
 */
package app.inventory.child;

import vn.com.cyretro.smemobile.screen.main.report.inventory.InventoryChildFragment;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment;
import app.auth.session.fragment.BasePresenterFragment;
import app.common.ViewIds;
import app.model.enums.DueDateFilter;
import app.model.enums.InventoryAlert;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import app.ui.pagination.FragmentStatePagerList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class InventoryReportByTimeFragment extends BasePresenterFragment {
    /**
     * Page 0 of the pager: stock type EXPIRE_DATE with request type DUE_DATE, rebuilt on every
     * onViewCreated.
     */
    public InventoryChildFragment dueDateFilter;
    /**
     * Page 1 of the pager: the same stock type with request type OUT_OF_DATE.
     */
    public InventoryChildFragment outOfDateFilter;
    /**
     * Index of the shown page, written by PageChangeListener: 0 for page 0, 1 for any other page.
     */
    public int currentTab;
    /**
     * Told the new page index by TabSelectedHandler after a segment tap; it may be null, which
     * that handler checks.
     */
    public Function1<? super Integer, Unit> onTabChanged;
    /**
     * Handed to both children as their height-change listener when they are built, so it has to be
     * set before the view is created to reach them.
     */
    public Function1<? super Float, Unit> onScrollOffsetChanged;
    /**
     * Page to open first; 0 selects the LEFT segment and any other value RIGHT.
     */
    public int initialTab;
    public HashMap _$_findViewCache;
    /**
     * Last segment position acted on; TabSelectedHandler ignores taps that match it.
     */
    public SegmentTextView.SegmentPosition selectedTab;
    /**
     * Passed to each child's setShowAll; true unless changed before the view is created.
     */
    public boolean showFirstFilter;
    /**
     * Passed to each child's setNestedScrollEnabled; true by default.
     */
    public boolean showSecondFilter;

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
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_report_by_time;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new ResearchPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            boolean showFirst = this.showFirstFilter;
            boolean showSecond = this.showSecondFilter;
            // Both children are built fresh on each view creation with the current flags, so a
            // flag change takes effect only on the next view.
            InventoryChildFragment inventoryChildFragment = new InventoryChildFragment();
            inventoryChildFragment.setStockType(InventoryAlert.EXPIRE_DATE.code);
            inventoryChildFragment.setRequestType(DueDateFilter.DUE_DATE.code);
            inventoryChildFragment.setShowAll(showFirst);
            inventoryChildFragment.setNestedScrollEnabled(showSecond);
            this.dueDateFilter = inventoryChildFragment;
            inventoryChildFragment.setOnHeightChanged(this.onScrollOffsetChanged);
            showFirst = this.showFirstFilter;
            showSecond = this.showSecondFilter;
            inventoryChildFragment = new InventoryChildFragment();
            inventoryChildFragment.setStockType(InventoryAlert.EXPIRE_DATE.code);
            inventoryChildFragment.setRequestType(DueDateFilter.OUT_OF_DATE.code);
            inventoryChildFragment.setShowAll(showFirst);
            inventoryChildFragment.setNestedScrollEnabled(showSecond);
            this.outOfDateFilter = inventoryChildFragment;
            inventoryChildFragment.setOnHeightChanged(this.onScrollOffsetChanged);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            ViewPager viewPager = (ViewPager) findCachedView(ViewIds.vpInventoryReport);
            FragmentManager fragmentManager = getChildFragmentManager();
            // Array order fixes the page indexes: due date is page 0 (LEFT) and out of date is
            // page 1 (RIGHT).
            BaseFragment[] arrbaseFragment = new BaseFragment[2];
            InventoryChildFragment inventoryChildFragment = this.dueDateFilter;

            arrbaseFragment[0] = inventoryChildFragment;
            inventoryChildFragment = this.outOfDateFilter;
            arrbaseFragment[1] = inventoryChildFragment;
            viewPager.setAdapter(new FragmentStatePagerList(fragmentManager, ViewExtensions.arrayListOf(arrbaseFragment)));
            // The children are new on each view, so the pager restores no saved state of earlier ones.
            viewPager.setSaveFromParentEnabled(false);
            viewPager = (ViewPager) findCachedView(ViewIds.vpInventoryReport);
            // With only two pages, a limit of 2 keeps both children alive while the user switches
            // between them.
            viewPager.setOffscreenPageLimit(2);
            viewPager = (ViewPager) findCachedView(ViewIds.vpInventoryReport);
            // Set before the page listener is added, so this first move does not run
            // PageChangeListener and the segment is updated by hand just below; for example,
            // initialTab 1 opens the out-of-date page and selects RIGHT.
            viewPager.setCurrentItem(this.initialTab);
            this.selectedTab = this.initialTab == 0 ? SegmentTextView.SegmentPosition.LEFT : SegmentTextView.SegmentPosition.RIGHT;
            ((SegmentTextView) findCachedView(ViewIds.stvTab)).updateSelection(this.selectedTab);
            ((ViewPager) findCachedView(ViewIds.vpInventoryReport)).addOnPageChangeListener(new PageChangeListener(this));
        } catch (Exception exception) {
            AppHelper.INSTANCE.logException(exception);
        }
        // Kept in its own block so the tap listener is still attached even if the pager setup
        // above failed.
        try {
            ((SegmentTextView) findCachedView(ViewIds.stvTab)).onPositionChangedListener = new TabSelectedHandler(this);
        } catch (Exception exception) {
            AppHelper.INSTANCE.logException(exception);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public InventoryReportByTimeFragment() {
        // Defaults are the LEFT segment and both child flags on; initialTab stays 0, the due-date
        // page.
        this.selectedTab = SegmentTextView.SegmentPosition.LEFT;
        this.showFirstFilter = true;
        this.showSecondFilter = true;
    }
}
