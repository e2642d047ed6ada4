/*
 * Click handler for the cost report that passes the current tab and the useCache flag to the
 * pageChangeListener. It also passes a ResetToggleAction, which can later clear those flags.
 */
package app.overview.ui;

import android.view.View;

import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleHeaderClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public ToggleHeaderClickAction(CostReportDelegate viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         CostReportDelegate viewModel = this.viewModel;
         ReportItemView listener = viewModel.pageChangeListener;
         if (listener != null) {
            // Each click creates a new ResetToggleAction bound to this handler. That action
            // reaches the delegate through this handler's viewModel field. With no listener set,
            // nothing happens.
            listener.showItemWithAction(viewModel.currentTab, viewModel.useCache, new ResetToggleAction(this));
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final CostReportDelegate viewModel;
}
