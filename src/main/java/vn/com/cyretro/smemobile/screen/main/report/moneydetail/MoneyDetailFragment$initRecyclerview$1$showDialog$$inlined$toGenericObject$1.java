package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import app.dto.response.BranchResponse;

/**
 * Gives Gson the BranchResponse type for the round-trip copy in BranchDialogListener.
 */
public final class MoneyDetailFragment$initRecyclerview$1$showDialog$$inlined$toGenericObject$1 extends TypeToken<BranchResponse> {
}
