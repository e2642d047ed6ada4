package vn.com.cyretro.smemobile.screen.main.report.revenue;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import reportdata.GLCompanyItem;

/**
 * Keeps ArrayList<GLCompanyItem> as a runtime type so Gson builds GLCompanyItem elements.
 */
public final class RevenueReportPresenter$getPagingGLFinancialByCompany$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<ArrayList<GLCompanyItem>> {
}
