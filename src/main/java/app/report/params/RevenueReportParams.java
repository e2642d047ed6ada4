/*
 * Pairs a revenue report request body with the report tab that selects its mode; both fields stay
 * mutable after construction.
 */
package app.report.params;

import app.model.enums.ReportTab;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueReportParams {
    public ReportRevenueBodyRequest body;
    public ReportTab mode;

    public RevenueReportParams(ReportRevenueBodyRequest body, ReportTab mode) {
        this.body = body;
        this.mode = mode;
    }
}
