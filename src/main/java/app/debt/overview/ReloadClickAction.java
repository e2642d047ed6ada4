/*
 * A one-argument click function that asks the FinancialSituationDelegate's callback to reset its
 * report; the clicked View is ignored.
 */
package app.debt.overview;

import android.view.View;

import app.ui.contract.FinancialReportCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final FinancialSituationDelegate host;

   @Override
   public Unit invoke(View it) {
      FinancialReportCallback callback = this.host.host;
      // The callback is read at each call, so a null one just skips the reset.
      if(callback != null) {
         callback.onReportReset();
      }

      return Unit.INSTANCE;
   }

   public ReloadClickAction(FinancialSituationDelegate host) {
      super(1);
      this.host = host;
   }
}
