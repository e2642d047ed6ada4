package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import models.ReportResult;

/**
 * Subclassing TypeToken keeps ReportResult available at runtime as the JSON parse target.
 */
public final class OverviewPresenter$getDebtReceiptSituationReportDetail$1$1$onSuccess$$inlined$toGenericObject$1 extends TypeToken<ReportResult> {
}
