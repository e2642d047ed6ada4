package vn.com.cyretro.smemobile.screen.main.report.debt;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.ItemAmount;

/**
 * Keeps ArrayList<ItemAmount> as a runtime type so Gson can deserialize each element as an ItemAmount.
 */
public final class DebtAnalysisPresenter$getReportDebtData$1$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<ItemAmount>> {
}
