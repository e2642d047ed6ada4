/*
 * Three-argument Kotlin function object that takes a branch, a selected report period and the list
 * of periods. It stores all three on a RevenueReportFragment and then asks that fragment to
 * request its balance report. The list must be non-null; the branch and period are passed through
 * as given, null included.
 */
package app.report.revenue;

import app.dto.response.BranchResponse;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDataHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit>
    implements kotlin.jvm.functions.Function3<BranchResponse, FinancialReportPeriod, ArrayList<FinancialReportPeriod>, kotlin.Unit> {
  public final RevenueReportFragment fragment;

  @Override
  public kotlin.Unit invoke(BranchResponse branch, FinancialReportPeriod period, ArrayList<FinancialReportPeriod> reports) {
    BranchResponse branchResponse = (BranchResponse) branch;
    FinancialReportPeriod financialReportPeriod = (FinancialReportPeriod) period;
    ArrayList listReport = (ArrayList) reports;
    // A null list fails the Kotlin parameter check, which throws before any fragment state
    // changes.
    if (listReport == null) {
      Intrinsics.checkNotNullParameter(null, "listReport");
      throw null;
    }
    // The three setters run first, so requestBalanceReport runs after the fragment already holds
    // the new branch, period and list.
    RevenueReportFragment revenueReportFragment = fragment;
    revenueReportFragment.setBranch(branchResponse);
    revenueReportFragment.setSelectedItem(financialReportPeriod);
    revenueReportFragment.setReportItems(listReport);
    revenueReportFragment.requestBalanceReport();
    return kotlin.Unit.INSTANCE;
  }

  public ReportDataHandler(RevenueReportFragment fragment) {
    // Arity 3 for the Kotlin Lambda base, matching Function3.
    super(3);
    this.fragment = fragment;
  }
}
