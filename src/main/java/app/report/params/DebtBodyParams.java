/*
 * Holds one debt report request body, passed in through the constructor.
 */
package app.report.params;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class DebtBodyParams {
    public ReportDebtBodyRequest body;

    public DebtBodyParams(ReportDebtBodyRequest body) {
        this.body = body;
    }
}
