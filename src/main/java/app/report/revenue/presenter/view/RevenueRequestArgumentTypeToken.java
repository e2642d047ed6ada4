package app.report.revenue.presenter.view;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read the ReportRevenueBodyRequest passed in the fragment arguments.
 */
public final class RevenueRequestArgumentTypeToken extends TypeToken<ReportRevenueBodyRequest> {
}
