/*
 * Receives the start and end calendars that DateUtils.setRange computes when
 * FinancialCallback.showReportDetail gets a date option, and writes each one into the filter
 * dialog's label and request.
 */
package app.report.overview;

import app.common.ViewIds;
import app.inventory.filter.FinancialFilterDialog;
import app.user.platform.DateUtils;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

/**
 * Shows the computed date range in the financial filter dialog and stores it in the dialog's request.
 */
public final class FinancialDateRangeCallback implements Function2<Calendar, Calendar, Unit> {
    /**
     * Gives access to the fragment, and through it to the current filter dialog.
     */
    public final FinancialCallback callback;

    public FinancialDateRangeCallback(FinancialCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Calendar from, Calendar to) {
        FinancialFilterDialog dialog = this.callback.fragment.financialFilterDialog;
        // Labels use day/month/year, while the request gets an ISO-style timestamp with
        // milliseconds and zone offset from the same calendar.
        if (dialog != null) {
            ((ViewTextDetail) dialog._$_findCachedViewById(ViewIds.viewFromDate)).setContent(DateUtils.format(from, "dd/MM/yyyy"));
            ReportFinancialBodyRequest request = dialog.request;
            if (request != null) {
                request.setFromDate(DateUtils.format(from, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            }
        }
        // The dialog is fetched again for the end date; each half is skipped on its own when the
        // dialog or its request is null.
        FinancialFilterDialog dialog2 = this.callback.fragment.financialFilterDialog;
        if (dialog2 != null) {
            ((ViewTextDetail) dialog2._$_findCachedViewById(ViewIds.viewToDate)).setContent(DateUtils.format(to, "dd/MM/yyyy"));
            ReportFinancialBodyRequest request = dialog2.request;
            if (request != null) {
                request.setToDate(DateUtils.format(to, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            }
        }
        return Unit.INSTANCE;
    }
}
