/*
 * Keeps the profit report's segment tab and state in step with swipes on its ViewPager. Only page
 * selection is handled; the scroll callbacks are empty. On each selected page it moves the segment
 * highlight, records the matching ReportTab on the delegate, tells the optional listener the page
 * index and refreshes the period label.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import app.model.enums.ReportTab;
import app.navigation.AppHelper;
import app.ui.contract.ReportItemView;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ProfitReportDelegate holder;
    public final View view;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any failure is logged, so a page change never throws out of the pager callback.
        try {
            ProfitReportDelegate profitReportDelegate = holder;
            // Page 0 maps to the left segment and TAB_TIME; any other page maps to the right
            // segment and TAB_UNIT.
            if (position != 0) {
                ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.RIGHT);
                profitReportDelegate.timeType = ReportTab.TAB_UNIT;
            } else {
                ((SegmentTextView) view.findViewById(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.LEFT);
                profitReportDelegate.timeType = ReportTab.TAB_TIME;
            }
            ReportItemView listener = holder.listener;
            if (listener != null) {
                // The listener is optional and receives the new page index boxed as an Integer.
                listener.showItemById(Integer.valueOf(position));
            }
            // The period label is refreshed last, after timeType has been set for this page.
            holder.updatePeriodLabel(position, this.view);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    public TabPageChangeListener(ProfitReportDelegate profitReportDelegate, View view2) {
        this.holder = profitReportDelegate;
        this.view = view2;
    }
}
