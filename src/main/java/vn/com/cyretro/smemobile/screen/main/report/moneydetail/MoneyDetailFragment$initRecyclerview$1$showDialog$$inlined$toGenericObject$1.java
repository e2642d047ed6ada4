package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import reportmodels.BranchFilter;

/**
 * Gives Gson the BranchFilter type for the round-trip copy in BranchDialogListener.
 */
public final class MoneyDetailFragment$initRecyclerview$1$showDialog$$inlined$toGenericObject$1 extends TypeToken<BranchFilter> {
}
