/*
 * Turns a tap on the profit report's segment control into a ViewPager page change. The left
 * segment opens page 0 and any other segment opens page 1. Each real change is recorded in
 * holder.selectedSegment and logged as an analytics event. A tap on the segment already stored on
 * the holder changes nothing.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class TabSegmentListener extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<SegmentTextView.SegmentPosition, Unit> {
    public final ProfitReportDelegate holder;
    public final View view;

    @Override
    public Unit invoke(SegmentTextView.SegmentPosition segmentPosition) {
        String template;
        if (segmentPosition == null) {
            // A null position makes Intrinsics throw before the holder is touched.
            Intrinsics.checkNotNullParameter(null, "it");
        }
        // Repeating the current segment does nothing, so neither the page nor the event log
        // changes.
        if (segmentPosition != holder.selectedSegment) {
            holder.selectedSegment = segmentPosition;
            if (segmentPosition == SegmentTextView.SegmentPosition.LEFT) {
                ((ViewPager) view.findViewById(ViewIds.vpProfit)).setCurrentItem(0, false);
                template = "Overview_Profit_Segment_Time";
            } else {
                ((ViewPager) view.findViewById(ViewIds.vpProfit)).setCurrentItem(1, false);
                template = "Overview_Profit_Segment_Unit";
            }
            // The event name tells which segment was chosen.
            ViewExtensions.logEvent(template);
        }
        return Unit.INSTANCE;
    }

    public TabSegmentListener(ProfitReportDelegate profitReportDelegate, View view2) {
        super(1);
        this.holder = profitReportDelegate;
        this.view = view2;
    }
}
