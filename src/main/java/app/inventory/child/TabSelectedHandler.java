/*
 * Segment-tap listener for the by-time fragment: on a new position it records that position, moves
 * the pager without animation to the matching DueDateFilter page and reports the same index
 * through onTabChanged when that callback is set.
 */
package app.inventory.child;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import app.model.enums.DueDateFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class TabSelectedHandler extends Lambda<Unit> implements Function1<SegmentTextView.SegmentPosition, Unit> {

    @Override public Unit invoke(SegmentTextView.SegmentPosition obj) {
        SegmentTextView.SegmentPosition it = (SegmentTextView.SegmentPosition) obj;
        // A tap on the side already selected does nothing; for example, RIGHT while selectedTab is
        // RIGHT returns at once.
        if (it != this.fragment.selectedTab) {
            fragment.selectedTab = it;
            // LEFT maps to DUE_DATE's reverseCode and RIGHT to OUT_OF_DATE's; if the page actually
            // changes, the pager's listener then also updates the segment and currentTab.
            if (it == SegmentTextView.SegmentPosition.LEFT) {
                ((ViewPager) fragment.findCachedView(ViewIds.vpInventoryReport)).setCurrentItem(DueDateFilter.DUE_DATE.reverseCode, false);
                if (fragment.onTabChanged != null) {
                    fragment.onTabChanged.invoke(DueDateFilter.DUE_DATE.reverseCode);
                }
            } else {
                ((ViewPager) fragment.findCachedView(ViewIds.vpInventoryReport)).setCurrentItem(DueDateFilter.OUT_OF_DATE.reverseCode, false);
                if (fragment.onTabChanged != null) {
                    fragment.onTabChanged.invoke(DueDateFilter.OUT_OF_DATE.reverseCode);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public TabSelectedHandler(InventoryReportByTimeFragment inventoryReportByTimeFragment) {
        super(1);
        this.fragment = inventoryReportByTimeFragment;
    }

    public final InventoryReportByTimeFragment fragment;
}
