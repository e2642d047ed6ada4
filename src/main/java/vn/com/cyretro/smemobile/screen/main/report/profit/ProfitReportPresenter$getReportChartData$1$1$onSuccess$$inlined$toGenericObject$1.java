package vn.com.cyretro.smemobile.screen.main.report.profit;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.CostItem;

/**
 * Keeps ArrayList<CostItem> as a runtime type so Gson builds typed elements.
 */
public final class ProfitReportPresenter$getReportChartData$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<CostItem>> {
}
