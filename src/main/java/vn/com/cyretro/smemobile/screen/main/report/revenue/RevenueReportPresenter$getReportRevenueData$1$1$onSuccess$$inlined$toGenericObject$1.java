package vn.com.cyretro.smemobile.screen.main.report.revenue;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.CostItem;

/**
 * Keeps ArrayList<CostItem> as a runtime type so Gson builds CostItem elements.
 */
public final class RevenueReportPresenter$getReportRevenueData$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<CostItem>> {
}
