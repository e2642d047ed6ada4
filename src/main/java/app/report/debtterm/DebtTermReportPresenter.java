/*
 * Presenter typed to DebtTermReportView; LoadDebtReportAction uses its inherited repository.
 */
package app.report.debtterm;

import app.auth.session.BasePresenter;

public final class DebtTermReportPresenter extends BasePresenter<DebtTermReportView> {
}
