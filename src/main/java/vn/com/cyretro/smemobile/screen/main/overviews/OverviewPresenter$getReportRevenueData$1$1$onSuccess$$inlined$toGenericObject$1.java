package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.CostItem;

/**
 * The subclass keeps the CostItem element type, which ArrayList.class alone would lose.
 */
public final class OverviewPresenter$getReportRevenueData$1$1$onSuccess$$inlined$toGenericObject$1 extends TypeToken<ArrayList<CostItem>> {
}
