/*
 * Keeps the by-time fragment's segment control and currentTab in step with the pager page; only
 * page selection is handled, and scroll events are ignored.
 */
package app.inventory.child;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;
import app.navigation.AppHelper;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override public void onPageSelected(int n) {
        try {
            // Any page other than 0 counts as the right segment, so page 1 selects RIGHT and sets
            // currentTab to 1; a failed lookup or cast is logged instead of thrown.
            if (n != 0) {
                ((SegmentTextView) fragment.findCachedView(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.RIGHT);
                fragment.currentTab = 1;
            } else {
                ((SegmentTextView) fragment.findCachedView(ViewIds.stvTab)).updateSelection(SegmentTextView.SegmentPosition.LEFT);
                fragment.currentTab = 0;
            }
        } catch (Exception exception) {
            AppHelper.INSTANCE.logException(exception);
        }
    }

    @Override public void onPageScrolled(int n, float f, int n2) {
    }
    @Override public void onPageScrollStateChanged(int n) {
    }

    public PageChangeListener(InventoryReportByTimeFragment inventoryReportByTimeFragment) {
        super();
        this.fragment = inventoryReportByTimeFragment;
    }

    public final InventoryReportByTimeFragment fragment;
}
