/*
 * Reacts to a tap on the segmented tab control by moving the owner's revenue ViewPager to the
 * matching page, without animation. It records the chosen segment on the owner, so tapping the
 * segment that is already selected does nothing.
 */
package app.overview.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.common.ViewIds;

import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class TabSelectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<SegmentTextView.SegmentPosition, kotlin.Unit> {

    public final AnalysisDebtDelegate owner;
    public final View rootView;

    @Override
    public kotlin.Unit invoke(SegmentTextView.SegmentPosition selectedPosition) {
        // The comparison with owner.selectedSegment filters out repeat taps. The field is updated
        // before the pager moves.
        if (selectedPosition != owner.selectedSegment) {
            owner.selectedSegment = selectedPosition;
            int index;
            // Ordinal 0 maps to page 0 and ordinal 1 to page 1. Any later ordinal goes to page 2.
            // The false argument makes the pager jump straight to the page instead of scrolling to
            // it.
            switch (selectedPosition.ordinal()) {
                case 0:
                    ((ViewPager) rootView.findViewById(ViewIds.vpRevenue)).setCurrentItem(0, false);
                    break;
                case 1:
                    index = 1;
                    ((ViewPager) rootView.findViewById(ViewIds.vpRevenue)).setCurrentItem(index, false);
                    break;
                default:
                    index = 2;
                    ((ViewPager) rootView.findViewById(ViewIds.vpRevenue)).setCurrentItem(index, false);
                    break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public TabSelectAction(AnalysisDebtDelegate owner, View rootView) {
        super(1);
        this.owner = owner;
        this.rootView = rootView;
    }
}
