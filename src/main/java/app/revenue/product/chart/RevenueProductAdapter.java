/*
 * Binds one CostSummary into a report card showing a pie chart of its cost items, the total
 * amount, period, branch and subtitle. Binding first styles the chart, builds one slice per item
 * and sums the amounts. It then passes the report's unit setting, adjusted by the smallest
 * non-zero amount, with a TotalAmountFormatter to AppHelper.dispatchUnitCallback. When there are
 * items, a PieChartGestureListener is attached for slice taps; the filter icon always gets a
 * FilterClickHandler. Both handler kinds read the listener field at click time.
 */
package app.revenue.product.chart;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.report.dto.CostItem;
import app.report.dto.CostSummary;
import app.ui.contract.PairCallback;
import app.ui.pagination.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueProductAdapter extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Read by FilterClickHandler and ItemClickHandler on every click; when it is null those
     * handlers skip the call.
     */
    public PairCallback listener;
    /**
     * Source of the period title and branch name; a null request leaves the branch title null.
     */
    public ReportRevenueBodyRequest request;
    /**
     * Used for strings and colours here and in the helper classes.
     */
    public Context context;

    public RevenueProductAdapter(
            Context ctx,
            ReportRevenueBodyRequest request,
            PairCallback listener) {
        super();
        context = ctx;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // A null holder or item fails the Kotlin non-null parameter check, which throws.
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        } else {
            // The item must be a CostSummary and the holder a BaseViewHolder, as created by
            // onCreateViewHolder.
            CostSummary summary = (CostSummary) item;
            View view = ((BaseViewHolder) holder).itemView;
            Intrinsics.checkNotNullExpressionValue((Object) view, "this");
            // Chart styling has its own try, so a failure is logged and binding still fills in the
            // data below.
            try {
                // The detail panel is hidden on every bind, so a recycled view never shows a
                // previous summary's tapped item.
                LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnDetail);
                Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "view.lnDetail");
                linearLayout.setVisibility(View.GONE);

                PieChart drawable = (PieChart) view.findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue((Object) drawable, "view.pieChart");
                com.github.mikephil.charting.components.ComponentBase chartComponent = drawable.getLegend();
                Intrinsics.checkNotNullExpressionValue((Object) chartComponent, "view.pieChart.legend");
                chartComponent.setEnabled(false);
                drawable = (PieChart) view.findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue((Object) drawable, "view.pieChart");
                chartComponent = drawable.getDescription();
                Intrinsics.checkNotNullExpressionValue((Object) chartComponent, "view.pieChart.description");
                chartComponent.setEnabled(false);
                PieChart rotationChart = (PieChart) view.findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue((Object) rotationChart, "view.pieChart");
                rotationChart.setRotationEnabled(false);
                PieChart chart = (PieChart) view.findViewById(ViewIds.pieChart);
                Context chartContext = chart.getContext();
                int color;
                color = ContextCompat.getColor(
                        chartContext,
                        t1.a.p.h.d_2.a(
                                chart, R.attr.theme_colorWhite, null, false, 6));

                chart.setHoleColor(color);
                // A hole radius of 60 makes the hole span 60 percent of the pie radius, leaving a
                // ring.
                chart.setHoleRadius(60.0f);
            } catch (Exception exception) {
                AppHelper.INSTANCE.logException(exception);
            }

            ArrayList<PieEntry> pieEntries = new ArrayList<>();
            pieEntries.clear();

            // One entry per cost item in list order, zero amounts included, so slice i is
            // costItems index i; the gesture listener depends on this. Each double is turned into
            // a float through its string form.
            for (CostItem costItem : summary.costItems)
                pieEntries.add(
                        new PieEntry(
                                Float.parseFloat(String.valueOf(costItem.amount)),
                                Float.valueOf(50.0f)));

            Iterator costIterator = summary.costItems.iterator();
            // Signed sum of all amounts, later shown as the card's total.
            double total = 0.0d;
            while (costIterator.hasNext()) total += ((CostItem) costIterator.next()).amount;

            // Only non-zero items are candidates, so a zero amount never counts as the smallest;
            // with none, maxVal stays null.
            ArrayList nonZeroItems = new ArrayList();
            for (Object element : summary.costItems) {
                if (Math.abs(((CostItem) element).amount) > ((double) 0))
                    nonZeroItems.add(element);
            }

            // the non-zero item with the smallest absolute amount decides the unit
            costIterator = nonZeroItems.iterator();
            Object smallestItem;
            if (!costIterator.hasNext())
                smallestItem = null;
            else {
                Object candidate = costIterator.next();
                // A single candidate is the smallest without any comparison.
                if (!costIterator.hasNext())
                    smallestItem = candidate;
                else {
                    double smallestValue = Math.abs(((CostItem) candidate).amount);
                    do {
                        Object next = costIterator.next();
                        double nextValue = Math.abs(((CostItem) next).amount);
                        // The strict comparison keeps the first of equal values. E.g. amounts
                        // 5,000 and -3,000 give the -3,000 item, whose absolute value is smaller.
                        if (Double.compare(smallestValue, nextValue) > 0) {
                            candidate = next;
                            smallestValue = nextValue;
                        }
                    } while (costIterator.hasNext());
                    smallestItem = candidate;
                }
            }
            CostItem maxVal = (CostItem) smallestItem;
            try {
                // The stored unit setting and the smallest signed amount (0.0 when no item is
                // non-zero) go to selectAmountUnit. The result and a formatter holding the total
                // are then handed to dispatchUnitCallback.
                MoneyUnit pairCallback1 = AppHelper.INSTANCE.getRoundUnitSetting(ReportId.REVENUE_REPORT_PRODUCT.code);
                pairCallback1 =
                        AppHelper.INSTANCE.selectAmountUnit(
                                pairCallback1, (maxVal != null ? maxVal.amount : 0.0));
                AppHelper.INSTANCE.dispatchUnitCallback(pairCallback1, new TotalAmountFormatter(this, view, total));
            } catch (Exception exception) {
                AppHelper.INSTANCE.logException(exception);
            }

            // Visible when the summary has a name, hidden otherwise.
            if (summary.name != null && summary.name.length() > 0) {
                TextView tvSubTitle = (TextView) view.findViewById(ViewIds.tvSubTitle);
                Intrinsics.checkNotNullExpressionValue((Object) tvSubTitle, "view.tvSubTitle");
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle = (TextView) view.findViewById(ViewIds.tvSubTitle);
                Intrinsics.checkNotNullExpressionValue((Object) tvSubTitle, "view.tvSubTitle");
                tvSubTitle.setText(summary.name);
            } else {
                TextView tvSubTitle = (TextView) view.findViewById(ViewIds.tvSubTitle);
                Intrinsics.checkNotNullExpressionValue((Object) tvSubTitle, "view.tvSubTitle");
                tvSubTitle.setVisibility(View.GONE);
            }

            // The period text comes from the request via AppHelper, and the title shows the
            // request's branch name.
            TextView pair = (TextView) view.findViewById(ViewIds.tvPeriod);
            Intrinsics.checkNotNullExpressionValue((Object) pair, "view.tvPeriod");
            pair.setText(AppHelper.INSTANCE.getReportRangeTitle(context, request));
            pair = (TextView) view.findViewById(ViewIds.tvTiTle);
            Intrinsics.checkNotNullExpressionValue((Object) pair, "view.tvTiTle");
            pair.setText(request != null ? request.getBranchName() : null);
            // Non-empty exactly when costItems is non-empty.
            if (pieEntries.size() > 0) {
                PieDataSet dataSet = new PieDataSet(pieEntries, "");
                ((PieChart) view.findViewById(ViewIds.pieChart)).animateY(1000);
                PieData pieData = new PieData(dataSet);

                ThemeUtils themeUtils = ThemeUtils.INSTANCE;

                // The colours are copied from ThemeUtils.colors, so the data set gets its own
                // array.
                dataSet.setColors(Arrays.copyOf(ThemeUtils.colors, ThemeUtils.colors.length));

                // Values are not drawn on the slices; a tapped slice's figures appear in the
                // detail panel instead.
                dataSet.setDrawValues(false);

                PieChart pieChart = (PieChart) view.findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue((Object) pieChart, "view.pieChart");
                pieChart.setData(pieData);

                ((PieChart) view.findViewById(ViewIds.pieChart))
                        .setOnChartGestureListener(new PieChartGestureListener(this, view, summary));
            } else {
                ((PieChart) view.findViewById(ViewIds.pieChart)).setNoDataText(context.getString(R.string.no_data));
                ((PieChart) view.findViewById(ViewIds.pieChart)).notifyDataSetChanged();
            }

            ((PieChart) view.findViewById(ViewIds.pieChart)).invalidate();
            // The filter icon is handled on every bind, whether or not the chart has data.
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
            Intrinsics.checkNotNullExpressionValue((Object) imageView, "view.ivFilter");
            t1.a.p.h.d_2.a(imageView, new FilterClickHandler(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater inflater,
            ViewGroup parent) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view =
                    inflater.inflate(R.layout.fragment_revenue_by_inventory2, parent, false);
            Intrinsics.checkNotNullExpressionValue((Object) view, "inflater.inflate(R.layou…nventory2, parent, false)");
            // The holder type must stay BaseViewHolder, since onBindViewHolder casts to it.
            BaseViewHolder holder = new BaseViewHolder(view);
            return holder;
        }
    }
}
