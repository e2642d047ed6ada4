/*
 * Keeps the cost report in step when its pager settles on a page. onPageSelected highlights the
 * matching segment in stvTab and stores the matching ReportTab in CostReportDelegate.currentTab.
 * It then tells the optional pageChangeListener which page index is showing and refreshes the
 * period label for the new tab. Scroll callbacks are left empty.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.navigation.AppHelper;
import app.common.ViewIds;
import app.model.enums.ReportTab;
import app.ui.contract.ReportItemView;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class CostTabPageListener implements ViewPager.OnPageChangeListener {
   public CostTabPageListener(CostReportDelegate viewModel, View rootView) {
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
         CostReportDelegate viewModel = this.viewModel;
         ReportTab tab;
         SegmentTextView segmentView;
         // Page 0 maps to LEFT and TAB_TIME, and page 1 to CENTER and TAB_INVENTORY. Any other
         // page, such as 2, maps to RIGHT and TAB_UNIT.
         if (position != 0) {
            if (position != 1) {
               segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
               segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.RIGHT);
               tab = ReportTab.TAB_UNIT;
            } else {
               segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
               segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.CENTER);
               tab = ReportTab.TAB_INVENTORY;
            }
         } else {
            segmentView = (SegmentTextView) this.rootView.findViewById(ViewIds.stvTab);
            segmentView.setSelectedPosition(SegmentTextView.SegmentPosition.LEFT);
            tab = ReportTab.TAB_TIME;
         }

         // currentTab must be set before updatePeriodLabel below, because that call reads its
         // code. TabClickAction and ToggleHeaderClickAction also read it on later clicks.
         viewModel.currentTab = tab;
         ReportItemView listener = this.viewModel.pageChangeListener;
         if (listener != null) {
            // With no listener registered, this step is skipped and the period label is still
            // updated.
            listener.showItemById(Integer.valueOf(position));
         }

         CostReportDelegate delegate = this.viewModel;
         delegate.updatePeriodLabel(delegate.currentTab.code, this.rootView);
      } catch (Exception e) {
         AppHelper.INSTANCE.logException(e);
      }

   }

   public final CostReportDelegate viewModel;
   public final View rootView;
}
