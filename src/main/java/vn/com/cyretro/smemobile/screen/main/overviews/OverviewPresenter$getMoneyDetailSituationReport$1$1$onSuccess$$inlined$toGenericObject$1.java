package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import app.dto.response.CashDepositResponse;

/**
 * Subclassing TypeToken keeps CashDepositResponse available at runtime as the JSON parse target.
 */
public final class OverviewPresenter$getMoneyDetailSituationReport$1$1$onSuccess$$inlined$toGenericObject$1 extends TypeToken<CashDepositResponse> {
}
