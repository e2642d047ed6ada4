package vn.com.cyretro.smemobile.screen.dialogs.filterbalancesheet;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.FinancialReportPeriod;

/**
 * Keeps ArrayList<FinancialReportPeriod> available to Gson at runtime through subclassing.
 */
public final class FilterBalanceSheetDialogPresenter$getPagingGLFinancialByCompany$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<FinancialReportPeriod>> {
}
