/*
 * Shows revenue report items as a bar chart, with a total line and a tap-to-show value bubble.
 * loadChartData does the work: it turns reportData.data into one bar per item at x = 1, 2, 3 and
 * so on, and sums the amounts. It then calls bindTotal, which picks the smallest non-zero amount
 * and sets largeValue and minItem. Only after that does it set up the axes, the marker and the
 * data set, because the value formatter and the marker read largeValue and minItem. toggleShimmer
 * reloads the chart and swaps it with a shimmer placeholder. Views are looked up through
 * viewCache, which onDestroyView empties.
 */
package app.report.revenue;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import app.auth.session.fragment.BaseFragment;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.report.dto.LoadingState;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueByTimeFragment extends BaseFragment {

    /**
     * Chooses whose rounding-unit setting applies, the financial situation report or the time
     * revenue report; it is also passed to the marker.
     */
    public boolean financialMode;
    /**
     * Set by bindTotal and read later by RevenueValueFormatter each time it formats a bar label.
     */
    public boolean largeValue;
    public LoadingState reportData;
    /**
     * Item with the smallest non-zero absolute amount, or null; loadChartData passes its amount to
     * the marker.
     */
    public CostItem minItem;
    public ArrayList<BarEntry> entries;
    public ReportRevenueBodyRequest request;
    public Function0<Unit> callback;

    /**
     * Map from view id to view, filled lazily by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * The search for the smallest item skips zero amounts. Ties keep the first item found, because
     * the compare is strict. With no data or only zeros, minItem is null and largeValue ends up
     * false.
     */
    public final void bindTotal(double total) {
        try {
            final MoneyUnit unit = AppHelper.INSTANCE.getRoundUnitSetting(
                    !financialMode ? ReportId.REVENUE_REPORT_TIME.code : ReportId.FINANCIAL_SITUATION.code);
            // smallest non-zero amount by absolute value
            CostItem smallest = null;
            if (reportData != null && reportData.data != null) {
                ArrayList<CostItem> nonZeroItems = new ArrayList<>();
                for (CostItem item : reportData.data) {
                    if (Math.abs(item.amount) > 0) {
                        nonZeroItems.add(item);
                    }
                }
                Iterator<CostItem> iterator = nonZeroItems.iterator();
                if (iterator.hasNext()) {
                    smallest = iterator.next();
                    double minAmount = Math.abs(smallest.amount);
                    while (iterator.hasNext()) {
                        CostItem item = iterator.next();
                        double tmpAmount = Math.abs(item.amount);
                        if (Double.compare(minAmount, tmpAmount) > 0) {
                            smallest = item;
                            minAmount = tmpAmount;
                        }
                    }
                }
            }
            minItem = smallest;
            double top = 0;
            if (minItem != null) {
                // The signed amount is used, not the absolute one, so a negative smallest item
                // never sets largeValue. For example, 2,500,000,000 gives 2500 and sets the flag,
                // while 500,000 gives 0.5 and does not.
                top = minItem.amount / 1000000;
            }
            largeValue = top > 1000;
            TextView tvTotal = (TextView) findCachedViewById(app.common.ViewIds.tvTotal);
            tvTotal.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), unit, total, largeValue));
        } catch (Exception ex) {
            AppHelper.INSTANCE.logException(ex);
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chart is built before the click handler is attached, so a failure while finding
        // lnContent does not stop the chart from showing.
        loadChartData();
        try {
            LinearLayout lnContent = (LinearLayout) findCachedViewById(app.common.ViewIds.lnContent);
            ViewExtensions.setOnClickAction(lnContent, new ReportSelectHandler(this));
        } catch (Exception ex) {
            AppHelper.INSTANCE.logException(ex);
        }
    }

    /**
     * Two separate try blocks are used, so a failure while reading data or binding the total still
     * lets the chart setup run. Calling it again rebuilds everything from the current reportData
     * and request.
     */
    public final void loadChartData() {
        try {
            // A fresh list on every call, so reloading never adds bars to the ones from the last
            // load.
            this.entries = new ArrayList();
            double total = 0;
            // X positions start at 1, which is what the axis formatter and the marker expect when
            // they subtract 1 to get the list index.
            float index = 1f;
            if (reportData != null) {
                ArrayList<CostItem> data = reportData.data;

                if (data != null) {
                    for (CostItem item : data) {
                        ArrayList<BarEntry> entries = this.entries;
                        if (entries == null) {
                            entries = new ArrayList();
                        }
                        // Goes through the decimal string to turn the double amount into the float
                        // that BarEntry needs.
                        entries.add(new BarEntry(index, Float.parseFloat(String.valueOf(item.amount))));
                        index = index + 1f;
                        total = total + item.amount;
                    }
                }
            }
            // Must run before the chart setup below, because it sets minItem and largeValue, which
            // the marker and the value formatter read.
            bindTotal(total);

            if (request != null) {

                // The category line is shown only when a category id is set; nothing here hides it
                // again.
                if (request.getInventoryItemCategoryID() != null && request.getInventoryItemCategoryID().length() > 0) {
                    TextView tvPeriod = (TextView) findCachedViewById(app.common.ViewIds.tvPeriod);
                    tvPeriod.setVisibility(View.VISIBLE);
                    tvPeriod.setText(request.getInventoryItemCategoryName());
                }

            }

        } catch (Exception ec) {
            AppHelper.INSTANCE.logException(ec);
        }

        try {
            BarChart barChart = (BarChart) findCachedViewById(app.common.ViewIds.barChart);

            // This false flag is reused below to turn off the description, both y axes, and the x
            // grid and axis lines.
            boolean desIsEnable = false;
            boolean legendIsEnabled = false;
            barChart.getLegend().setEnabled(legendIsEnabled);

            barChart.getDescription().setEnabled(desIsEnable);

            barChart.setHighlightFullBarEnabled(false);

            // Starts at 0 and drops to the lowest bar value, so negative bars fit below zero and
            // positive-only data keeps its zero baseline.
            float axisMinimum = 0f;
            if (this.entries != null) {
                for (BarEntry entry : this.entries) {
                    axisMinimum = Math.min(axisMinimum, entry.getY());
                }
            }
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            leftAxis.setAxisMinimum(axisMinimum);
            leftAxis.setEnabled(desIsEnable);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setAxisMinimum(axisMinimum);
            rightAxis.setEnabled(desIsEnable);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // With the first bar at x = 1, a minimum of 0.5 leaves room for its left half.
            xAxis.setAxisMinimum(0.5f);
            // A granularity of 1 keeps labels on whole positions only, so each label matches
            // exactly one item.
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(desIsEnable);
            xAxis.setDrawAxisLine(desIsEnable);


            xAxis.mAxisRange = 1f;
            // Asks for one label per bar.
            xAxis.setLabelCount(this.entries != null ? this.entries.size() : 0);
            xAxis.setTextColor(ContextCompat.getColor(getBaseActivity(), ViewExtensions.getColorFromAttr(getBaseActivity(), R.attr.theme_textBlack, null, false, 6)));

            ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).setDrawBarShadow(false);
            ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).setScaleEnabled(false);

            xAxis.setValueFormatter(new RevenueAxisFormatter(this));

            // The marker gets the item list itself and the smallest amount, which it uses to pick
            // its display unit.
            RevenueMarkerView it =
                    new RevenueMarkerView(financialMode,
                            reportData != null ? reportData.data : null,
                            minItem != null ? Double.valueOf(minItem.amount) : null,
                            this.getContext(),
                            R.layout.layout_marker_column);
            ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).setMarker(it);
            it.setChartView((BarChart) findCachedViewById(app.common.ViewIds.barChart));

            if (this.entries != null) {
                ArrayList<BarEntry> entries = this.entries;
                // An empty list goes to the no-data branch, just like a null list does.
                if ((entries != null ? entries.size() : 0) > 0) {
                    // largest non-zero amount by absolute value
                    CostItem maxItem = null;
                    // Mirrors the search in bindTotal but keeps the largest non-zero absolute
                    // amount. Ties keep the first item found, and it stays null when every amount
                    // is zero.
                    if (this.reportData != null && this.reportData.data != null) {
                        ArrayList<CostItem> nonZeroItems = new ArrayList<>();
                        for (CostItem item : this.reportData.data) {
                            if (Math.abs(item.amount) > 0) {
                                nonZeroItems.add(item);
                            }
                        }
                        Iterator<CostItem> iterator = nonZeroItems.iterator();

                        if (iterator.hasNext()) {
                            maxItem = iterator.next();
                            if (iterator.hasNext()) {
                                double maxItemAmount = Math.abs(maxItem.amount);
                                do {
                                    CostItem item = iterator.next();
                                    double tmpAmount = Math.abs(item.amount);
                                    if (Double.compare(maxItemAmount, tmpAmount) < 0) {
                                        maxItem = item;
                                        maxItemAmount = tmpAmount;
                                    }

                                } while (iterator.hasNext());

                            }
                        }
                    }

                    CostItem z = maxItem;
                    MoneyUnit revenueUnit =
                            AppHelper.INSTANCE.getRoundUnitSetting(
                                    !financialMode ? ReportId.REVENUE_REPORT_TIME.code : ReportId.FINANCIAL_SITUATION.code);

                    // digit count of the largest formatted amount; value labels are hidden when it is above 3
                    final Ref.IntRef l = new Ref.IntRef();
                    // The dots are taken out before counting, so a formatted "1.250" counts as 4
                    // characters. That is above 3, so every bar value label is hidden. The IntRef
                    // lets the formatter read this count later.
                    l.element = StringsKt.replace(AppHelper.INSTANCE.formatFloatByUnit(revenueUnit, largeValue, z != null ? (float) z.amount : (float) 0).toString(), ".", "", false).length();

                    BarDataSet dataSet = new BarDataSet(this.entries, "");
                    ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).animateY(1000);

                    final int revenueColor = Color.parseColor("#0088ff");

                    BarData barData = new BarData(dataSet);

                    dataSet.setColors(new int[]{revenueColor});
                    // An alpha of 0 stops the chart from painting a highlight over a tapped bar;
                    // the marker bubble is shown instead.
                    dataSet.setHighLightAlpha(0);
                    dataSet.setValueTextSize(11f);
                    dataSet.setValueTextColor(ContextCompat.getColor(getBaseActivity(), ViewExtensions.getColorFromAttr(getBaseActivity(), R.attr.theme_textBlack, null, false, 6)));

                    barChart.setData(barData);
                    // Attached after setData; labels are drawn on the invalidate at the end of
                    // this method.
                    dataSet.setValueFormatter(new RevenueValueFormatter(this, l, revenueUnit));
                } else {
                    ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).clear();
                    ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).setNoDataText(this.getString(R.string.no_data));
                    ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).notifyDataSetChanged();
                }


            } else {
                ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).clear();
                ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).setNoDataText(this.getString(R.string.no_data));
                ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).notifyDataSetChanged();
            }

            ((BarChart) findCachedViewById(app.common.ViewIds.barChart)).invalidate();

        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Returns null when the fragment has no view. Callers cast the result and use it inside try
     * blocks, so a null ends up in their catch. A lookup that finds no view also stores null,
     * which lets the next call try again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Does nothing when the fragment is not attached. Each call sets the branch name and reloads
     * the chart first; then it shows or hides the shimmer.
     */
    public final void toggleShimmer(boolean isShow) {
        if (!this.isAdded()) {
            return;
        }
        try {
            TextView tvBranch = (TextView) findCachedViewById(app.common.ViewIds.tvBranch);
            tvBranch.setText(request != null ? request.getBranchName() : null);
            loadChartData();
            if (isShow) {
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(app.common.ViewIds.sflShimmer);
                ViewExtensions.show(sflShimmer);
                ((ShimmerFrameLayout) this.findCachedViewById(app.common.ViewIds.sflShimmer)).startShimmer();
                BarChart barChart = (BarChart) findCachedViewById(app.common.ViewIds.barChart);
                ViewExtensions.hide(barChart);
                TextView tvTotal = (TextView) findCachedViewById(app.common.ViewIds.tvTotal);
                ViewExtensions.hide(tvTotal);
            } else {
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(app.common.ViewIds.sflShimmer);
                // The shimmer is swapped back out only when it is visible, so hiding it twice does
                // nothing.
                if (sflShimmer.getVisibility() == View.VISIBLE) {
                    sflShimmer = (ShimmerFrameLayout) findCachedViewById(app.common.ViewIds.sflShimmer);
                    ViewExtensions.hide(sflShimmer);
                    ((ShimmerFrameLayout) this.findCachedViewById(app.common.ViewIds.sflShimmer)).stopShimmer();
                    BarChart barChart = (BarChart) findCachedViewById(app.common.ViewIds.barChart);
                    ViewExtensions.show(barChart);
                    TextView tvTotal = (TextView) findCachedViewById(app.common.ViewIds.tvTotal);
                    ViewExtensions.show(tvTotal);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void clearViewCache() {
        // Without this, views from a destroyed view hierarchy would be handed back after the view
        // is created again.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_revenue_by_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Value bubble drawn over a tapped bar. It has a rounded body and an arrow pointing at the
     * bar, and getOffsetForDrawingAtPoint and draw must agree on where the bubble goes.
     */
    public static final class RevenueMarkerView extends MarkerView {
        public TextView valueText;

        public ArrayList<CostItem> list;
        public Double minObject;
        public boolean fromFinancial;
        public float arrow_size;
        public final float arrowOffset = 5.0F;

        @Override
        public void refreshContent(@Nullable Entry e, @Nullable Highlight highlight) {
            try {
                // A null entry falls back to position 1, so list index 0.
                int position = e != null ? ViewExtensions.roundToInt(e.getX()) : 1;
                position = (position - 1);
                if (list != null && position < (list != null ? list.size() : 0)) {
                    MoneyUnit unit =
                            AppHelper.INSTANCE.getRoundUnitSetting(
                                    !fromFinancial ? ReportId.REVENUE_REPORT_TIME.code : ReportId.FINANCIAL_SITUATION.code);

                    // The display unit comes from the report's unit setting and the smallest
                    // amount, with 0 used when it is null. All bubble amounts therefore share one
                    // scale.
                    MoneyUnit revenueUnit =
                            AppHelper.INSTANCE.selectAmountUnit(unit, minObject != null ? minObject.doubleValue() : 0.0);
                    CostItem item = list != null ? list.get(position) : null;
                    Double amount = item != null ? Double.valueOf(item.amount) : null;
                    CharSequence text = AppHelper.INSTANCE.formatFloatByUnit(revenueUnit, false, Float.parseFloat(String.valueOf(amount)));
                    // An empty formatted text is shown as "0".
                    valueText.setText(text.length() != 0 ? text : "0");
                }
                if (e instanceof CandleEntry) {
                    CandleEntry ce = (CandleEntry) e;
                }

            } catch (Exception ex) {
                AppHelper.INSTANCE.logException(ex);
            }
            // Called last so that MarkerView measures and lays out the view again with the new
            // text.
            super.refreshContent(e, highlight);

        }

        @Override
        public void draw(Canvas canvas, float positionX, float positionY) {
            try {
                ViewGroup chart = this.getChartView();
                float width = (float) this.getWidth() - 0.0F;
                float height = (float) this.getHeight();
                MPPointF offset = this.getOffsetForDrawingAtPoint(positionX, positionY);
                int saveId = canvas.save();
                Path path;
                float offsetX;
                // Below the point: the arrow rises from the top edge, and its tip extends
                // arrow_size minus 5 past that edge.
                if (positionY <= height + this.arrow_size) {
                    path = new Path();
                    path.moveTo(15.0F, 0.0F);
                    // The arrow's horizontal place follows the x offset: at the right corner when
                    // the bubble is moved left by its full width, in the middle when it is moved
                    // by half, otherwise at the left corner.
                    if (positionX > (float) chart.getWidth() - width) {
                        path.lineTo(width - this.arrow_size, 0.0F);
                        path.lineTo(width, -this.arrow_size + this.arrowOffset);
                        path.lineTo(width, 0.0F);
                    } else if (positionX > width / 2.0F) {
                        path.lineTo(width / 2.0F - this.arrow_size / 2.0F, 0.0F);
                        path.lineTo(width / 2.0F, -this.arrow_size + this.arrowOffset);
                        path.lineTo(width / 2.0F + this.arrow_size / 2.0F, 0.0F);
                    } else {
                        path.lineTo(0.0F, -this.arrow_size + this.arrowOffset);
                        path.lineTo(this.arrow_size, 0.0F);
                    }

                    path.lineTo(0.0F + width - 15.0F, 0.0F);
                    path.quadTo(width, 0.0F, width, 15.0F);
                    path.lineTo(0.0F + width, 0.0F + height - 15.0F);
                    path.quadTo(width, height, width - 15.0F, height);
                    path.lineTo(15.0F, 0.0F + height);
                    path.quadTo(0.0F, height, 0.0F, height - 15.0F);
                    path.lineTo(0.0F, 15.0F);
                    path.quadTo(0.0F, 0.0F, 15.0F, 0.0F);
                    offsetX = (float) offset.x;
                } else {
                    path = new Path();
                    path.moveTo(0.0F, 0.0F);
                    path.lineTo(0.0F + width - 15.0F, 0.0F);
                    path.quadTo(width, 0.0F, width, 15.0F);
                    path.lineTo(0.0F + width, 0.0F + height - 15.0F);
                    path.quadTo(width, height, width - 15.0F, height);
                    // Above the point: the same three arrow spots are used, but the arrow hangs
                    // from the bottom edge, so the tip points down at the bar.
                    if (positionX > (float) chart.getWidth() - width) {
                        path.lineTo(width, this.arrow_size + height - this.arrowOffset);
                        path.lineTo(width - this.arrow_size, height);
                    } else if (positionX > width / 2.0F) {
                        path.lineTo(width / 2.0F + this.arrow_size / 2.0F, height);
                        path.lineTo(width / 2.0F, this.arrow_size + height - this.arrowOffset);
                        path.lineTo(width / 2.0F - this.arrow_size / 2.0F, height);
                    } else {
                        path.lineTo(this.arrow_size, height);
                        path.lineTo(0.0F, this.arrow_size + height - this.arrowOffset);
                    }

                    path.lineTo(15.0F, height);
                    path.quadTo(0.0F, height, 0.0F, height - 15.0F);
                    path.lineTo(0.0F, 15.0F);
                    path.quadTo(0.0F, 0.0F, 15.0F, 0.0F);
                    offsetX = (float) offset.x;
                }

                // Moves the outline to the same spot the marker view is drawn at next.
                path.offset(positionX + offsetX, positionY + (float) offset.y);
                Paint paint = new Paint();
                Context context = this.getContext();
                paint.setColor(context.getResources().getColor(R.color.textOrange));
                canvas.drawPath(path, paint);

                // The marker's own layout is drawn over the filled outline. The canvas is then
                // restored, so the translation does not carry over to other chart drawing.
                canvas.translate(positionX + (float) offset.x, positionY + (float) offset.y);
                this.draw(canvas);
                canvas.restoreToCount(saveId);

            } catch (Exception ex) {

            }
        }

        @NotNull
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offset = this.getOffset();
            ViewGroup chart = this.getChartView();
            float width = (float) this.getWidth();
            float height = (float) this.getHeight();
            float actionBarHeight = this.arrow_size;
            offset.y = posY <= height + actionBarHeight ? actionBarHeight : -height - actionBarHeight;
            // Near the right edge the bubble is moved left by its whole width. Past half a bubble
            // width it is centered on the point; otherwise it starts at the point.
            if (posX > (float) chart.getWidth() - width) {
                offset.x = -width;
            } else {
                offset.x = 0.0F;
                if (posX > width / 2.0F) {
                    offset.x = -width / (float) 2;
                }
            }

            return offset;
        }

        public final float getArrow_size() {
            return arrow_size;
        }

        public final ArrayList<CostItem> getList() {
            return list;
        }

        public final Double getMinObject() {
            return minObject;
        }

        public final void setArrow_size(float arrow_size) {
            this.arrow_size = arrow_size;
        }

        public final void setFromFinancial(boolean fromFinancial) {
            this.fromFinancial = fromFinancial;
        }

        public final void setList(ArrayList<CostItem> list) {
            this.list = list;
        }

        public final void setMinObject(Double minObject) {
            this.minObject = minObject;
        }

        public RevenueMarkerView(boolean fromFinancial, ArrayList<CostItem> list, Double minObject, Context context, int layoutResource) {
            super(context, layoutResource);
            this.fromFinancial = fromFinancial;
            this.list = list;
            this.minObject = minObject;
            // The text view comes from the layout that MarkerView inflated from layoutResource.
            View revenueColumn = findViewById(R.id.tvRevenueColumn);
            this.valueText = (TextView) revenueColumn;

            // getDimension gives pixels, so the arrow size follows the screen density.
            this.arrow_size = context.getResources().getDimension(R.dimen.margin_normal_2);
        }
    }
}
