/*
 * Bundles the inputs for a debt report call: the report type, the request body and cached filter
 * parameters, each stored as given without null checks.
 */
package app.report.params;

import app.model.enums.ReportType2;

import app.feedback.model.CacheFilterResearch;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class DebtReportRequest {
    public ReportType2 type;
    public ReportDebtBodyRequest body;
    public CacheFilterResearch params;

    public DebtReportRequest(ReportType2 type, ReportDebtBodyRequest body, CacheFilterResearch params) {
        this.type = type;
        this.body = body;
        this.params = params;
    }
}
