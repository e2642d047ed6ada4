/*
 * Click handler that asks the cost report's pageChangeListener to show the item for
 * CostReportDelegate.currentTab. It reads currentTab when clicked, so the tab follows later pager
 * changes.
 */
package app.overview.ui;

import android.view.View;

import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public TabClickAction(CostReportDelegate viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         CostReportDelegate viewModel = this.viewModel;
         ReportItemView listener = viewModel.pageChangeListener;
         // With no listener set, the click does nothing. A null view throws a NullPointerException
         // naming the parameter.
         if (listener != null) {
            listener.showItem(viewModel.currentTab);
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final CostReportDelegate viewModel;
}
