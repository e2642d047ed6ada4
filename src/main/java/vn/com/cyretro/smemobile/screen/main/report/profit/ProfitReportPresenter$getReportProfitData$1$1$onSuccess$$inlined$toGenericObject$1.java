package vn.com.cyretro.smemobile.screen.main.report.profit;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import reportdata.ReportRow;

/**
 * Keeps ArrayList<ReportRow> as a runtime type so Gson builds ReportRow elements.
 */
public final class ProfitReportPresenter$getReportProfitData$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<ReportRow>> {
}
