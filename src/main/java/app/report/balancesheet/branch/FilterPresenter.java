/*
 * Presenter for FilterView; both filter dialogs create one and run their load actions through it.
 */
package app.report.balancesheet.branch;

import app.auth.session.BasePresenter;

public final class FilterPresenter extends BasePresenter<FilterView> {
}
