package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import app.report.dto.DebtDueAmounts;

/**
 * Subclassing TypeToken keeps DebtDueAmounts available at runtime as the JSON parse target.
 */
public final class OverviewPresenter$getDebtReceiptSituationReportDetail$1$1$onSuccess$$inlined$toGenericObject$1 extends TypeToken<DebtDueAmounts> {
}
