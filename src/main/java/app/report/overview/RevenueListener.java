package app.report.overview;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * The revenue request a RevenueResponseCallback answers; its analysis type picks the view method.
 */
public final class RevenueListener {
    public final ReportRevenueBodyRequest request;

    public RevenueListener(ReportRevenueBodyRequest request) {
        this.request = request;
    }
}
