/*
 * Bottom-sheet filter for a revenue, cost or profit report. It shows a ReportRevenueBodyRequest in
 * its rows and writes the user's choices back into that same object. onViewCreated first renders
 * the request through loadFilterValues, and only then attaches click handlers, each built from a
 * numeric code and this dialog. Most apply methods update a row label and the matching request
 * fields together, so the screen and the request stay in step. Every view access goes through
 * findCachedView, which needs the dialog's view to exist and is emptied in onDestroyView. Dates
 * move between the request and the rows as ISO-style strings with an offset, and are shown as
 * day/month/year.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.base.dialog.BaseBottomDialog;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.dto.response.BranchResponse;
import app.dto.response.OrganizationResponse;
import app.feedback.model.BranchParam;
import app.feedback.model.InventoryItem;
import app.model.enums.ComparisonYears;
import app.model.enums.DateRangeOption;
import app.model.enums.MoneyUnit;
import app.model.enums.PeriodType;
import app.model.enums.ReportId;
import app.model.enums.ReportTab;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.report.dto.InventoryCategory;
import app.ui.contract.RevenueReportView;
import app.user.platform.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ReportFilterAction;
import unnamed.ReportRevenueClick;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * All state lives in public, mutable fields. request is null after the no-argument constructor,
 * which is why nearly every access to it is guarded.
 */
public final class RevenueFilterDialog extends BaseBottomDialog {

    /**
     * Rounding setting last read by loadRoundingSetting; it stays null until then, or if that
     * lookup returns nothing.
     */
    public MoneyUnit rounding;
    /**
     * Raw map from a boxed view id to the view found under the dialog's root. It is created on
     * first lookup and emptied, not dropped, when the view is destroyed.
     */
    public HashMap viewCache;
    public RevenueReportView callback;
    /**
     * Picks the report variant in getReportSubtype and the visible rows in updateTabVisibility;
     * getReportSubtype calls ordinal() on it, so a null tab makes that call throw.
     */
    public ReportTab tab;
    /**
     * Compared only against the revenue report code, to decide whether the inventory group and
     * item rows are visible.
     */
    public int reportType;
    /**
     * When true, the rounding row reads the financial-situation setting instead of the one chosen
     * by getReportSubtype.
     */
    public boolean financialSituation;
    /**
     * The dialog edits this very object, since the constructor stores the caller's reference, so
     * the caller sees every change made here.
     */
    public ReportRevenueBodyRequest request;

    /** The one the system restores the dialog with (the screen drops it then). */
    public RevenueFilterDialog() {
    }

