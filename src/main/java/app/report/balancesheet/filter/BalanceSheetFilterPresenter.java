/*
 * Presenter with no members of its own; FilterRequestAction uses its inherited repository.
 */
package app.report.balancesheet.filter;

import app.auth.session.BasePresenter;

public final class BalanceSheetFilterPresenter extends BasePresenter<BalanceSheetFilterView> {
}
