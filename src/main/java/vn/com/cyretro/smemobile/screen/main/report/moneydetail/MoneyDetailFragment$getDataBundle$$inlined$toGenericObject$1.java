package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import app.feedback.model.BranchParam;

/**
 * Gives Gson the BranchParam type to read a serialized filter back into.
 */
public final class MoneyDetailFragment$getDataBundle$$inlined$toGenericObject$1
        extends TypeToken<BranchParam> {
}
