/*
 * Click handler that asks the revenue report's callback to show the item for the selected tab. It
 * reads RevenueReportAdapter.selectedTab at click time, so it follows any page changes made since
 * it was created.
 */
package app.overview.ui;

import android.view.View;

import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeriodClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public PeriodClickAction(RevenueReportAdapter viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         RevenueReportAdapter viewModel = this.viewModel;
         ReportItemView callback = viewModel.callback;
         // With no callback registered, the click has no effect. A null view throws a
         // NullPointerException naming the parameter.
         if (callback != null) {
            callback.showItem(viewModel.selectedTab);
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final RevenueReportAdapter viewModel;
}
