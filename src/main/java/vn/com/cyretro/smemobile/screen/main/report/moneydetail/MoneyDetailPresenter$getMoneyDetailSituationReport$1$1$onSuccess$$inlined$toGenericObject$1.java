package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import com.google.gson.reflect.TypeToken;

import app.dto.response.CashDepositResponse;

/**
 * Gives Gson the CashDepositResponse type to deserialize into.
 */
public final class MoneyDetailPresenter$getMoneyDetailSituationReport$1$1$onSuccess$$inlined$toGenericObject$1
        extends TypeToken<CashDepositResponse> {
}
