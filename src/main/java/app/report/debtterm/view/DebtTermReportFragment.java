/*
 * Shows a bar chart of debt by term, with a total, for a receivable or payable report. newInstance
 * fills in the report type, analysis type, filter and date. onViewCreated supplies a default
 * branch filter and date, then loadData resets the chart accumulators and asks the presenter to
 * run LoadDebtReportAction, whose callback calls showDebtList. showDebtList appends one bar and
 * one label per item, sums the total, picks the unit and the large-amount flag, writes the total
 * text and calls setupChart. setupChart draws from those shared fields. setFilter swaps the filter
 * or date and reloads.
 */
package app.report.debtterm.view;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.chart.MultiLineAxisRenderer;
import app.common.ViewIds;
import app.dto.response.BranchResponse;
import app.dto.response.ItemAmount;
import app.feedback.model.CacheFilterResearch;
import app.model.enums.DueStatus;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.report.debtterm.DebtTermReportPresenter;
import app.report.debtterm.DebtTermReportView;
import app.report.debtterm.LoadDebtReportAction;
import app.report.dto.ReportFilterManager;
import app.ui.util.DateUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import r1.j.c.k;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class DebtTermReportFragment extends BaseFragment2 implements DebtTermReportView {
    /**
     * Current branch filter. It is also stored under a key for the report type, in onViewCreated
     * and in setFilter.
     */
    public CacheFilterResearch filterCache;
    /**
     * End date sent as toDate. onViewCreated sets it to the current time when it is still null,
     * and setFilter replaces it only with a non-null calendar.
     */
    public Calendar date;
    public DueStatus analysisType;
    /**
     * Parallel to labels: the entry at x = i and the label at index i come from the same item, so
     * IndexAxisValueFormatter puts the right name under each bar. loadData resets both lists and
     * showDebtList appends to them.
     */
    public ArrayList<BarEntry> barEntries;
    public ArrayList<String> labels;
    /**
     * True when the smallest non-zero amount exceeds 1000 million. Both the total text and the bar
     * value formatter read it.
     */
    public boolean isLargeAmount;
    public boolean isFinancial;
    /**
     * Rounding unit looked up in showDebtList. It must be set before setupChart runs, because the
     * value formatter reads it.
     */
    public MoneyUnit unit;
    /**
     * Running sum of item amounts. loadData zeroes it; without that, repeated results would add
     * up.
     */
    public double totalDebt;
    public ReportType2 reportType;
    /**
     * Maps a view id to its found View. getCachedView creates it on first use and onDestroyView
     * empties it.
     */
    public HashMap viewCache;

    @Override // app.base.BaseFragment2
    public int getLayoutId() {
        return R.layout.fragment_debt_term;
    }

    public final void setupChart() {
        try {
            // getCachedView returns null when the fragment has no view. The calls below then
            // throw, and the catch at the end logs the exception.
            BarChart barChart = (BarChart) getCachedView(ViewIds.barChart);
            barChart.setHighlightFullBarEnabled(false);
            barChart.setScaleEnabled(false);
            ComponentBase legend = barChart.getLegend();
            Intrinsics.checkNotNullExpressionValue(legend, "legend");
            legend.setEnabled(false);
            ComponentBase description = barChart.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "description");
            description.setEnabled(false);
            barChart.animateY(1000);
            YAxis axisLeft = ((BarChart) getCachedView(ViewIds.barChart)).getAxisLeft();
            axisLeft.setDrawGridLines(false);
            axisLeft.setAxisMinimum(0.0f);
            axisLeft.setEnabled(false);
            YAxis axisRight = ((BarChart) getCachedView(ViewIds.barChart)).getAxisRight();
            axisRight.setDrawGridLines(false);
            axisRight.setAxisMinimum(0.0f);
            axisRight.setEnabled(false);
            XAxis xAxis = ((BarChart) getCachedView(ViewIds.barChart)).getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Bars sit at the integer x values 0 to n-1. Starting the axis at -0.5 leaves half a
            // slot before the first bar, so it is not drawn on the left edge.
            xAxis.setAxisMinimum(-0.5f);
            // Granularity 1 keeps the axis on whole indexes, which IndexAxisValueFormatter maps to
            // entries of labels.
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.mAxisRange = 1.0f;
            ArrayList<BarEntry> arrayList = this.barEntries;
            // One label per bar; with no entries the count is 0.
            xAxis.setLabelCount(arrayList != null ? arrayList.size() : 0);
            xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IndexAxisValueFormatter(this.labels));
            xAxis.setTextColor(ContextCompat.getColor(requireContext(), t1.a.p.h.d_2.a(requireContext(), R.attr.theme_textBlack, null, false, 6)));
            BarChart barChart2 = (BarChart) getCachedView(ViewIds.barChart);
            float dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.radius_button);
            // Only the bottom edge gets an offset, equal to the radius_button dimension in pixels.
            barChart2.setViewPortOffsets(0.0f, 0.0f, 0.0f, dimensionPixelSize);
            ArrayList<BarEntry> arrayList2 = this.barEntries;
            // With no entries the previous data is cleared instead of set.
            if (!(arrayList2 == null || arrayList2.isEmpty())) {
                com.github.mikephil.charting.data.BarDataSet bVar = new com.github.mikephil.charting.data.BarDataSet(this.barEntries, "");
                BarChart barChart3 = (BarChart) getCachedView(ViewIds.barChart);
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet[] dataSets = new com.github.mikephil.charting.interfaces.datasets.IBarDataSet[1];
                int[] colors = new int[1];
                BarChart barChart4 = (BarChart) getCachedView(ViewIds.barChart);
                colors[0] = t1.a.p.h.d_2.a(barChart4, R.attr.theme_textBlack, null, false, 6);
                bVar.setColors(colors);
                dataSets[0] = bVar;
                com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);
                // Bar width is in x-axis units, so each bar takes 0.2 of its one-unit slot.
                barData.setBarWidth(0.2f);
                barChart3.setData(barData);
                // This later setColors replaces the theme color set above, so the bars are drawn
                // in this fixed blue.
                bVar.setColors(new int[]{Color.parseColor("#0088ff")});
                // The formatter reads unit and isLargeAmount each time it runs, so it follows the
                // values from the latest showDebtList.
                bVar.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                    @Override
                    public String getFormattedValue(float f2) {
                        return AppHelper.INSTANCE.formatFloatByUnit(DebtTermReportFragment.this.unit, DebtTermReportFragment.this.isLargeAmount, f2).toString();
                    }
                });
                bVar.setValueTextSize(11.0f);
                bVar.setValueTextColor(ContextCompat.getColor(requireContext(), t1.a.p.h.d_2.a(requireContext(), R.attr.theme_textBlack, null, false, 6)));
            } else {
                barChart.clear();
            }
            BarChart barChart5 = (BarChart) getCachedView(ViewIds.barChart);
            BarChart barChart6 = (BarChart) getCachedView(ViewIds.barChart);
            Intrinsics.checkNotNullExpressionValue((Object) barChart6, "barChart");
            com.github.mikephil.charting.utils.ViewPortHandler jVar = barChart6.getViewPortHandler();
            BarChart barChart7 = (BarChart) getCachedView(ViewIds.barChart);
            Intrinsics.checkNotNullExpressionValue((Object) barChart7, "barChart");
            XAxis xAxis2 = barChart7.getXAxis();
            com.github.mikephil.charting.utils.Transformer transformer = ((BarChart) getCachedView(ViewIds.barChart)).getTransformer(YAxis.AxisDependency.LEFT);
            // A new renderer is built on every call from the chart's current view port handler,
            // its x axis and its left-axis transformer. Labels may hold a line break inserted by
            // showDebtList.
            barChart5.setXAxisRenderer(new MultiLineAxisRenderer(jVar, xAxis2, transformer));
            ((BarChart) getCachedView(ViewIds.barChart)).invalidate();
        } catch (Exception e) {
            // Any failure during chart setup is logged, and the remaining setup steps for that
            // call are skipped.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override // app.base.BaseFragment2
    public BasePresenterContract createPresenter() {
        return new DebtTermReportPresenter();
    }

    @Override // app.base.BaseFragment2
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up the view with id i in the fragment's root view once per id and caches it. It
     * returns null without caching when the fragment has no view. A null lookup result is stored,
     * but it counts as a miss next time, so the lookup is retried.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void loadData() {
        // Resets the accumulators before each request, because showDebtList appends to them. The
        // reset happens even when the report type sends no request.
        this.barEntries = new ArrayList<>();
        this.labels = new ArrayList<>();
        this.totalDebt = 0.0d;
        ReportDebtBodyRequest reportDebtBodyRequest = new ReportDebtBodyRequest(null, null, null, null, 15, null);
        reportDebtBodyRequest.setAnalysTypeEnum(this.analysisType);
        // Formats the end date to millisecond precision, with a literal T between the date and the
        // time.
        reportDebtBodyRequest.setToDate(DateUtils.formatDate(this.date, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        BranchResponse branchResponse;
        CacheFilterResearch cacheFilterResearch = this.filterCache;
        // The sub-branch name and the branch name both take organizationUnitName. Each is null
        // when there is no filter or no branch.
        reportDebtBodyRequest.setSubBranchName((cacheFilterResearch == null || (branchResponse = cacheFilterResearch.branch) == null) ? null : branchResponse.organizationUnitName);
        BranchResponse branchResponse2;
        CacheFilterResearch cacheFilterResearch2 = this.filterCache;
        reportDebtBodyRequest.setBranchID((cacheFilterResearch2 == null || (branchResponse2 = cacheFilterResearch2.branch) == null) ? null : branchResponse2.organizationUnitId);
        BranchResponse branchResponse3;
        CacheFilterResearch cacheFilterResearch3 = this.filterCache;
        reportDebtBodyRequest.setBranchName((cacheFilterResearch3 == null || (branchResponse3 = cacheFilterResearch3.branch) == null) ? null : branchResponse3.organizationUnitName);
        CacheFilterResearch cacheFilterResearch4 = this.filterCache;
        reportDebtBodyRequest.setIncludeDependentBranch(cacheFilterResearch4 != null ? cacheFilterResearch4.includeDependentBranch : null);
        CacheFilterResearch cacheFilterResearch5 = this.filterCache;
        boolean z = true;
        BranchResponse branchResponse4;
        // root is true only when a branch is present and reports itself as the root branch. A
        // missing filter or branch gives false.
        if (cacheFilterResearch5 == null || (branchResponse4 = cacheFilterResearch5.branch) == null || !branchResponse4.isRootBranch()) {
            z = false;
        }
        reportDebtBodyRequest.setRoot(z);
        DebtTermReportPresenter presenter = (DebtTermReportPresenter) getPresenter();
        ReportType2 reportType2 = this.reportType;
        if (presenter == null) {
            // A null presenter throws here.
            throw null;
        }
        // The action picks the repository call from reportType and sends the response to
        // showDebtList through DebtListCallback.
        presenter.withView(new LoadDebtReportAction(presenter, reportType2, reportDebtBodyRequest));
    }

    /**
     * Called with the converted list, with null, or with an empty list. Null or empty adds
     * nothing: the total stays 0, isLargeAmount becomes false and setupChart clears the chart.
     */
    @Override // app.report.debtterm.DebtTermReportView
    public void showDebtList(ArrayList<ItemAmount> arrayList) {
        ItemAmount itemAmount = null;
        Object t = null;
        double d7 = 0.0d;
        if (arrayList != null) {
            Iterator<ItemAmount> it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                ItemAmount itemAmount2 = it.next();
                int i2 = i + 1;
                // i goes negative only if the index overflows int, and that case throws.
                if (i < 0) {
                    t1.a.p.h.d_2.a();
                    throw null;
                }
                ArrayList<BarEntry> arrayList2 = this.barEntries;
                if (arrayList2 != null) {
                    // Each item becomes a bar at x = its index, with height = its amount as a
                    // float, or 0 when the item or its amount is null.
                    float f = (float) i;
                    Double d8;
                    float f6;
                    if (itemAmount2 != null && (d8 = itemAmount2.amount) != null) {
                        f6 = (float) d8.doubleValue();
                    } else {
                        f6 = 0.0f;
                    }
                    arrayList2.add(new BarEntry(f, f6));
                }
                String label = "";
                String str = itemAmount2 != null ? itemAmount2.itemName : null;
                // A name containing the literal day word, in any case, has that word replaced by a
                // line break plus R.string.day, and the literal over word replaced by
                // R.string.over. Other names have three literal debt phrases replaced by localized
                // strings.
                if (str != null && StringsKt.contains((CharSequence) str, (CharSequence) "ngày", true)) {
                    ArrayList<String> arrayList3 = this.labels;
                    if (arrayList3 != null) {
                        String str2 = itemAmount2.itemName;
                        if (str2 != null) {
                            String withDay = StringsKt.replace(str2, "ngày", r1.c.a.a.a.a("\n").append(requireContext().getString(R.string.day)).toString(), true);
                            if (withDay != null) {
                                String string = getString(R.string.over);
                                Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.over)");
                                String withOver = StringsKt.replace(withDay, "Trên", string, true);
                                if (withOver != null) {
                                    label = withOver;
                                }
                            }
                        }
                        // A label is added even when itemName is null, as an empty string, so
                        // labels stays index-aligned with barEntries.
                        arrayList3.add(label);
                    }
                } else {
                    ArrayList<String> arrayList4 = this.labels;
                    if (arrayList4 != null) {
                        if (itemAmount2 != null) {
                            String str3 = itemAmount2.itemName;
                            if (str3 != null) {
                                String string2 = getString(R.string.over_debt_term);
                                Intrinsics.checkNotNullExpressionValue((Object) string2, "getString(R.string.over_debt_term)");
                                String j2 = StringsKt.replace(str3, "Nợ quá hạn", string2, true);
                                if (j2 != null) {
                                    String string3 = getString(R.string.early_debt_term);
                                    Intrinsics.checkNotNullExpressionValue((Object) string3, "getString(R.string.early_debt_term)");
                                    String j3 = StringsKt.replace(j2, "Nợ trước hạn", string3, true);
                                    if (j3 != null) {
                                        String string4 = getString(R.string.no_debt_term);
                                        Intrinsics.checkNotNullExpressionValue((Object) string4, "getString(R.string.no_debt_term)");
                                        String j4 = StringsKt.replace(j3, "Không có hạn nợ", string4, true);
                                        if (j4 != null) {
                                            label = j4;
                                        }
                                    }
                                }
                            }
                        }
                        arrayList4.add(label);
                    }
                }
                double d9 = this.totalDebt;
                Double d10;
                double d3;
                if (itemAmount2 != null && (d10 = itemAmount2.amount) != null) {
                    d3 = d10;
                } else {
                    d3 = 0.0d;
                }
                // A null item or amount adds 0 to the total.
                this.totalDebt = d9 + d3;
                i = i2;
            }
        }
        if (arrayList != null) {
            // the smallest non-zero amount decides whether amounts are shown as large
            ArrayList arrayList5 = new ArrayList();
            Iterator<ItemAmount> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ItemAmount item = it2.next();
                Double d11;
                double d5;
                if (item != null && (d11 = item.amount) != null) {
                    d5 = d11;
                } else {
                    d5 = 0.0d;
                }
                // Zero amounts are left out so they cannot win the minimum; null amounts count as
                // zero.
                if (Math.abs(d5) > 0) {
                    arrayList5.add(item);
                }
            }
            Iterator it3 = arrayList5.iterator();
            if (it3.hasNext()) {
                t = it3.next();
                if (it3.hasNext()) {
                    ItemAmount item2 = (ItemAmount) t;
                    Double d12;
                    double d4;
                    if (item2 != null && (d12 = item2.amount) != null) {
                        d4 = d12;
                    } else {
                        d4 = 0.0d;
                    }
                    double abs = Math.abs(d4);
                    do {
                        Object next3 = it3.next();
                        ItemAmount item3 = (ItemAmount) next3;
                        Double d13;
                        double d2;
                        if (item3 != null && (d13 = item3.amount) != null) {
                            d2 = d13;
                        } else {
                            d2 = 0.0d;
                        }
                        double abs2 = Math.abs(d2);
                        // The strict comparison keeps the first item on ties. Example: amounts 0,
                        // 2.5e9 and -3e9 leave 2.5e9 and -3e9 after filtering, and 2.5e9 wins
                        // because its absolute value is smaller.
                        if (Double.compare(abs, abs2) > 0) {
                            t = next3;
                            abs = abs2;
                        }
                    } while (it3.hasNext());
                }
            }
            itemAmount = (ItemAmount) t;
        }
        if (itemAmount != null) {
            Double d14 = itemAmount.amount;
            if (d14 != null) {
                // The signed amount is scaled to millions; with no non-zero item, d7 stays 0.
                // Example: 2.5e9 gives 2500, so isLargeAmount is true, while 5e8 gives 500, so it
                // is false. A negative smallest amount always gives false.
                d7 = d14 / 1000000;
            }
        }
        this.isLargeAmount = d7 > 1000;
        AppHelper appHelper;
        ReportId reportId;
        // Financial mode uses the FINANCIAL_SITUATION unit setting. Otherwise the receivable
        // report uses DEBT_AVAILABLE, and every other report type, null included, uses
        // DEBT_PAYMENT.
        if (!this.isFinancial) {
            if (this.reportType == ReportType2.ANALYSIS_OF_RECEIVABLE) {
                appHelper = AppHelper.INSTANCE;
                reportId = ReportId.DEBT_AVAILABLE;
            } else {
                appHelper = AppHelper.INSTANCE;
                reportId = ReportId.DEBT_PAYMENT;
            }
        } else {
            appHelper = AppHelper.INSTANCE;
            reportId = ReportId.FINANCIAL_SITUATION;
        }
        this.unit = appHelper.getRoundUnitSetting(reportId.code);
        try {
            TextView textView = (TextView) getCachedView(ViewIds.tvTotalDebt);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvTotalDebt");
            textView.setText(AppHelper.INSTANCE.formatAmountByUnit(requireContext(), this.unit, this.totalDebt, this.isLargeAmount));
            // setupChart runs after unit and isLargeAmount are set, because its value formatter
            // reads both.
            setupChart();
        } catch (Exception e) {
            // A missing total view ends up here, and the chart is then not set up for this result.
            e.printStackTrace();
        }
    }

    @Override // app.base.BaseFragment2, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views stops getCachedView from returning views that belong to the
        // destroyed hierarchy.
        clearViewCache();
    }

    @Override // app.base.BaseFragment2, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        String str = null;
        if (view != null) {
            super.onViewCreated(view, bundle);
            CacheFilterResearch cacheFilterResearch = this.filterCache;
            // A default filter is built from the app-wide branch only when the current filter has
            // no branch. Its isRoot is true for a root branch and null otherwise, never false.
            if ((cacheFilterResearch != null ? cacheFilterResearch.branch : null) == null) {
                BranchResponse branch = MisaApplication.branch;
                BranchResponse branch2 = MisaApplication.branch;
                Boolean isRoot = branch2 != null && branch2.isRootBranch() ? Boolean.valueOf(true) : null;
                CacheFilterResearch cacheFilterResearch2 = this.filterCache = new CacheFilterResearch(isRoot, branch);
                ReportType2 reportType2 = this.reportType;
                if (reportType2 != null) {
                    int ordinal = reportType2.ordinal();
                    if (ordinal == 3) {
                        str = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
                    } else if (ordinal == 4) {
                        str = "CACHE_REPORT_PAY_DEBT_FILTER";
                    }
                }
                // Report types other than receivable and payable have no key, so nothing is
                // stored.
                if (str != null) {
                    AppPreferences.instance.putString(str, new k().a(cacheFilterResearch2));
                }
            }
            Calendar calendar = this.date;
            // A missing date defaults to the current time.
            this.date = calendar == null ? Calendar.getInstance() : calendar;
            ((BarChart) getCachedView(ViewIds.barChart)).setNoDataText(getString(R.string.no_data));
            // Sends the first request once the filter and the date are in place.
            loadData();
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * A null filter keeps the current one and stores nothing, and a null calendar keeps the
     * current date. The data is reloaded in every case.
     */
    public final void setFilter(CacheFilterResearch cacheFilterResearch, Calendar calendar) {
        String str;
        if (cacheFilterResearch != null) {
            this.filterCache = cacheFilterResearch;
            ReportType2 reportType2 = this.reportType;
            if (reportType2 != null) {
                int ordinal = reportType2.ordinal();
                if (ordinal == 3) {
                    str = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
                } else if (ordinal == 4) {
                    str = "CACHE_REPORT_PAY_DEBT_FILTER";
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // The new filter is stored under the receivable or payable key; other report types
            // store nothing.
            if (str != null) {
                if (cacheFilterResearch == null) {
                    if (str == null) {
                        Intrinsics.checkNotNullParameter(null, "key");
                        throw null;
                    }
                    SharedPreferences sharedPreferences = AppPreferences.prefsShared;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                    sharedPreferences.edit().remove(str).commit();
                } else {
                    AppPreferences.instance.putString(str, new k().a(cacheFilterResearch));
                }
            }
        }
        if (calendar != null) {
            this.date = calendar;
        }
        loadData();
    }

    /**
     * Both arguments must be non-null, otherwise Kotlin's parameter check throws. The report type,
     * filter and date come from the ReportFilterManager, and z sets isFinancial.
     */
    public static final DebtTermReportFragment newInstance(DueStatus dueStatus, ReportFilterManager reportFilterManager, boolean z) {
        if (dueStatus == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        } else if (reportFilterManager != null) {
            DebtTermReportFragment debtTermReportFragment = new DebtTermReportFragment();
            debtTermReportFragment.analysisType = dueStatus;
            debtTermReportFragment.reportType = reportFilterManager.reportType;
            debtTermReportFragment.filterCache = reportFilterManager.filter;
            debtTermReportFragment.date = reportFilterManager.calendar;
            debtTermReportFragment.isFinancial = z;
            return debtTermReportFragment;
        } else {
            Intrinsics.checkNotNullParameter(null, "option");
            throw null;
        }
    }
}
