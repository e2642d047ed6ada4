/*
 * Action that ToggleHeaderClickAction hands to the report callback. When run, it clears
 * CostReportDelegate.useCache and switches off the financial flag on the time, inventory and unit
 * sections. It reads the sections through owner.viewModel at the moment it runs.
 */
package app.overview.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.report.revenue.inventory.InventorySection;
import app.report.revenue.inventory.RevenueByTimeFragment;
import app.report.revenue.inventory.RevenueByUnitFragment;

public final class ResetToggleAction extends Lambda<Unit> implements Function0<Unit> {
   public ResetToggleAction(ToggleHeaderClickAction owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Unit invoke() {
      this.owner.viewModel.useCache = false;
      // The time section is reset through setFromFinancial, while the other two have their fields
      // set directly. A section that is null throws NullPointerException, leaving the earlier
      // resets in place.
      RevenueByTimeFragment timeSection = this.owner.viewModel.timeSection;
      timeSection.setFromFinancial(false);
      InventorySection inventorySection = this.owner.viewModel.inventorySection;
      inventorySection.financialMode = false;
      RevenueByUnitFragment unitSection = this.owner.viewModel.unitSection;
      unitSection.financialSituation = false;
      return Unit.INSTANCE;
   }

   public final ToggleHeaderClickAction owner;
}
