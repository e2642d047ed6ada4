package vn.com.cyretro.smemobile.screen.main.report.cost;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.CostItem;

/**
 * Subclassing TypeToken keeps the full type ArrayList<CostItem> at runtime, so Gson builds
 * CostItem elements rather than generic maps.
 */
public final class CostReportPresenter$getReportCostData$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<CostItem>> {
}
