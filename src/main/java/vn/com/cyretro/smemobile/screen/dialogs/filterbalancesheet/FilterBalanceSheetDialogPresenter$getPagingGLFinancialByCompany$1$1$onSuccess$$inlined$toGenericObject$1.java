package vn.com.cyretro.smemobile.screen.dialogs.filterbalancesheet;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import entities.GLFinancialItem;

/**
 * Keeps ArrayList<GLFinancialItem> available to Gson at runtime through subclassing.
 */
public final class FilterBalanceSheetDialogPresenter$getPagingGLFinancialByCompany$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<GLFinancialItem>> {
}
