/*
 * Shows revenue, cost and profit per item as one combined chart: two grouped bar series, a profit
 * line, a tap marker that lists all three amounts, and a total-profit header. loadRequest builds
 * the report request from cached preferences or AppHelper and passes it to the presenter.
 * showBranches receives the item list, stores it in reportData and calls updateSummary.
 * updateSummary chooses selectedItem and isLargeValue, which every chart builder then uses to pick
 * a single scaling unit, and it ends by rebuilding the chart through setupChart. Views are looked
 * up through a per-id cache that is cleared when the view is destroyed.
 */
package app.report.revenue2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.ReportRevenueBodyRequestToken;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.feedback.model.RevenueItem;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.report.dto.ReportListState;
import app.ui.contract.ScreenActions;
import t1.a.p.h.ViewExtensions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.data.LineDataSet;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ProfitReportFragment extends BaseFragment2 implements RevenueUnitContract {

    /**
     * Item with the smallest non-zero absolute profit, chosen in updateSummary. Its profit decides
     * the display unit for the bars, the line and the marker. While it is null, a profit of 0.0 is
     * passed to the unit selection.
     */
    public RevenueItem selectedItem;

    /**
     * Every chart builder reads reportData.list and treats a null list as no items.
     */
    public ReportListState reportData = new ReportListState(null, null, null, null, 15);

    /**
     * Loaded in loadRequest and reloaded from the cache in updateSummary. It supplies the category
     * and branch shown in the header.
     */
    public ReportRevenueBodyRequest reportRequest;
    /**
     * Chooses the financial-situation variant. That variant uses a different ReportId for the
     * rounding-unit setting and a different cache key, and updateSummary skips the cache reload
     * for it.
     */
    public boolean isFinancialSituation;
    /**
     * Set in updateSummary when the selected profit exceeds 1,000,000,000. It picks the marker's
     * default divisor and is passed on when the total is formatted.
     */
    public boolean isLargeValue;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> unitListener;
    /**
     * Created lazily in findCachedView; maps a view id to the View found for it.
     */
    public HashMap viewCache;

    /**
     * Tap popup that shows the revenue, cost and profit of the item under the touched entry, each
     * divided by unit. It is drawn on a rounded background with an arrow that points at the
     * touched point. The popup goes below the point near the top of the chart and above it
     * elsewhere, and it shifts left near the right edge.
     */
    public static final class RevenueMarkerView extends com.github.mikephil.charting.components.MarkerView {
        /**
         * The list given at creation. refreshContent turns an entry's x into an index into this
         * list.
         */
        public ArrayList<RevenueItem> revenueList;
        public int unit;
        public TextView tvRevenue;
        public TextView tvCost;
        public TextView tvProfit;
        /**
         * Arrow size in pixels, read from a dimension resource in the constructor. It is also the
         * vertical gap between the point and the popup.
         */
        public float arrowSize;
        /**
         * Pulls the arrow tip back by this many pixels, so the tip stops short of the point.
         */
        public final float arrowPadding = 5.0f;

        /**
         * Fills the background path first, then draws the inflated layout at the same offset, so
         * the text lies on top of the shape. The canvas state is saved and restored around the
         * drawing. Any exception skips the rest of the drawing without logging.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            if (canvas == null) {
                Intrinsics.checkNotNullParameter(null, "canvas");
                throw null;
            }
            try {
                ViewGroup chartView = getChartView();
                float viewWidth = getWidth();
                float viewHeight = getHeight();
                com.github.mikephil.charting.utils.MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

                int id = canvas.save();
                Path path;
                float arrowY;
                // Uses the same test as getOffsetForDrawingAtPoint. When the point is within popup
                // height plus arrow size of the chart top, the popup sits below it. The arrow is
                // then cut into the top edge, with its tip at y = -arrowSize + arrowPadding.
                if (posY <= (viewHeight + arrowSize)) {
                    path = new Path();
                    path.moveTo(15f, 0f);
                    Intrinsics.checkNotNullExpressionValue(chartView, "chart");
                    // The arrow position follows the horizontal offset choice: the right corner
                    // when the popup is shifted a full width left, the middle when it is centred,
                    // and the left corner otherwise.
                    if (posX > (chartView.getWidth() - viewWidth)) {
                        path.lineTo(viewWidth - arrowSize, 0f);
                        path.lineTo(viewWidth, -arrowSize + arrowPadding);
                        path.lineTo(viewWidth, 0f);
                    } else if (posX > (viewWidth / 2)) {
                        path.lineTo((viewWidth / 2) - (arrowSize / 2), 0f);
                        path.lineTo((viewWidth / 2), -arrowSize + arrowPadding);
                        path.lineTo((viewWidth / 2) + (arrowSize / 2), 0f);
                    } else {
                        path.lineTo(0f, -arrowSize + arrowPadding);
                        path.lineTo(arrowSize, 0f);
                    }
                    // The rest of the outline is a rectangle whose corners are rounded with
                    // quadratic curves of 15 px, and it closes back at the start point.
                    float width = viewWidth - 15;
                    float height = viewHeight - 15;
                    path.lineTo(width, 0f);
                    path.quadTo(viewWidth, 0f, viewWidth, 15f);
                    path.lineTo(viewWidth, height);
                    path.quadTo(viewWidth, viewHeight, width, viewHeight);
                    path.lineTo(15f, viewHeight);
                    path.quadTo(0f, viewHeight, 0f, height);
                    path.lineTo(0f, 15f);
                    path.quadTo(0f, 0f, 15f, 0f);
                    arrowY = offset.x;
                }
                else {
                    // Here the popup sits above the point. The outline starts at the top-left
                    // corner, and the arrow is cut into the bottom edge, reaching down to
                    // viewHeight + arrowSize - arrowPadding.
                    path = new Path();
                    path.moveTo(0f, 0f);
                    float width = viewWidth - 15;
                    float height = viewHeight - 15;
                    path.lineTo(width, 0f);
                    path.quadTo(viewWidth, 0f, viewWidth, 15f);
                    path.lineTo(viewWidth, height);
                    path.quadTo(viewWidth, viewHeight, width, viewHeight);
                    Intrinsics.checkNotNullExpressionValue(chartView, "chart");
                    if (posX > (chartView.getWidth() - viewWidth)) {
                        path.lineTo(viewWidth, (viewHeight + arrowSize) - arrowPadding);
                        path.lineTo(viewWidth - arrowSize, viewHeight);
                    } else if (posX > (viewWidth / 2)) {
                        path.lineTo((viewWidth / 2) + (arrowSize / 2), viewHeight);
                        path.lineTo((viewWidth / 2), (viewHeight + arrowSize) - arrowPadding);
                        path.lineTo((viewWidth / 2) - (arrowSize / 2), viewHeight);
                    } else {
                        path.lineTo(arrowSize, viewHeight);
                        path.lineTo(0f, (viewHeight + arrowSize) - arrowPadding);
                    }
                    path.lineTo(15f, viewHeight);
                    path.quadTo(0f, viewHeight, 0f, height);
                    path.lineTo(0f, 15f);
                    path.quadTo(0f, 0f, 15f, 0f);
                    arrowY = offset.x;
                }

                // The shape is built in popup-local coordinates. This moves it to the touch point
                // plus the same offset that the content gets on the following lines.
                path.offset(arrowY + posX, offset.y + posY);
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBackground));
                canvas.drawPath(path, backgroundPaint);
                canvas.translate(posX + offset.x, posY + offset.y);
                // Calls the plain View draw on the translated canvas, so the layout's text is
                // drawn at the popup origin.
                draw(canvas);
                canvas.restoreToCount(id);
            }
            catch (Exception e) {
            }
        }

        /**
         * Fills the three text views for the item at the entry's position, then the base class
         * refresh runs. The index is toIntValue of the entry's x minus one, or 0 for a null entry.
         * The texts are set only when the index is below the list size, so a larger index keeps
         * the previous texts. Exceptions are logged, including a negative index reaching list.get,
         * and the base refresh still runs.
         */
        @Override
        public void refreshContent(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
            try {
                int index = entry != null ? ViewExtensions.toIntValue(entry.getX()) - 1 : 0;

                if (revenueList != null) {
                    ArrayList<RevenueItem> list = revenueList;
                    if (list == null) {
                        throw null;
                    }
                    if (index < list.size()) {
                        TextView tvRevenue1 = tvRevenue;
                        AppHelper appHelper = AppHelper.INSTANCE;
                        ArrayList<RevenueItem> list2 = revenueList;
                        RevenueItem revenueItem = list2 != null ? list2.get(index) : null;
                        Double amount = revenueItem != null ? revenueItem.revenueAmount : null;
                        // Each amount is divided by unit before formatting. For example, revenue
                        // 4,500,000 with unit 1,000,000 gives 4.5. A null amount passes null to
                        // the formatter.
                        tvRevenue1.setText(AppHelper.formatAmount$default(appHelper, amount != null ? Double.valueOf(amount / unit) : null, null, 0, 0, null, false, 62));

                        TextView tvCost1 = tvCost;
                        AppHelper appHelper2 = AppHelper.INSTANCE;
                        ArrayList<RevenueItem> list3 = revenueList;
                        RevenueItem costItem = list3 != null ? list3.get(index) : null;
                        Double costAmount = costItem != null ? costItem.costAmount : null;
                        tvCost1.setText(AppHelper.formatAmount$default(appHelper2, costAmount != null ? Double.valueOf(costAmount / unit) : null, null, 0, 0, null, false, 62));

                        TextView tvProfit1 = tvProfit;
                        AppHelper appHelper3 = AppHelper.INSTANCE;
                        ArrayList<RevenueItem> list4 = revenueList;
                        RevenueItem profitItem = list4 != null ? list4.get(index) : null;
                        Double profitAmount = profitItem != null ? profitItem.profitAmount : null;
                        tvProfit1.setText(AppHelper.formatAmount$default(appHelper3, profitAmount != null ? Double.valueOf(profitAmount / unit) : null, null, 0, 0, null, false, 62));
                    }
                }

                if (entry instanceof CandleEntry) {
                    CandleEntry candleEntry = (CandleEntry) entry;
                }
            }
            catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
            super.refreshContent(entry, highlight);
        }

        /**
         * Takes a new offset from getOffset on each call and overwrites both coordinates.
         * Horizontal example, with a popup 200 wide on a chart 1000 wide: posX 900 is past 800, so
         * x = -200. posX 300 is past 100, so x = -100 and the popup is centred. posX 50 gives x =
         * 0.
         */
        @Override
        public com.github.mikephil.charting.utils.MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            com.github.mikephil.charting.utils.MPPointF offSet = getOffset();
            ViewGroup chartView = getChartView();
            float viewWidth = getWidth();
            int viewHeight = getHeight();
            float offsetY = arrowSize;

            // Near the top, the popup goes arrowSize below the point. Elsewhere it goes its own
            // height plus arrowSize above the point.
            if (posY <= (viewHeight + offsetY)) {
                offSet.y = offsetY;
            } else {
                offSet.y = -viewHeight - offsetY;
            }

            if (posX > (chartView.getWidth() - viewWidth)) {
                offSet.x = -viewWidth;
            } else if (posX > (viewWidth / 2)) {
                offSet.x = -(viewWidth / 2);
            } else {
                offSet.x = 0f;
            }

            return offSet;
        }

        public final float getArrow_size() {
            return arrowSize;
        }

        public final ArrayList<RevenueItem> getList() {
            return revenueList;
        }

        /**
         * Default anchor: centred horizontally and above the point. getOffsetForDrawingAtPoint
         * replaces both values.
         */
        @Override
        public com.github.mikephil.charting.utils.MPPointF getOffset() {
            return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
        }

        public final int getUnit() {
            return unit;
        }

        public final void setArrow_size(float value) {
            arrowSize = value;
        }

        public final void setList(ArrayList<RevenueItem> list) {
            revenueList = list;
        }

        public final void setUnit(int value) {
            unit = value;
        }

        /**
         * The base constructor inflates layoutResource. That layout must contain tvRevenue, tvCost
         * and tvProfit, because the non-null checks throw otherwise.
         */
        public RevenueMarkerView(ArrayList<RevenueItem> list, int unit, Context context, int layoutResource) {
            super(context, layoutResource);
            this.revenueList = list;
            this.unit = unit;
            View findViewById = findViewById(R.id.tvRevenue);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvRevenue)");
            this.tvRevenue = (TextView) findViewById;
            View findViewById2 = findViewById(R.id.tvCost);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvCost)");
            this.tvCost = (TextView) findViewById2;
            View findViewById3 = findViewById(R.id.tvProfit);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tvProfit)");
            this.tvProfit = (TextView) findViewById3;

            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The arrow size, and with it the popup gap, comes from the margin_normal_2 dimension
            // in pixels.
            this.arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
        }
    }

    /**
     * Builds the profit line: one point per item, with x starting at 0.5 and rising by 1. After
     * groupBars in setupChart, each point falls midway between the item's two bars.
     * ProfitEntryCallback appends the scaled profit. If an exception occurs, it is logged and the
     * points added so far are returned.
     */
    public final ArrayList<Entry> createLineEntries() {
        ArrayList<Entry> entries = new ArrayList<>();

        try {
            FloatRef index = new FloatRef();
            index.element = 0.5f;
            ArrayList<RevenueItem> list2 = reportData != null ? reportData.list : null;
            if (list2 != null) {
                for (RevenueItem item : list2) {
                    AppHelper appHelper = AppHelper.INSTANCE;
                    // The rounding setting is read under the profit report id, or under the
                    // financial-situation id when isFinancialSituation is set.
                    MoneyUnit unitSetting = appHelper.getRoundUnitSetting((!isFinancialSituation ? ReportId.PROFIT_REPORT_TIME : ReportId.FINANCIAL_SITUATION).code);

                    AppHelper appHelper2 = AppHelper.INSTANCE;
                    Double profitAmount = selectedItem != null ? selectedItem.profitAmount : null;
                    // The unit depends only on the setting and on selectedItem's profit. It is
                    // therefore the same for every item, even though it is recomputed on each
                    // pass.
                    MoneyUnit selectedUnit = appHelper2.selectAmountUnit(unitSetting, profitAmount != null ? profitAmount : 0.0);

                    AppHelper appHelper3 = AppHelper.INSTANCE;
                    ProfitEntryCallback callback = new ProfitEntryCallback(item, this, entries, index);
                    appHelper3.dispatchUnitCallback(selectedUnit, callback);

                    // Advanced only after the dispatch, because the callback reads index.element
                    // at the moment it appends.
                    index.element = index.element + 1.0f;
                }
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        return entries;
    }

    /**
     * Makes one label for each item with a non-null name. The name is split on single spaces: a
     * one-word name is used whole, otherwise the second word is used. For example, "Store North 2"
     * gives "North". Items with a null name add no label, so the label list can be shorter than
     * the item list. A null or empty list gives no labels.
     */
    public final ArrayList<String> createXLabels() {
        ArrayList<String> labels = new ArrayList<>();

        try {
            ArrayList<RevenueItem> list = reportData != null ? reportData.list : null;

            if (list == null) {
                return labels;
            }
            if ((reportData != null ? reportData.list : null) == null || (reportData != null ? reportData.list : null).size() <= 0) {
                return labels;
            }

            ArrayList<RevenueItem> items = reportData.list;
            if (items != null) {
                for (RevenueItem item : items) {
                    List<String> parts = null;
                    String text = item != null ? item.itemName : null;

                    if (text != null) {
                        // A limit of 0 means the name is split at every space.
                        parts = StringsKt.split(text, new String[]{" "}, false, 0);
                    }

                    if (parts != null && parts.size() == 1) {
                        labels.add(parts.get(0));
                    } else if (parts != null && parts.size() > 1) {
                        String part = parts.get(1);
                        if (part == null) {
                            part = "";
                        }
                        labels.add(part);
                    }
                }
            }
            else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        return labels;
    }

    /**
     * Rebuilds the whole chart from reportData and the current selectedItem and isLargeValue. It
     * runs from onViewCreated and at the end of updateSummary. Any exception is logged, and the
     * chart keeps whatever settings were applied before it.
     */
    public final void setupChart() {
        try {
            ((CombinedChart) findCachedView(ViewIds.mChart)).removeAllViews();
            ((CombinedChart) findCachedView(ViewIds.mChart)).setDrawBarShadow(false);
            CombinedChart chart = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart, "mChart");
            chart.setHighlightFullBarEnabled(false);
            CombinedChart chart2 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart2, "mChart");
            // Bars are drawn first, so the profit line is painted over them.
            chart2.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
            ((CombinedChart) findCachedView(ViewIds.mChart)).setScaleEnabled(false);

            CombinedChart chart3 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart3, "mChart");
            com.github.mikephil.charting.components.Legend legend = chart3.getLegend();
            Intrinsics.checkNotNullExpressionValue(legend, "mChart.legend");
            legend.setEnabled(false);

            CombinedChart chart4 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart4, "mChart");
            com.github.mikephil.charting.components.Description description = chart4.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "mChart.description");
            description.setEnabled(false);

            ObjectRef markerRef = new ObjectRef<>();

            // Sets a default divisor from isLargeValue. The dispatch below replaces the marker
            // whenever it calls one of the four methods.
            if (isLargeValue) {
                markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1000000000, getContext(), R.layout.layout_marker_chart);
            }
            else {
                markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1000000, getContext(), R.layout.layout_marker_chart);
            }

            AppHelper appHelper = AppHelper.INSTANCE;
            MoneyUnit unitSetting = appHelper.getRoundUnitSetting((!isFinancialSituation ? ReportId.PROFIT_REPORT_TIME : ReportId.FINANCIAL_SITUATION).code);
            AppHelper appHelper2 = AppHelper.INSTANCE;
            Double profitAmount = selectedItem != null ? selectedItem.profitAmount : null;
            MoneyUnit selectedUnit = appHelper2.selectAmountUnit(unitSetting, profitAmount != null ? profitAmount : 0.0);

            AppHelper appHelper3 = AppHelper.INSTANCE;
            // The divisors 1,000, 1, 1,000,000,000 and 1,000,000 match the divisors the bar and
            // line callbacks use in the same methods. Because the same unit is dispatched to all
            // of them, the popup values agree with the plotted heights.
            ScreenActions callback = new ScreenActions() {
                @Override
                public void onDestroy() {
                    markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1000, getContext(), R.layout.layout_marker_chart);
                }

                @Override
                public void onRefresh() {
                    markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1, getContext(), R.layout.layout_marker_chart);
                }

                @Override
                public void onStart() {
                    markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1000000000, getContext(), R.layout.layout_marker_chart);
                }

                @Override
                public void onStop() {
                    markerRef.element = new RevenueMarkerView(reportData != null ? reportData.list : null, 1000000, getContext(), R.layout.layout_marker_chart);
                }
            };
            appHelper3.dispatchUnitCallback(selectedUnit, callback);

            ((RevenueMarkerView) markerRef.element).setChartView((CombinedChart) findCachedView(ViewIds.mChart)); // For bounds control

            CombinedChart chart5 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart5, "mChart");
            // The marker is installed only after the dispatch, so the chart gets the final marker
            // instance.
            chart5.setMarker((RevenueMarkerView) markerRef.element);

            CombinedChart chart6 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart6, "mChart");
            com.github.mikephil.charting.components.YAxis leftAxis = chart6.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawAxisLine(false);
            Intrinsics.checkNotNullExpressionValue(leftAxis, "leftAxis");
            leftAxis.setTextColor(Color.parseColor("#adafb2"));
            // Both y axes are hidden. Every data set depends on the left axis, so the bars and the
            // line share one scale.
            leftAxis.setEnabled(false);

            CombinedChart chart7 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart7, "mChart");
            com.github.mikephil.charting.components.YAxis rightAxis = chart7.getAxisRight();
            rightAxis.setDrawGridLines(false);
            Intrinsics.checkNotNullExpressionValue(rightAxis, "rightAxis");
            rightAxis.setEnabled(false);

            CombinedChart chart8 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart8, "mChart");
            com.github.mikephil.charting.components.XAxis xAxis = chart8.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0.0f);
            // One x unit per item, matching the spacing of the bar groups.
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            ArrayList<RevenueItem> labelItems = reportData != null ? reportData.list : null;
            // One label per item, falling back to 6 when there is no list.
            xAxis.setLabelCount(labelItems != null ? labelItems.size() : 6);

            xAxis.setTextColor(ContextCompat.getColor(getBaseActivity(), ViewExtensions.getThemeColor(getBaseActivity(), R.attr.theme_textBlack, null, false, 6)));

            // IndexAxisValueFormatter maps an x value to the label at that index in the
            // createXLabels result.
            xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(createXLabels()));

            com.github.mikephil.charting.data.CombinedData combinedData = new com.github.mikephil.charting.data.CombinedData();
            // Bars and line go into one CombinedData. Each setData is followed by
            // notifyDataChanged so that the combined data recalculates its bounds.
            combinedData.setData(createRevenueBarData());
            combinedData.notifyDataChanged();
            combinedData.setData(createProfitLineData());
            combinedData.notifyDataChanged();

            CombinedChart chart9 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart9, "mChart");
            chart9.setData(combinedData);

            // Number of groups used for the axis maximum. It falls back to 6 when there is no
            // list, like the label count.
            int count = 6;
            if (reportData != null) {
                ArrayList<RevenueItem> list = reportData.list;
                count = list != null ? list.size() : 6;
            }

            CombinedChart chart10 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart10, "mChart");
            // Must be set before the axis maximum and groupBars, because both read the bar width.
            // It replaces the 0.3 set in createRevenueBarData.
            chart10.getBarData().setBarWidth(0.25f);
            ((CombinedChart) findCachedView(ViewIds.mChart)).getXAxis().setAxisMinimum(0.0f);

            // x-axis maximum wide enough for all bar groups
            com.github.mikephil.charting.components.XAxis xAxis2 = ((CombinedChart) findCachedView(ViewIds.mChart)).getXAxis();
            com.github.mikephil.charting.data.BarData barData = ((CombinedChart) findCachedView(ViewIds.mChart)).getBarData();
            float size = barData.getDataSets().size();
            // Group width is data sets × (bar width + bar space) + group space, which is 2 × 0.25
            // + 0.5 = 1.0. With 6 items, the axis therefore ends at 6.0.
            float f = 0 + (((size * (barData.getBarWidth() + 0.0f)) + 0.5f) * count);
            xAxis2.setAxisMaximum(f);

            CombinedChart chart11 = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart11, "mChart");
            // groupBars rewrites every bar's x. Starting at 0 with a group space of 0.5, group i
            // spans i to i + 1, with its first bar centred at i + 0.375 and its second at i +
            // 0.625. The starting x values from the entry builders are therefore replaced.
            chart11.getBarData().groupBars(0f, 0.5f, 0f);

            ((CombinedChart) findCachedView(ViewIds.mChart)).notifyDataSetChanged();
            // With granularity 1 and centred labels, each label sits in the middle of its unit
            // interval, under its bar group.
            xAxis.setCenterAxisLabels(true);

            ((CombinedChart) findCachedView(ViewIds.mChart)).animateY(1000);
            ((CombinedChart) findCachedView(ViewIds.mChart)).invalidate();
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Combines two bar sets. The first holds revenue amounts from createCostBarEntries and the
     * second holds cost amounts from createBarEntries, so each group shows revenue to the left of
     * cost. Both sets use the left axis. Returns null if building fails.
     */
    public final com.github.mikephil.charting.data.BarData createRevenueBarData() {
        try {
            ArrayList<BarEntry> barEntries = createCostBarEntries();
            ArrayList<BarEntry> profitEntries = createBarEntries();
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(barEntries, "Bar");
            com.github.mikephil.charting.data.BarDataSet lineDataSet2 = new com.github.mikephil.charting.data.BarDataSet(profitEntries, "Bar");

            barDataSet.setColors(ViewExtensions.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#0088ff"))}));
            barDataSet.setHighLightColor(Color.parseColor("#00000000"));
            barDataSet.setDrawValues(true);
            barDataSet.setValueTextSize(10.0f);
            barDataSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            lineDataSet2.setColors(ViewExtensions.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#ff8f2f"))}));
            lineDataSet2.setHighLightColor(Color.parseColor("#00000000"));
            lineDataSet2.setDrawValues(true);
            lineDataSet2.setValueTextSize(10.0f);
            lineDataSet2.setValueTextColor(Color.rgb(193, 37, 82));
            lineDataSet2.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            ArrayList lineDataSets = ViewExtensions.arrayListOf(new com.github.mikephil.charting.interfaces.datasets.IBarDataSet[]{barDataSet, lineDataSet2});

            // A highlight alpha of 0 shows the marker on tap without tinting the bar.
            barDataSet.setHighLightAlpha(0);
            lineDataSet2.setHighLightAlpha(0);

            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(lineDataSets);
            barData.setBarWidth(0.3f);
            // This and the loop below turn value labels off for every set, which overrides the
            // earlier setDrawValues(true).
            barData.setDrawValues(false);
            for (com.github.mikephil.charting.interfaces.datasets.IDataSet dataSet : barData.getDataSets()) {
                dataSet.setDrawValues(false);
            }

            return barData;
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
            return null;
        }
    }

    /**
     * Wraps the profit points in one smoothed line set on the left axis. It always returns a
     * LineData, which is empty when building fails before the set is added.
     */
    public final com.github.mikephil.charting.data.LineData createProfitLineData() {
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData();

        try {
            ArrayList<Entry> entries = createLineEntries();
            LineDataSet lineDataSet = new LineDataSet(entries, "Line");
            lineDataSet.setColors(ViewExtensions.arrayListOf(new Integer[]{Integer.valueOf(Color.parseColor("#00b916"))}));
            lineDataSet.setLineWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2.5f));

            int circleColor = Color.rgb(240, 238, 70);
            lineDataSet.setCircleColor(circleColor);
            lineDataSet.setCircleRadius(com.github.mikephil.charting.utils.Utils.convertDpToPixel(5.0f));
            // Horizontal Bezier mode curves the line between points while keeping each point's x.
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setDrawValues(true);
            lineDataSet.setHighlightLineWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(0.0f));
            lineDataSet.setCircleHoleColor(Color.parseColor("#FFFFFF"));
            lineDataSet.setValueTextSize(10.0f);
            lineDataSet.setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);

            lineData.addDataSet(lineDataSet);
            lineData.setDrawValues(false);
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        return lineData;
    }

    /**
     * Builds one bar per item from its cost amount through ProfitBarCallback, in the unit chosen
     * from selectedItem's profit. x starts at 0 and rises by 1 until groupBars replaces it. If an
     * exception occurs, it is logged and the bars added so far are returned.
     */
    public final ArrayList<BarEntry> createBarEntries() {
        ObjectRef entriesRef = new ObjectRef();
        // The list is held in an ObjectRef because ProfitBarCallback reads it through one.
        entriesRef.element = new ArrayList();

        try {
            FloatRef index = new FloatRef();
            index.element = 0.0f;
            ArrayList<RevenueItem> list3 = reportData != null ? reportData.list : null;

            if (list3 != null) {
                for (RevenueItem item : list3) {
                    AppHelper appHelper = AppHelper.INSTANCE;
                    MoneyUnit unitSetting = appHelper.getRoundUnitSetting((!isFinancialSituation ? ReportId.PROFIT_REPORT_TIME : ReportId.FINANCIAL_SITUATION).code);
                    AppHelper appHelper2 = AppHelper.INSTANCE;
                    Double profitAmount = selectedItem != null ? selectedItem.profitAmount : null;
                    MoneyUnit selectedUnit = appHelper2.selectAmountUnit(unitSetting, profitAmount != null ? profitAmount : 0.0);

                    AppHelper appHelper3 = AppHelper.INSTANCE;
                    ProfitBarCallback callback = new ProfitBarCallback(item, this, entriesRef, index);
                    appHelper3.dispatchUnitCallback(selectedUnit, callback);

                    index.element = index.element + 1.0f;
                }
            }
        }
        catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        return (ArrayList<BarEntry>) entriesRef.element;
    }

    /**
     * Builds one bar per item from its revenue amount through RevenueBarCallback, with x starting
     * at 0.83. Unlike the other builders it has no catch. A failure here, such as a null amount,
     * propagates to createRevenueBarData, which logs it and returns null.
     */
    public final ArrayList<BarEntry> createCostBarEntries() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        FloatRef index = new FloatRef();
        index.element = 0.83f;

        ArrayList<RevenueItem> list2 = reportData != null ? reportData.list : null;
        if (list2 != null) {
            for (RevenueItem item : list2) {
                AppHelper appHelper = AppHelper.INSTANCE;
                MoneyUnit unitSetting = appHelper.getRoundUnitSetting((!isFinancialSituation ? ReportId.PROFIT_REPORT_TIME : ReportId.FINANCIAL_SITUATION).code);
                AppHelper appHelper2 = AppHelper.INSTANCE;
                Double profitAmount = selectedItem != null ? selectedItem.profitAmount : null;
                MoneyUnit selectedUnit = appHelper2.selectAmountUnit(unitSetting, profitAmount != null ? profitAmount : 0.0);

                AppHelper appHelper3 = AppHelper.INSTANCE;
                RevenueBarCallback callback = new RevenueBarCallback(item, this, entries, index);
                appHelper3.dispatchUnitCallback(selectedUnit, callback);

                index.element = index.element + 1.0f;
            }
        }

        return entries;
    }

    @Override
    public void showBranches(ArrayList<RevenueItem> list) {
        ReportListState state = reportData;
        if (state != null) {
            state.list = list;
        }
        updateSummary();
    }

    /**
     * Recomputes the header from reportData.list and chooses selectedItem. It returns early when
     * the fragment is not added. Otherwise it always ends with setupChart, even after a logged
     * exception.
     */
    public final void updateSummary() {
        if (!isAdded()) {
            return;
        }
        try {
            // A null item or a null profit adds 0.0 to the total.
            double totalProfit = 0.0;
            ArrayList<RevenueItem> iterable = reportData != null ? reportData.list : null;
            if (iterable != null) {
                for (RevenueItem revenueItem : iterable) {
                    Double profitAmount = revenueItem != null ? revenueItem.profitAmount : null;
                    totalProfit = totalProfit + (profitAmount != null ? profitAmount : 0.0);
                }
            }

            // the item with the smallest non-zero profit decides the display unit
            ArrayList<RevenueItem> list = reportData != null ? reportData.list : null;
            // Example: profits 500, 0, -200 and 900 leave 500, -200 and 900 as candidates. The
            // smallest absolute value is 200, so the -200 item is selected. If every profit is
            // zero or missing, selectedItem becomes null.
            RevenueItem smallestItem = null;
            if (list != null) {
                ArrayList<RevenueItem> nonZeroItems = new ArrayList<>();
                for (RevenueItem revenueItem : list) {
                    Double profitAmount = revenueItem != null ? revenueItem.profitAmount : null;
                    if (Math.abs(profitAmount != null ? profitAmount : 0.0) > 0) {
                        nonZeroItems.add(revenueItem);
                    }
                }
                Iterator<RevenueItem> iterator = nonZeroItems.iterator();
                if (iterator.hasNext()) {
                    smallestItem = iterator.next();
                    Double firstAmount = smallestItem != null ? smallestItem.profitAmount : null;
                    double smallestAbs = Math.abs(firstAmount != null ? firstAmount : 0.0);
                    while (iterator.hasNext()) {
                        RevenueItem next = iterator.next();
                        Double nextAmount = next != null ? next.profitAmount : null;
                        double nextAbs = Math.abs(nextAmount != null ? nextAmount : 0.0);
                        // Only a strictly smaller absolute value replaces the current choice, so
                        // on a tie the earlier item is kept.
                        if (Double.compare(smallestAbs, nextAbs) > 0) {
                            smallestItem = next;
                            smallestAbs = nextAbs;
                        }
                    }
                }
            }

            selectedItem = smallestItem;

            Double profitAmount2 = selectedItem != null ? selectedItem.profitAmount : null;
            if (profitAmount2 == null) {
                profitAmount2 = 0.0;
            }
            // Compares the signed profit: only a value above 1,000,000,000 counts as large, so a
            // negative profit never does. A null selection counts as 0.0 and gives false.
            isLargeValue = profitAmount2 / 1000000 > 1000;

            AppHelper appHelper2 = AppHelper.INSTANCE;
            MoneyUnit unitSetting = appHelper2.getRoundUnitSetting((!isFinancialSituation ? ReportId.PROFIT_REPORT_TIME : ReportId.FINANCIAL_SITUATION).code);
            TextView tvTotalProfit = (TextView) findCachedView(ViewIds.tvTotalProfit);
            Intrinsics.checkNotNullExpressionValue(tvTotalProfit, "tvTotalProfit");
            // The total uses the same rounding setting as the chart together with isLargeValue.
            tvTotalProfit.setText(AppHelper.INSTANCE.formatAmountByUnit(getBaseActivity(), unitSetting, totalProfit, isLargeValue));

            // The profit variant reads the request again from the cache key that loadRequest uses.
            // An empty string or a failed conversion sets reportRequest to null, which hides the
            // category and empties the branch text.
            if (!isFinancialSituation) {
                SharedPreferences prefsShared = AppPreferences.prefs;
                if (prefsShared == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                String json = prefsShared.getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
                Object object = null;

                // Only a non-null, non-empty string is converted.
                if ((json != null && json.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        object = gsonBuilder.a().a(json, new ReportRevenueBodyRequestToken().b);
                    }
                    catch (Exception e) {
                        object = null;
                    }
                }

                ReportRevenueBodyRequest request = (ReportRevenueBodyRequest) object;
                reportRequest = request;
            }

            ReportRevenueBodyRequest reportRequest = this.reportRequest;
            CharSequence inventoryItemCategoryID = reportRequest != null ? reportRequest.getInventoryItemCategoryID() : null;
            int length = inventoryItemCategoryID != null ? inventoryItemCategoryID.length() : 0;

            // The category line is shown, holding the category name, only when the request has a
            // non-empty category id.
            if (length > 0) {
                TextView textView2 = (TextView) findCachedView(ViewIds.tvPeriod);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvPeriod");
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) findCachedView(ViewIds.tvPeriod);
                Intrinsics.checkNotNullExpressionValue(textView3, "tvPeriod");
                ReportRevenueBodyRequest reportRequest2 = this.reportRequest;
                textView3.setText(reportRequest2 != null ? reportRequest2.getInventoryItemCategoryName() : null);
            }
            else {
                TextView textView4 = (TextView) findCachedView(ViewIds.tvPeriod);
                Intrinsics.checkNotNullExpressionValue(textView4, "tvPeriod");
                textView4.setVisibility(View.GONE);
            }

            TextView textView5 = (TextView) findCachedView(ViewIds.tvBranch);
            Intrinsics.checkNotNullExpressionValue(textView5, "tvBranch");
            // The request is read as a BranchParam to get the branch name.
            BranchParam branchParam = this.reportRequest;
            textView5.setText(branchParam != null ? branchParam.getBranchName() : null);
        }
        catch (Exception e2) {
            AppHelper.INSTANCE.logException(e2);
        }
        setupChart();
    }

    /**
     * Inflation is left to the base class. A null inflater throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null)
            return super.onCreateView(inflater, container, savedInstanceState);
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    /**
     * Starts the load, then draws the chart once with whatever reportData holds before any result
     * arrives, and finally attaches the tab listener to the content layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        loadRequest();
        setupChart();

        try {
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnContent);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnContent");
            // Any failure while attaching the listener is logged without affecting the chart.
            ViewExtensions.attachTabListener(linearLayout, new ProfitTabClickListener(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Builds reportRequest and asks the presenter to load the report. The load is requested only
     * when isVersionCodeAtLeast2001003 returns true. Any exception in this method is dropped
     * without logging.
     */
    public final void loadRequest() {
        if (!isAdded()) {
            return;
        }

        try {
            if (!isFinancialSituation) {
                Object object;
                SharedPreferences prefsShared = AppPreferences.prefs;
                if (prefsShared == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                String json = prefsShared.getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
                // Profit variant: the cached request is tried first, and an empty string or a
                // failed conversion leaves it null.
                if ((json != null && json.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        object = gsonBuilder.a().a(json, new ReportRevenueBodyRequestToken().b);
                    }
                    catch (Exception e) {
                        object = null;
                    }
                } else {
                    object = null;
                }
                reportRequest = (ReportRevenueBodyRequest) object;

                // Falls back to AppHelper.loadProfitByUnitReport when the cache gave nothing.
                if (this.reportRequest == null) {
                    reportRequest = AppHelper.INSTANCE.loadProfitByUnitReport(getBaseActivity(), true);
                }
            } else {
                // Financial variant: always loads from AppHelper, then copies parameters from the
                // financial cache into that request. The cached object passed in may be null.
                reportRequest = AppHelper.INSTANCE.loadProfitByUnitReport(getBaseActivity(), true);

                Object object;
                SharedPreferences prefsShared = AppPreferences.prefs;
                if (prefsShared == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                String json = prefsShared.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                if ((json != null && json.length() != 0 ? 0 : 1) == 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        object = gsonBuilder.a().a(json, new ReportFinancialBodyRequestToken().b);
                    }
                    catch (Exception e2) {
                        object = null;
                    }
                } else {
                    object = null;
                }

                AppHelper.INSTANCE.copyFinancialParams(reportRequest, (ReportFinancialBodyRequest) object);
            }

            if (AppHelper.INSTANCE.isVersionCodeAtLeast2001003()) {
                RevenueReportPresenter revenueReportPresenter = (RevenueReportPresenter) getPresenter();
                ReportRevenueBodyRequest reportRequest = this.reportRequest;
                if (revenueReportPresenter != null) {
                    // Runs LoadReportFunction on the presenter with the request just built.
                    revenueReportPresenter.execute(new LoadReportFunction(revenueReportPresenter, reportRequest));
                }
                else {
                    throw null;
                }
            }
        }
        catch (Exception e3) {
        }
    }

    /**
     * While loading, it shows and starts the shimmer placeholder and hides the chart and the
     * total. Otherwise it does the reverse. Nothing happens when the fragment is not added.
     */
    @Override
    public void showLoading(boolean isLoading) {
        if (!isAdded()) {
            return;
        }
        if (isLoading) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
            ViewExtensions.showView(shimmerFrameLayout);
            ((ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer)).startShimmer();

            CombinedChart chart = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart, "mChart");
            ViewExtensions.hideView(chart);

            TextView textView = (TextView) findCachedView(ViewIds.tvTotalProfit);
            Intrinsics.checkNotNullExpressionValue(textView, "tvTotalProfit");
            ViewExtensions.hideView(textView);
        }
        else {
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer);
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "sflShimmer");
            ViewExtensions.hideView(shimmerFrameLayout2);
            ((ShimmerFrameLayout) findCachedView(ViewIds.sflShimmer)).stopShimmer();
            CombinedChart chart = (CombinedChart) findCachedView(ViewIds.mChart);
            Intrinsics.checkNotNullExpressionValue(chart, "mChart");
            ViewExtensions.showView(chart);

            TextView textView = (TextView) findCachedView(ViewIds.tvTotalProfit);
            Intrinsics.checkNotNullExpressionValue(textView, "tvTotalProfit");
            ViewExtensions.showView(textView);
        }
    }

    /**
     * The cache is cleared because its entries point into the destroyed view hierarchy. Otherwise
     * a new view would be served old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * loadRequest casts getPresenter() to this type.
     */
    @Override
    public BasePresenterContract createPresenter() {
        return new RevenueReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_report;
    }

    /**
     * Cost-item results are ignored on this screen.
     */
    @Override
    public void showItems(ArrayList<CostItem> list) {

    }

    /**
     * Finds each view once per id and caches it. When the fragment has no view, it returns null
     * without caching.
     */
    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view2 = (View) viewCache.get(i);
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null) {
                return null;
            }
            view2 = view3.findViewById(i);
            // A null result is stored too, but because get then returns null, the next call looks
            // it up again.
            viewCache.put(i, view2);
        }
        return view2;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
