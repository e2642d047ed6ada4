/*
 * Binds a collapsible summary row for a ReportState: a title, a formatted money amount and a
 * nested list of detail items. Each bind rebuilds the nested adapter and starts with the list
 * hidden. Tapping the row goes to ToggleClickListener. That listener uses the state's loading flag
 * to show or hide the list and calls rotateArrow to turn the arrow icon to match. Only
 * rotateArrow's animation and the state's flag carry anything between taps.
 */
package app.overview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.common.ViewIds;
import app.inventory.adapter.BalanceSheetDetailAdapter;
import app.navigation.AppHelper;
import app.report.dto.ReportState;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class DetailSummaryDelegate extends ItemViewBinder {
    /**
     * Adapter of the most recent bind; replaced each time a row is bound.
     */
    public BalanceSheetDetailAdapter adapter;

    /**
     * Turns ivArrow from fromDegrees to toDegrees about its own centre (pivot type 1 with 0.5 on
     * both axes) over 300 ms at constant speed. Fill-after keeps the end angle, so a 0 to 180 turn
     * leaves the arrow flipped until the 180 to 360 turn brings it back upright.
     */
    public static final void rotateArrow(DetailSummaryDelegate delegate, View view, float fromDegrees, float toDegrees) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        ((ImageView) view.findViewById(ViewIds.ivArrow)).startAnimation(rotateAnimation);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        View view = ((BaseViewHolder) holder).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        ReportState reportState = (ReportState) item;
        // A money string that is not a number makes parseDouble throw. The error is logged, and
        // the money text is cleared, so a reused row shows no earlier amount.
        try {
            TextView textView = (TextView) view.findViewById(ViewIds.tvTiTle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvTiTle");
            textView.setText(reportState.summary.name);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvMoney);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "view.tvMoney");
            // The money string is parsed to a double and then formatted by AppHelper; for example
            // "1500" becomes 1500.0 before formatting.
            textView2.setText(AppHelper.formatMoney$default(AppHelper.INSTANCE, Double.valueOf(Double.parseDouble(reportState.summary.money)), null, 0, null, true, 14));
        } catch (Exception e) {
            ((TextView) view.findViewById(ViewIds.tvMoney)).setText("");
            AppHelper.INSTANCE.logException(e);
        }
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The nested list gets a new adapter over this state's items on every bind.
        adapter = new BalanceSheetDetailAdapter(context, reportState.items);
        ((RecyclerView) view.findViewById(ViewIds.rvData)).hasFixedSize();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rvData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvData");
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rvData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvData");
        recyclerView2.setAdapter(adapter);
        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.rvData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rvData");
        // Every bind starts with the detail list hidden; only a later tap on the row opens it.
        recyclerView3.setVisibility(View.GONE);
        // The whole row is the tap target. Its listener flips reportState.loading to switch the
        // list and the arrow.
        view.setOnClickListener(new ToggleClickListener(this, reportState, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_detail_summary, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…l_summary, parent, false)");
        // Rows are wrapped in the shared BaseViewHolder; attachToRoot is false because
        // RecyclerView attaches the view.
        return new BaseViewHolder(inflate);
    }

    public DetailSummaryDelegate(Context context) {
    }
}
