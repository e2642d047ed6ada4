/*
 * Handles a tap on the revenue report's segment control. When the tapped segment differs from
 * RevenueReportAdapter.selectedSegment, it stores the segment, passes on an event name for it, and
 * moves the vpRevenue pager to the matching page without animation. RevenueTabPageListener covers
 * the opposite direction, from pager to segment.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class RevenueSegmentAction extends Lambda<Unit> implements Function1<SegmentTextView.SegmentPosition, Unit> {
   public RevenueSegmentAction(RevenueReportAdapter viewModel, View rootView) {
      super(1);
      this.viewModel = viewModel;
      this.rootView = rootView;
   }

   @Override
   public Unit invoke(SegmentTextView.SegmentPosition position) {
      if (position != null) {
         RevenueReportAdapter viewModel = this.viewModel;
         // Repeating the current segment leaves the pager alone and sends no event.
         if (position != viewModel.selectedSegment) {
            viewModel.selectedSegment = position;
            // Each segment shows the pager page of the same index
            int ordinal = position.ordinal();
            // Ordinal 0 selects page 0. For other ordinals, page starts at 1 for the second
            // segment and is raised to 2 for any later one, such as ordinal 2.
            if (ordinal != 0) {
               int page = 1;
               ViewPager pager;
               if (ordinal != 1) {
                  // Here the event name goes out before the pager moves, which is the reverse of
                  // the cost report's order.
                  t1.a.p.h.d_2.b("Overview_Revenue_Segment_Unit");
                  pager = (ViewPager) this.rootView.findViewById(ViewIds.vpRevenue);
                  page = 2;
               } else {
                  t1.a.p.h.d_2.b("Overview_Revenue_Segment_Product");
                  pager = (ViewPager) this.rootView.findViewById(ViewIds.vpRevenue);
               }
               pager.setCurrentItem(page, false);
            } else {
               t1.a.p.h.d_2.b("Overview_Revenue_Segment_Time");
               ((ViewPager) this.rootView.findViewById(ViewIds.vpRevenue)).setCurrentItem(0, false);
            }
         }

         return Unit.INSTANCE;
      } else {
         // A null position throws a NullPointerException naming the lambda parameter.
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final RevenueReportAdapter viewModel;
   public final View rootView;
}
