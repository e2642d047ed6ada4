/*
 * Keeps the revenue report in step when its pager settles on a page. onPageSelected highlights the
 * matching stvTab segment and stores the matching ReportTab in RevenueReportAdapter.selectedTab.
 * It then refreshes the period for that tab's code and, last, tells the optional callback which
 * page index is showing. Scroll callbacks are left empty.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.navigation.AppHelper;
import app.common.ViewIds;
import app.model.enums.ReportTab;
import app.ui.contract.ReportItemView;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class RevenueTabPageListener implements ViewPager.OnPageChangeListener {
   public RevenueTabPageListener(RevenueReportAdapter viewModel, View rootView) {
      this.viewModel = viewModel;
      this.rootView = rootView;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageSelected(int position) {
      try {
         RevenueReportAdapter viewModel;
         ReportTab tab;
         SegmentTextView segmentView;
         // Page 0 maps to LEFT and TAB_TIME, and page 1 to CENTER and TAB_INVENTORY. Any other
         // page, such as 2, maps to RIGHT and TAB_UNIT.
         if (position != 0) {
            if (position != 1) {
               segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
               segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.RIGHT);
               viewModel = this.viewModel;
               tab = ReportTab.TAB_UNIT;
            } else {
               segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
               segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.CENTER);
               viewModel = this.viewModel;
               tab = ReportTab.TAB_INVENTORY;
            }
         } else {
            segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
            segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.LEFT);
            viewModel = this.viewModel;
            tab = ReportTab.TAB_TIME;
         }

         // selectedTab must be set before updatePeriod reads its code. PeriodClickAction and
         // ToggleVisibilityClickAction read it later.
         viewModel.selectedTab = tab;
         viewModel = this.viewModel;
         viewModel.updatePeriod(viewModel.selectedTab.code, this.rootView);
         // The callback is told about the page only after the period update succeeds. Without a
         // callback, this step is skipped.
         ReportItemView callback = this.viewModel.callback;
         if (callback != null) {
            callback.showItemById(Integer.valueOf(position));
         }
      } catch (Exception e) {
         AppHelper.INSTANCE.logException(e);
      }

   }

   public final RevenueReportAdapter viewModel;
   public final View rootView;
}
