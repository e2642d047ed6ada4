package vn.com.cyretro.smemobile.screen.main.report.debt;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import reportmodels.DebtItem;

/**
 * Keeps ArrayList<DebtItem> as a runtime type so Gson can deserialize each element as a DebtItem.
 */
public final class DebtAnalysisPresenter$getReportDebtData$1$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<DebtItem>> {
}
