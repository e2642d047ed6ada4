/*
 * Click handler for the revenue report that passes the selected tab and a cache flag to the
 * adapter's callback. It also passes a ResetRevenueFlagsAction, which can later clear that flag
 * and the fragments' financial flags.
 */
package app.overview.ui;

import android.view.View;

import app.model.enums.ReportTab;
import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleVisibilityClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public ToggleVisibilityClickAction(RevenueReportAdapter viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         RevenueReportAdapter viewModel = this.viewModel;
         ReportItemView callback = viewModel.callback;
         if (callback != null) {
            ReportTab tab = viewModel.selectedTab;
            Boolean shouldUseCache = viewModel.shouldUseCache;
            boolean useCache;
            // shouldUseCache is a nullable Boolean, and null counts as false. For example, an
            // unset flag sends useCache=false.
            if (shouldUseCache != null) {
               useCache = shouldUseCache.booleanValue();
            } else {
               useCache = false;
            }

            // Each click creates a new ResetRevenueFlagsAction bound to this handler. With no
            // callback set, the click has no effect, and a null view throws a NullPointerException
            // naming the parameter.
            callback.showItemWithAction(tab, useCache, new ResetRevenueFlagsAction(this));
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
   }

   public final RevenueReportAdapter viewModel;
}
