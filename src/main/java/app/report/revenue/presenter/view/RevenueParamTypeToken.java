/*
 * Empty subclass of a whose generic supertype fixes the type argument as ReportRevenueBodyRequest.
 */
package app.report.revenue.presenter.view;

import r1.j.c.f0.a;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueParamTypeToken extends a<ReportRevenueBodyRequest> {
}
