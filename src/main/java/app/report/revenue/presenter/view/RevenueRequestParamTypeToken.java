/*
 * Empty subclass of a fixing ReportRevenueBodyRequest; RevenueFilterListener.onReset passes its b
 * field when parsing.
 */
package app.report.revenue.presenter.view;

import r1.j.c.f0.a;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueRequestParamTypeToken extends a<ReportRevenueBodyRequest> {
}
