package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import reportparams.ReportFilterBody;

/**
 * Gives Gson the ReportFilterBody type to read a serialized filter back into.
 */
public final class MoneyDetailFragment$getDataBundle$$inlined$toGenericObject$1
        extends TypeToken<ReportFilterBody> {
}
