package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import models.RevenueItem;

/**
 * The subclass keeps the RevenueItem element type, which ArrayList.class alone would lose.
 */
public final class OverviewPresenter$getReportRevenueData$1$1$onSuccess$$inlined$toGenericObject$1 extends TypeToken<ArrayList<RevenueItem>> {
}