    /**
     * Only stores the references; nothing is read from the request until the view exists and
     * onViewCreated runs loadFilterValues.
     */
    public RevenueFilterDialog(RevenueReportView callback, ReportTab mode, int reportType, boolean financialSituation, ReportRevenueBodyRequest request) {
        super();
        this.callback = callback;
        this.tab = mode;
        this.reportType = reportType;
        this.financialSituation = financialSituation;
        this.request = request;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_filter_analysis_revenue;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is rendered before the listeners are attached, so the setChecked call inside
        // applyCompareSwitch does not reach the switch's change listener during the initial load.
        loadFilterValues();
        // All wiring shares one try block: if a lookup returns null or a cast fails, the remaining
        // rows stay without handlers and the exception is only logged. Each row's
        // ReportFilterAction gets its own code from 0 to 14, the rounding row included.
        try {
            ((ViewTextDetail) findCachedView(ViewIds.viewOrganization)).setItemClickListener(new ReportFilterAction(5, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewUnit)).setItemClickListener(new ReportFilterAction(7, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewInventoryGroup)).setItemClickListener(new ReportFilterAction(8, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setItemClickListener(new ReportFilterAction(9, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriod)).setItemClickListener(new ReportFilterAction(10, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriodByUnit)).setItemClickListener(new ReportFilterAction(11, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriodCompare)).setItemClickListener(new ReportFilterAction(12, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewYear)).setItemClickListener(new ReportFilterAction(13, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).setItemClickListener(new ReportFilterAction(14, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewFromYear)).setItemClickListener(new ReportFilterAction(0, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewToYear)).setItemClickListener(new ReportFilterAction(1, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewAnalysisBy)).setItemClickListener(new ReportFilterAction(2, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewCompare)).setItemClickListener(new ReportFilterAction(3, this));
            ((ViewTextDetail) findCachedView(ViewIds.viewChooseYear)).setItemClickListener(new ReportFilterAction(4, this));
            // The compare-switch row, the apply and remove texts and the close icon use
            // setSafeOnClickListener with ReportRevenueClick codes 0 to 3, a range separate from
            // the row codes above.
            LinearLayout lnSwitchCompare = (LinearLayout) findCachedView(ViewIds.lnSwitchCompare);
            ViewExtensions.setSafeOnClickListener(lnSwitchCompare, new ReportRevenueClick(0, this));
            ((SwitchCompat) findCachedView(ViewIds.swStatistic)).setOnCheckedChangeListener(new CheckChangeForwarder(this));
            TextView tvApply = (TextView) findCachedView(ViewIds.tvApply);
            ViewExtensions.setSafeOnClickListener(tvApply, new ReportRevenueClick(1, this));
            TextView tvRemove = (TextView) findCachedView(ViewIds.tvRemove);
            ViewExtensions.setSafeOnClickListener(tvRemove, new ReportRevenueClick(2, this));
            ImageView ivClose = (ImageView) findCachedView(ViewIds.ivClose);
            ViewExtensions.setSafeOnClickListener(ivClose, new ReportRevenueClick(3, this));
            ((ViewTextDetail) findCachedView(ViewIds.tvSettingRounded)).setItemClickListener(new ReportFilterAction(6, this));
        } catch (Exception e) {
            // Logged rather than rethrown, so the dialog still opens with whatever handlers were
            // attached before the failure.
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Maps the request's chart type and the current tab to a report id for loadRoundingSetting. A
     * null request, a null chart type, or a chart type other than revenue, cost or profit returns
     * -1.
     */
    public final int getReportSubtype() {
        Integer typeChart = request != null ? request.getTypeChart() : null;
        if (typeChart != null && typeChart.intValue() == ReportType2.REVENUE_REPORT.code) {
            // Switching on ordinal ties the result to ReportTab's declaration order: ordinal 1
            // gives the product or inventory id, 2 the unit id, and anything else the time id.
            // Reordering the enum changes which id comes back.
            switch (tab.ordinal()) {
                case 1:
                    return ReportId.REVENUE_REPORT_PRODUCT.code;
                case 2:
                    return ReportId.REVENUE_REPORT_UNIT.code;
                default:
                    return ReportId.REVENUE_REPORT_TIME.code;
            }
        } else if (typeChart != null && typeChart.intValue() == ReportType2.COST_REPORT.code) {
            switch (tab.ordinal()) {
                case 1:
                    return ReportId.COST_REPORT_INVEN.code;
                case 2:
                    return ReportId.COST_REPORT_UNIT.code;
                default:
                    return ReportId.COST_REPORT_TIME.code;
            }
        } else if (typeChart != null && typeChart.intValue() == ReportType2.PROFIT_REPORT.code) {
            // Profit only distinguishes TAB_TIME from every other tab, which all map to the unit
            // id.
            return tab == ReportTab.TAB_TIME ? ReportId.PROFIT_REPORT_TIME.code : ReportId.PROFIT_REPORT_UNIT.code;
        }
        // This -1 is passed to getRoundUnitSetting unchanged when no chart type matches.
        return -1;
    }

    /**
     * Pushes every field of the request into the rows in a fixed order; later steps rely on
     * earlier ones having written labels and dates.
     */
    public final void loadFilterValues() {
        try {
            // The analysis-by label has its own try, so a failure there does not stop the rest of
            // the load; a null request uses period code 0.
            ViewTextDetail analysisBy = (ViewTextDetail) findCachedView(ViewIds.viewAnalysisBy);
            PeriodType.Companion periodTypes = PeriodType.Companion;
            analysisBy.setContent(getString(periodTypes.fromCode(request != null ? request.getPeriodType() : 0).textRes));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        try {
            // The choose-year label is read from the request's from date before any step below
            // rewrites that date.
            loadChooseYear();
            BranchParam branchParam = request;
            ((ViewTextDetail) findCachedView(ViewIds.viewOrganization)).setContent(branchParam != null ? branchParam.getBranchName() : null);
            ((ViewTextDetail) findCachedView(ViewIds.viewUnit)).setContent(request != null ? request.getOrganizationName() : null);
            ((ViewTextDetail) findCachedView(ViewIds.viewInventoryGroup)).setContent(getString(R.string.not_choose));
            // The item row shows the stored item name when there is one, otherwise the not-chosen
            // text.
            if ((request != null ? request.getInventoryItemName() : null) != null) {
                ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(request != null ? request.getInventoryItemName() : null);
            } else {
                ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(getString(R.string.not_choose));
            }
            // Period type goes first. For a month period it sets the year and compare-year labels,
            // which the compare-period step below reads.
            applyPeriodType(request != null ? request.getPeriodType() : 0);
            // Its callback writes fresh from and to dates straight from the range, so any year
            // shift made by the step above can be replaced here.
            applyReportRange(request != null ? request.getReportRange() : null);
            // After the range: a month period's dates go back into the year its label shows.
            if (request != null && request.getPeriodType() == PeriodType.MONTH.code) {
                applyComparePeriod(request != null ? request.getReportRange() : null);
            }
            // Re-renders the date labels from the request. This is needed because
            // applyComparePeriod changes the request dates without touching the from and to rows.
            loadDateRange();
            // Repeats part of the period-type visibility for the three known codes;
            // updateTabVisibility then sets the group and container visibility by tab.
            updatePeriodVisibility();
            updateTabVisibility();
            // A null request counts as not comparing. When comparing, this re-applies the compare
            // year and period, shifting the dates once more.
            applyCompareSwitch(request != null ? request.getIsCompareYear() : false);
            // The group row gets the stored category name in its own try, replacing the not-chosen
            // text set above; a null name is passed straight to setContent.
            try {
                ((ViewTextDetail) findCachedView(ViewIds.viewInventoryGroup)).setContent(request != null ? request.getInventoryItemCategoryName() : null);
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
            // Rounding is loaded last; its key depends only on the chart type and tab, which none
            // of the steps above change.
            loadRoundingSetting();
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Reads the rounding setting for either the financial-situation id or the report subtype, and
     * shows its name in the rounding row.
     */
    public final void loadRoundingSetting() {
        try {
            rounding = financialSituation
                    ? AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code)
                    : AppHelper.INSTANCE.getRoundUnitSetting(getReportSubtype());
            // A null setting yields resource id 0, and getString throws for it; the catch logs
            // this, and the row keeps its previous text.
            MoneyUnit rounding = this.rounding;
            ((ViewTextDetail) findCachedView(ViewIds.tvSettingRounded)).setContent(getString(rounding != null ? rounding.nameResId : 0));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Toggles only the reporting-period and from-year rows, and only for the month, quarter and
     * year codes; any other code, or a null request, leaves visibility untouched. The to-year and
     * year rows are handled solely by applyPeriodType.
     */
    public final void updatePeriodVisibility() {
        if (request != null && request.getPeriodType() == PeriodType.MONTH.code) {
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.viewFromYear).setVisibility(View.GONE);
        } else if (request != null && request.getPeriodType() == PeriodType.A_QUARTER.code) {
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.GONE);
            findCachedView(ViewIds.viewFromYear).setVisibility(View.GONE);
        } else if (request != null && request.getPeriodType() == PeriodType.YEAR.code) {
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.GONE);
            findCachedView(ViewIds.viewFromYear).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The time tab shows analysis-by and the time-period block; the inventory and unit tabs show
     * the unit-period block instead. Inventory group rows appear only for revenue reports, and the
     * item row only on the time tab. A null or other tab leaves every row as it was.
     */
    public final void updateTabVisibility() {
        try {
            if (tab == ReportTab.TAB_TIME) {
                findCachedView(ViewIds.viewAnalysisBy).setVisibility(View.VISIBLE);
                if (reportType == ReportType2.REVENUE_REPORT.code) {
                    findCachedView(ViewIds.viewInventoryGroup).setVisibility(View.VISIBLE);
                    findCachedView(ViewIds.viewInventory).setVisibility(View.VISIBLE);
                } else {
                    findCachedView(ViewIds.viewInventoryGroup).setVisibility(View.GONE);
                    findCachedView(ViewIds.viewInventory).setVisibility(View.GONE);
                }
                // Profit reports hide the compare switch on the time tab; every other chart type
                // shows it.
                if (request != null && request.getTypeChart() == ReportType2.PROFIT_REPORT.code) {
                    findCachedView(ViewIds.lnSwitchCompare).setVisibility(View.GONE);
                } else {
                    findCachedView(ViewIds.lnSwitchCompare).setVisibility(View.VISIBLE);
                }
                findCachedView(ViewIds.lnPeriodByTime).setVisibility(View.VISIBLE);
                findCachedView(ViewIds.lnPeriodByUnit).setVisibility(View.GONE);
            } else if (tab == ReportTab.TAB_INVENTORY) {
                if (reportType == ReportType2.REVENUE_REPORT.code) {
                    findCachedView(ViewIds.viewInventoryGroup).setVisibility(View.VISIBLE);
                } else {
                    findCachedView(ViewIds.viewInventoryGroup).setVisibility(View.GONE);
                }
                findCachedView(ViewIds.viewInventory).setVisibility(View.GONE);
                findCachedView(ViewIds.lnSwitchCompare).setVisibility(View.GONE);
                findCachedView(ViewIds.viewAnalysisBy).setVisibility(View.GONE);
                findCachedView(ViewIds.lnPeriodByTime).setVisibility(View.GONE);
                findCachedView(ViewIds.lnPeriodByUnit).setVisibility(View.VISIBLE);
            } else if (tab == ReportTab.TAB_UNIT) {
                findCachedView(ViewIds.viewAnalysisBy).setVisibility(View.GONE);
                findCachedView(ViewIds.viewInventoryGroup).setVisibility(View.GONE);
                findCachedView(ViewIds.viewInventory).setVisibility(View.GONE);
                findCachedView(ViewIds.lnSwitchCompare).setVisibility(View.GONE);
                findCachedView(ViewIds.lnPeriodByTime).setVisibility(View.GONE);
                findCachedView(ViewIds.lnPeriodByUnit).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Switches between the compare and non-compare blocks, records the choice in the request and
     * syncs the switch.
     */
    public final void applyCompareSwitch(boolean isCompare) {
        if (isCompare) {
            findCachedView(ViewIds.lnCompare).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.lnNotCompare).setVisibility(View.GONE);
            ComparisonYears.Companion comparisonYears = ComparisonYears.Companion;
            // When request is null, fromValue receives null.
            applyCompareYear(comparisonYears.fromValue(request != null ? Integer.valueOf(request.getCompareYear()) : null));
            // Re-applying the stored range moves the dates into the compare-year label's year, so
            // turning compare on can change the request dates.
            applyComparePeriod(request != null ? request.getReportRange() : null);
        } else {
            findCachedView(ViewIds.lnCompare).setVisibility(View.GONE);
            findCachedView(ViewIds.lnNotCompare).setVisibility(View.VISIBLE);
        }
        // The request flag is written even when nothing changed; setChecked notifies the switch's
        // change listener only when its checked state actually flips.
        if (request != null) request.setIsCompareYear(isCompare);
        ((SwitchCompat) findCachedView(ViewIds.swStatistic)).setChecked(isCompare);
    }

    /**
     * Shows the year of the request's from date in the choose-year row; the pattern expects
     * ISO-style strings with milliseconds and an offset.
     */
    public final void loadChooseYear() {
        Date date = DateUtils.Companion.parseDate(request != null ? request.getFromDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        ((ViewTextDetail) findCachedView(ViewIds.viewChooseYear)).setContent("" + cal.get(Calendar.YEAR));
    }

    /**
     * Renders both request dates as day/month/year in the from and to rows, without changing the
     * request.
     */
    public final void loadDateRange() {
        Date from = DateUtils.Companion.parseDate(request != null ? request.getFromDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        Date to = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        ((ViewTextDetail) findCachedView(ViewIds.viewFromDate)).setContent(DateUtils.Companion.formatDate(from, "dd/MM/yyyy"));
        ((ViewTextDetail) findCachedView(ViewIds.viewToDate)).setContent(DateUtils.Companion.formatDate(to, "dd/MM/yyyy"));
    }

    /**
     * Sets the unit-period label, then asks DateUtils to turn the range into start and end
     * calendars.
     */
    public final void applyReportRange(DateRangeOption range) {
        ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriodByUnit)).setContent(getString(range != null ? range.textRes : 0));
        // When called back, it writes both date rows and both request dates from the calendars as
        // given, with no year adjustment, unlike applyComparePeriod.
        Function2<Calendar, Calendar, Unit> onRange = (from, to) -> {
            ((ViewTextDetail) findCachedView(ViewIds.viewFromDate)).setContent(DateUtils.Companion.formatCalendar(from, "dd/MM/yyyy"));
            ((ViewTextDetail) findCachedView(ViewIds.viewToDate)).setContent(DateUtils.Companion.formatCalendar(to, "dd/MM/yyyy"));
            if (request != null) request.setFromDate(DateUtils.INSTANCE.formatCalendar(from, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            if (request != null) request.setToDate(DateUtils.INSTANCE.formatCalendar(to, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            return Unit.INSTANCE;
        };
        DateUtils.Companion.setRange$default(DateUtils.Companion, range, null, onRange, 2);
        // The range itself is stored after the dates; a null range is stored as null.
        if (request != null) request.setReportRange(range);
    }

    /**
     * Shows the range on both the month-period and compare-period rows, then stores the range and
     * dates shifted into the compare year; the from and to date rows are not updated here.
     */
    public final void applyComparePeriod(DateRangeOption range) {
        try {
            ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriod)).setContent(getString(range != null ? range.textRes : 0));
            ((ViewTextDetail) findCachedView(ViewIds.viewReportingPeriodCompare)).setContent(getString(range != null ? range.textRes : 0));
            // The range's dates are moved into the year chosen for comparison
            Function2<Calendar, Calendar, Unit> onRange = (from, to) -> {
                // The current year is only the fallback for a null label.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                String fromYear = ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).getContent();
                // Only the YEAR field changes, so the month, day and time of the range survive the
                // shift.
                from.set(Calendar.YEAR, fromYear != null ? Integer.parseInt(fromYear) : currentYear);
                // Both ends read the same compare-year label, so from and to end up in one year.
                String toYear = ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).getContent();
                to.set(Calendar.YEAR, toYear != null ? Integer.parseInt(toYear) : currentYear);
                if (request != null) request.setFromDate(DateUtils.INSTANCE.formatCalendar(from, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                if (request != null) request.setToDate(DateUtils.INSTANCE.formatCalendar(to, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                return Unit.INSTANCE;
            };
            DateUtils.Companion.setRange$default(DateUtils.Companion, range, null, onRange, 2);
            if (request != null) request.setReportRange(range);
        } catch (Exception e) {
            // A failure is logged and leaves the range and dates in whatever state the earlier
            // steps reached.
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Sets up the rows for a period type, derives the request dates for it, then stores the type
     * and its label.
     */
    public final void applyPeriodType(int periodType) {
        // Month: one year row plus the reporting-period row, with the year taken from the to date.
        if (periodType == PeriodType.MONTH.code) {
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.viewFromYear).setVisibility(View.GONE);
            findCachedView(ViewIds.viewToYear).setVisibility(View.GONE);
            findCachedView(ViewIds.viewYear).setVisibility(View.VISIBLE);
            Calendar cal = Calendar.getInstance();
            Date toDate = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            cal.setTime(toDate);
            ((ViewTextDetail) findCachedView(ViewIds.viewYear)).setContent("" + cal.get(Calendar.YEAR));
            ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).setContent("" + cal.get(Calendar.YEAR));
            // The compare-year label was set on the line above, so applyComparePeriod moves the
            // range into the to date's year.
            applyComparePeriod(request != null ? request.getReportRange() : null);
        } else if (periodType == PeriodType.A_QUARTER.code) {
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.GONE);
            findCachedView(ViewIds.viewFromYear).setVisibility(View.GONE);
            findCachedView(ViewIds.viewToYear).setVisibility(View.GONE);
            findCachedView(ViewIds.viewYear).setVisibility(View.VISIBLE);
            Calendar cal = Calendar.getInstance();
            Date toDate = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            cal.setTime(toDate);
            ((ViewTextDetail) findCachedView(ViewIds.viewYear)).setContent("" + cal.get(Calendar.YEAR));
            ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).setContent("" + cal.get(Calendar.YEAR));
            // Both ends come from the to date's year, so a range that began in an earlier year
            // collapses into a single year.
            if (request != null) request.setFromDate(DateUtils.Companion.formatCalendar(DateUtils.Companion.getFirstDayOfYear(cal.get(Calendar.YEAR)), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            if (request != null) request.setToDate(DateUtils.Companion.formatCalendar(DateUtils.Companion.getLastDayOfYear(cal.get(Calendar.YEAR)), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        } else if (periodType == PeriodType.YEAR.code) {
            // Year: separate from-year and to-year rows, each read from its own date; the request
            // dates themselves are kept.
            findCachedView(ViewIds.viewFromYear).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.viewToYear).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.viewYear).setVisibility(View.GONE);
            findCachedView(ViewIds.viewReportingPeriod).setVisibility(View.GONE);
            Calendar cal = Calendar.getInstance();
            Date fromDate = DateUtils.Companion.parseDate(request != null ? request.getFromDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            Date toDate = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            cal.setTime(fromDate);
            ((ViewTextDetail) findCachedView(ViewIds.viewFromYear)).setContent("" + cal.get(Calendar.YEAR));
            // The same calendar is reused, so the compare-year label gets the to date's year, not
            // the from date's.
            cal.setTime(toDate);
            ((ViewTextDetail) findCachedView(ViewIds.viewToYear)).setContent("" + cal.get(Calendar.YEAR));
            ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).setContent("" + cal.get(Calendar.YEAR));
        }
        // The type is stored only after the branch. Nothing above reads the request's period type,
        // so this order does not change the result.
        if (request != null) request.setPeriodType(periodType);
        ((ViewTextDetail) findCachedView(ViewIds.viewAnalysisBy)).setContent(getString(PeriodType.Companion.fromCode(periodType).textRes));
    }

    /**
     * Applies a picked year to the year, to-year and compare-year labels, then moves the request
     * dates according to the stored period type.
     */
    public final void applyToYear(int year) {
        ((ViewTextDetail) findCachedView(ViewIds.viewYear)).setContent("" + year);
        ((ViewTextDetail) findCachedView(ViewIds.viewToYear)).setContent("" + year);
        ((ViewTextDetail) findCachedView(ViewIds.viewYearCompare)).setContent("" + year);
        // Year period: only the end moves, to the last day of the chosen year; the from date
        // stays.
        if (request != null && request.getPeriodType() == PeriodType.YEAR.code) {
            if (request != null) request.setToDate(DateUtils.INSTANCE.formatCalendar(DateUtils.Companion.getLastDayOfYear(year), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        } else if (request != null && request.getPeriodType() == PeriodType.A_QUARTER.code) {
            if (request != null) request.setToDate(DateUtils.INSTANCE.formatCalendar(DateUtils.Companion.getLastDayOfYear(year), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            if (request != null) request.setFromDate(DateUtils.INSTANCE.formatCalendar(DateUtils.Companion.getFirstDayOfYear(year), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        } else {
            // Any other period, month included, keeps the month and day of both dates and swaps
            // only the year, taken from the year label set above.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            Date toDate = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            Date fromDate = DateUtils.Companion.parseDate(request != null ? request.getFromDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            Calendar cal = Calendar.getInstance();
            cal.setTime(toDate);
            String toYear = ((ViewTextDetail) findCachedView(ViewIds.viewYear)).getContent();
            cal.set(Calendar.YEAR, toYear != null ? Integer.parseInt(toYear) : currentYear);
            if (request != null) request.setToDate(DateUtils.Companion.formatCalendar(cal, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            cal.setTime(fromDate);
            // The from date also reads the year label, not the from-year label, so both dates land
            // in the same year.
            String fromYear = ((ViewTextDetail) findCachedView(ViewIds.viewYear)).getContent();
            cal.set(Calendar.YEAR, fromYear != null ? Integer.parseInt(fromYear) : currentYear);
            if (request != null) request.setFromDate(DateUtils.Companion.formatCalendar(cal, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
    }

    /**
     * Only a year period moves the from date, to the first day of the chosen year; for other
     * periods only the label changes.
     */
    public final void applyFromYear(int year) {
        ((ViewTextDetail) findCachedView(ViewIds.viewFromYear)).setContent(String.valueOf(year));
        if (request != null && request.getPeriodType() == PeriodType.YEAR.code) {
            if (request != null) request.setFromDate(DateUtils.INSTANCE.formatCalendar(DateUtils.Companion.getFirstDayOfYear(year), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        }
    }

    /**
     * Stores the chosen organization unit's id and name; a null isRoot counts as false, and a null
     * data clears both id and name.
     */
    public final void applyUnitSelection(OrganizationResponse data, Boolean isRoot) {
        ((ViewTextDetail) findCachedView(ViewIds.viewUnit)).setContent(data != null ? data.organizationUnitName : null);
        if (request != null) request.setOrganizationUnitID(data != null ? data.organizationUnitId : null);
        if (request != null) request.setOrganizationName(data != null ? data.organizationUnitName : null);
        if (request != null) request.setRoot(isRoot != null ? isRoot.booleanValue() : false);
    }

    /**
     * The request is also a BranchParam, so the branch fields and the organization fields both
     * take the same unit id and name. Root comes from the branch itself, while isRoot is passed on
     * as the include-dependent flag and may be null.
     */
    public final void applyOrganization(BranchResponse data, Boolean isRoot) {
        ((ViewTextDetail) findCachedView(ViewIds.viewOrganization)).setContent(data != null ? data.organizationUnitName : null);
        BranchParam branchParam = request;
        if (branchParam != null) branchParam.setBranchID(data != null ? data.organizationUnitId : null);
        if (request != null) request.setOrganizationUnitID(data != null ? data.organizationUnitId : null);
        if (request != null) request.setOrganizationName(data != null ? data.organizationUnitName : null);
        branchParam = request;
        if (branchParam != null) branchParam.setDatabaseID(data != null ? data.databaseId : null);
        if (request != null) request.setRoot(data != null ? data.isRootBranch() : false);
        branchParam = request;
        if (branchParam != null) branchParam.setIncludeDependentBranch(isRoot);
        branchParam = request;
        if (branchParam != null) branchParam.setBranchName(data != null ? data.organizationUnitName : null);
    }

    /**
     * Same effect as applyUnitSelection, but for a BranchResponse; the branch id, database id and
     * branch name are left unchanged.
     */
    public final void applyUnit(BranchResponse data, Boolean isRoot) {
        ((ViewTextDetail) findCachedView(ViewIds.viewUnit)).setContent(data != null ? data.organizationUnitName : null);
        if (request != null) request.setOrganizationUnitID(data != null ? data.organizationUnitId : null);
        if (request != null) request.setOrganizationName(data != null ? data.organizationUnitName : null);
        if (request != null) request.setRoot(isRoot != null ? isRoot.booleanValue() : false);
    }

    /**
     * Changes only the label; the category itself is stored by applyInventoryCategory.
     */
    public final void applyInventoryGroup(String inventory) {
        ((ViewTextDetail) findCachedView(ViewIds.viewInventoryGroup)).setContent(inventory);
    }

    /**
     * Clears both inventory choices. The item name is first set to the not-chosen text and then to
     * null, so the final state is: category id null, category name the not-chosen text, grade 1,
     * item name and id null.
     */
    public final void resetInventory() {
        ((ViewTextDetail) findCachedView(ViewIds.viewInventoryGroup)).setContent(getString(R.string.not_choose));
        if (request != null) request.setInventoryItemCategoryID(null);
        if (request != null) request.setInventoryItemCategoryName(getString(R.string.not_choose));
        if (request != null) request.setInventoryItemCategoryGrade(1);
        if (request != null) request.setInventoryItemName(getString(R.string.not_choose));
        if (request != null) request.setInventoryItemID(null);
        ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(getString(R.string.not_choose));
        if (request != null) request.setInventoryItemName(null);
        if (request != null) request.setInventoryItemID(null);
    }

    /**
     * Selecting a category resets the item and stores a grade one deeper than the chosen category.
     * Example: grade 2 stores 3, while a null category or missing grade counts as 1 and stores 2.
     */
    public final void applyInventoryCategory(InventoryCategory result) {
        if (request != null) request.setInventoryItemCategoryID(result != null ? result.inventoryCategoryId : null);
        if (request != null) request.setInventoryItemCategoryName(result != null ? result.inventoryCategoryName : null);
        if (request != null) {
            Integer grade;
            int parentGrade;
            if (result != null && (grade = result.grade) != null) {
                parentGrade = grade;
            } else {
                parentGrade = 1;
            }
            request.setInventoryItemCategoryGrade(parentGrade + 1);
        }
        // Unlike resetInventory, the item name is left as the not-chosen text rather than null, so
        // loadFilterValues later shows that text through its stored-name branch.
        if (request != null) request.setInventoryItemName(getString(R.string.not_choose));
        if (request != null) request.setInventoryItemID(null);
        ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(getString(R.string.not_choose));
    }

    /**
     * A null item clears the item row and both item fields; otherwise the name and id come from
     * the item. The category is untouched.
     */
    public final void applyInventoryItem(InventoryItem item) {
        if (item != null) {
            ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(item.inventoryItemName);
            if (request != null) request.setInventoryItemName(item.inventoryItemName);
            if (request != null) request.setInventoryItemID(item.inventoryItemId);
        } else {
            ((ViewTextDetail) findCachedView(ViewIds.viewInventory)).setContent(getString(R.string.not_choose));
            if (request != null) request.setInventoryItemName(null);
            if (request != null) request.setInventoryItemID(null);
        }
    }

    /**
     * Shows the comparison label and stores its year. With a null value the label call receives id
     * 0 and throws first, so the catch logs it and the request's compare year stays as it was.
     */
    public final void applyCompareYear(ComparisonYears compareYear) {
        try {
            ((ViewTextDetail) findCachedView(ViewIds.viewCompare)).setContent(getString(compareYear != null ? compareYear.textRes : 0));
            if (request != null) request.setCompareYear(compareYear != null ? compareYear.year : 1);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Moves both request dates into the chosen year, keeping their month, day and time.
     */
    public final void applyChooseYear(int year) {
        ((ViewTextDetail) findCachedView(ViewIds.viewChooseYear)).setContent(String.valueOf(year));
        Date from = DateUtils.Companion.parseDate(request != null ? request.getFromDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        Date to = DateUtils.Companion.parseDate(request != null ? request.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        Calendar cal = Calendar.getInstance();
        cal.setTime(to);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String chosenYear = ((ViewTextDetail) findCachedView(ViewIds.viewChooseYear)).getContent();
        // The year is read back from the label just written, so it equals the argument; the
        // current year applies only if the label returns null.
        cal.set(Calendar.YEAR, chosenYear != null ? Integer.parseInt(chosenYear) : currentYear);
        if (request != null) request.setToDate(DateUtils.Companion.formatCalendar(cal, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        cal.setTime(from);
        // This year-label value is overwritten by the chosen year two lines down, so the stored
        // from date ends in the chosen year, like the to date; the year label must still parse as
        // a number.
        String yearContent = ((ViewTextDetail) findCachedView(ViewIds.viewYear)).getContent();
        cal.set(Calendar.YEAR, yearContent != null ? Integer.parseInt(yearContent) : currentYear);
        String chosenYearAgain = ((ViewTextDetail) findCachedView(ViewIds.viewChooseYear)).getContent();
        cal.set(Calendar.YEAR, chosenYearAgain != null ? Integer.parseInt(chosenYearAgain) : currentYear);
        if (request != null) request.setFromDate(DateUtils.Companion.formatCalendar(cal, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
    }

    /**
     * Looks up a view once per id and keeps it for later calls. It returns null while the dialog
     * has no view, and caches nothing in that case.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Look for the view in the cache by the specified id
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            // Get the view by the id, from the Fragment's root view
            View root = getView();
            if (root == null) {
                return null;
            }
            // A missing id stores null, and since null reads as a miss, the next call searches
            // again.
            cachedView = root.findViewById(id);
            // Save the view instance in the cache
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops a recreated view from being served views of the old
        // hierarchy.
        clearViewCache();
    }

    /**
     * Empties the map but keeps the instance, so the next lookup refills the same map.
     */
    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
