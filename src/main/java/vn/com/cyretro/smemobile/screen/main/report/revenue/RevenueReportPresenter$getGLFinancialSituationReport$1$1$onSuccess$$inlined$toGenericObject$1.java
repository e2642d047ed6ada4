package vn.com.cyretro.smemobile.screen.main.report.revenue;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.ReportItem;

/**
 * Keeps ArrayList<ReportItem> as a runtime type for Gson.
 */
public final class RevenueReportPresenter$getGLFinancialSituationReport$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<ReportItem>> {
}
