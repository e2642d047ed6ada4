/*
 * Action that ToggleVisibilityClickAction hands to the revenue report callback. When run, it
 * clears the adapter's shouldUseCache flag and turns off the financial flag on each of the three
 * revenue fragments (time, inventory, unit). It reaches them through owner.viewModel, so it uses
 * the adapter's fields as they are when invoked.
 */
package app.overview.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.report.revenue.RevenueByInventoryFragment;
import app.report.revenue.RevenueByTimeFragment;
import app.report.revenue.RevenueByUnitFragment;

public final class ResetRevenueFlagsAction extends Lambda<Unit> implements Function0<Unit> {
   public ResetRevenueFlagsAction(ToggleVisibilityClickAction owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Unit invoke() {
      this.owner.viewModel.shouldUseCache = false;
      // Every fragment must already be set on the adapter. A null one throws NullPointerException
      // partway through, and the flags cleared before it stay cleared.
      RevenueByTimeFragment timeFragment = this.owner.viewModel.revenueByTimeFragment;
      timeFragment.financialMode = false;
      RevenueByInventoryFragment inventoryFragment = this.owner.viewModel.revenueByInventoryFragment;
      inventoryFragment.isFinancialSituation = false;
      RevenueByUnitFragment unitFragment = this.owner.viewModel.revenueByUnitFragment;
      unitFragment.financialMode = false;
      return Unit.INSTANCE;
   }

   public final ToggleVisibilityClickAction owner;
}
