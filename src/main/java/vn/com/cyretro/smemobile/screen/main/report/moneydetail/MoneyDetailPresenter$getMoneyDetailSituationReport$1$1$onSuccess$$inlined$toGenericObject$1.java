package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import reportmodels.MoneyDetailSituation;

/**
 * Gives Gson the MoneyDetailSituation type to deserialize into.
 */
public final class MoneyDetailPresenter$getMoneyDetailSituationReport$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<MoneyDetailSituation> {
}
