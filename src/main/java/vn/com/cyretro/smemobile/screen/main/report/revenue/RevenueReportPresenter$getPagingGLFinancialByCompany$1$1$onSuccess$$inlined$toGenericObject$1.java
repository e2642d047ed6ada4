package vn.com.cyretro.smemobile.screen.main.report.revenue;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.FinancialReportPeriod;

/**
 * Keeps ArrayList<FinancialReportPeriod> as a runtime type so Gson builds FinancialReportPeriod elements.
 */
public final class RevenueReportPresenter$getPagingGLFinancialByCompany$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<FinancialReportPeriod>> {
}
