/*
 * Handles a tap on the cost report's three-part segment control. When the tapped segment differs
 * from CostReportDelegate.tabAlignment, it stores the segment and moves the vpCost pager to the
 * matching page without animation. It then passes on an event name for that segment.
 * CostTabPageListener covers the opposite direction, from pager to segment.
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

public final class CostSegmentAction extends Lambda<Unit> implements Function1<SegmentTextView.SegmentPosition, Unit> {
   public CostSegmentAction(CostReportDelegate viewModel, View rootView) {
      super(1);
      this.viewModel = viewModel;
      this.rootView = rootView;
   }

   @Override
   public Unit invoke(SegmentTextView.SegmentPosition position) {
      if (position != null) {
         CostReportDelegate viewModel = this.viewModel;
         // Tapping the segment that is already current does nothing: the pager is not moved and no
         // event is sent.
         if (position != viewModel.tabAlignment) {
            viewModel.tabAlignment = position;
            // Each segment shows the pager page of the same index
            int ordinal = position.ordinal();
            String event;
            // Ordinal 0 selects page 0 (Time) and ordinal 1 selects page 1 (Item). Any other
            // ordinal, such as 2 for the third segment, selects page 2 (Unit).
            if (ordinal != 0) {
               if (ordinal != 1) {
                  ((ViewPager) this.rootView.findViewById(ViewIds.vpCost)).setCurrentItem(2, false);
                  event = "Overview_Cost_Segment_Unit";
               } else {
                  ((ViewPager) this.rootView.findViewById(ViewIds.vpCost)).setCurrentItem(1, false);
                  event = "Overview_Cost_Segment_Item";
               }
            } else {
               ((ViewPager) this.rootView.findViewById(ViewIds.vpCost)).setCurrentItem(0, false);
               event = "Overview_Cost_Segment_Time";
            }

            // The event name is passed on only after the pager has moved, and only when the
            // segment really changed.
            t1.a.p.h.d_2.b(event);
         }

         return Unit.INSTANCE;
      } else {
         // A null position throws a NullPointerException naming the lambda parameter.
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final CostReportDelegate viewModel;
   public final View rootView;
}
