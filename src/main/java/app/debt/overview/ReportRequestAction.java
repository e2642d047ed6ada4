/*
 * A two-argument Kotlin function that forwards loaded chart data and its request filter to the
 * FinancialSituationDelegate's callback through onReportLoaded.
 */
package app.debt.overview;

import app.report.dto.ChartData;
import app.report.dto.ChartDataState;
import app.ui.contract.FinancialReportCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class ReportRequestAction extends Lambda<Unit> implements Function2<ChartData, ReportFinancialBodyRequest, Unit> {
   public final FinancialSituationDelegate host;

   @Override
   public Unit invoke(ChartData reportData, ReportFinancialBodyRequest filter) {
      // The callback is read at each invocation rather than at construction, and the call is
      // skipped while it is null.
      FinancialReportCallback callback = this.host.host;
      if(callback != null) {
         callback.onReportLoaded(reportData, filter);
      }

      return Unit.INSTANCE;
   }

   public ReportRequestAction(FinancialSituationDelegate host, ChartDataState state) {
      super(2);
      this.host = host;
   }
}
