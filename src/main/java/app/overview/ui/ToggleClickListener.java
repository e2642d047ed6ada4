/*
 * Opens and closes the nested detail list of a summary row on each tap. It uses the ReportState's
 * loading flag as the open state, which survives rebinding of the view. Each tap shows or hides
 * rvData, turns the arrow half a circle through DetailSummaryDelegate.rotateArrow, and then flips
 * the flag.
 */
package app.overview.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.report.dto.ReportState;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final DetailSummaryDelegate delegate;
    public final ReportState item;
    public final View view;

    @Override
    public final void onClick(View view) {
        // With loading false the list is shown and the arrow turns 0 to 180. With loading true the
        // list is hidden and the arrow turns 180 to 360, which looks the same as its start.
        if (!item.loading) {
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(ViewIds.rvData);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.rvData");
            recyclerView.setVisibility(View.VISIBLE);
            DetailSummaryDelegate.rotateArrow(delegate, this.view, 0.0f, 180.0f);
        } else {
            RecyclerView recyclerView2 = (RecyclerView) this.view.findViewById(ViewIds.rvData);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "view.rvData");
            recyclerView2.setVisibility(View.GONE);
            DetailSummaryDelegate.rotateArrow(delegate, this.view, 180.0f, 360.0f);
        }
        // The flag flips after the change so the next tap reverses it.
        item.loading = !item.loading;
    }

    public ToggleClickListener(DetailSummaryDelegate delegate, ReportState item, View view) {
        this.delegate = delegate;
        this.item = item;
        this.view = view;
    }
}
