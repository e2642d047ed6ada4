/*
 * Keeps the three-segment tab control and the owner's listener in step with a ViewPager as pages
 * change. When a page is selected, it moves the SegmentTextView highlight to the matching segment
 * and then passes the page index to the owner's ReportItemView. Scroll callbacks do nothing. Any
 * failure during the update is logged instead of thrown.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import app.model.enums.ReportTab;
import app.navigation.AppHelper;
import app.ui.contract.ReportItemView;

import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class CostPageChangeListener implements ViewPager.OnPageChangeListener {

    public final AnalysisDebtDelegate owner;
    public final View rootView;

    @Override
    public void onPageScrollStateChanged(int state) {
        // No operation needed
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No operation needed
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Position 0 maps to LEFT and 1 to CENTER. Every other position, including 2 and any
            // higher index, maps to RIGHT.
            switch (position) {
                case 0: {
                    SegmentTextView stvTab1 = (SegmentTextView) rootView.findViewById(ViewIds.stvTab);
                    stvTab1.updateSelection(SegmentTextView.SegmentPosition.LEFT);
                    ReportTab selectedTab = ReportTab.TAB_TIME;
                    break;
                }
                case 1: {
                    SegmentTextView stvTab2 = (SegmentTextView) rootView.findViewById(ViewIds.stvTab);
                    stvTab2.updateSelection(SegmentTextView.SegmentPosition.CENTER);
                    ReportTab selectedTab = ReportTab.TAB_INVENTORY;
                    break;
                }
                default: {
                    SegmentTextView stvTab3 = (SegmentTextView) rootView.findViewById(ViewIds.stvTab);
                    stvTab3.updateSelection(SegmentTextView.SegmentPosition.RIGHT);
                    ReportTab selectedTab = ReportTab.TAB_UNIT;
                    break;
                }
            }

            // The listener is read from the owner on each selection instead of being cached here,
            // so a listener set or cleared later takes effect. A null listener only skips the
            // notification.
            ReportItemView reportItemView = owner.listener;
            if (reportItemView != null) {
                reportItemView.showItemById(Integer.valueOf(position));
            }
        } catch (Exception exception) {
            // A missing stvTab view or an exception from the listener ends up here and is logged,
            // so a page change does not crash the screen.
            AppHelper.INSTANCE.logException(exception);
        }
    }

    /**
     * rootView must contain stvTab, or each selection only logs an exception.
     */
    public CostPageChangeListener(AnalysisDebtDelegate owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }
}
