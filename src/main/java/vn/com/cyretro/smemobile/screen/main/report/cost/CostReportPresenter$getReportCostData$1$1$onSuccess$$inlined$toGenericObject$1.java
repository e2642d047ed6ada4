package vn.com.cyretro.smemobile.screen.main.report.cost;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import reportdata.ReportRow;

/**
 * Subclassing TypeToken keeps the full type ArrayList<ReportRow> at runtime, so Gson builds
 * ReportRow elements rather than generic maps.
 */
public final class CostReportPresenter$getReportCostData$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<ReportRow>> {
}
