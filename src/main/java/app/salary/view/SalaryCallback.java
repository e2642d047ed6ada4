/*
 * Turns the salary request's outcome into one SalaryView.showSalary call: a JSON reply is parsed
 * into a SalarySheet and its detail rows are passed on, while a message, an error code, or an
 * empty or unparseable reply passes null.
 */
package app.salary.view;

import app.auth.session.BaseView2;

import app.dto.response.SalarySheet;

import app.ui.contract.DataCallback;

import r1.j.c.l;

import t1.a.p.h.d_2;

public final class SalaryCallback implements DataCallback {

    public final SalaryView view;

    public SalaryCallback(SalaryView view) {
        this.view = view;
    }

    /**
     * No-op; SalaryFragment.loadSalaryData sets the adapter's loading state itself.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(Object data) {
        // Any parse exception yields null, the same as an empty reply, so the view shows its
        // no-data state.
        String json = (String) data;
        Object parsed;
        if (json != null && json.length() != 0) {
            try {
                l builder = new l();
                builder.j = true;
                parsed = builder.a().a(json, SalarySheet.class);
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        SalarySheet salarySheet = (SalarySheet) parsed;
        this.view.showSalary(salarySheet != null ? salarySheet.salarySheetDetail : null);
    }

    @Override
    public void showMessage(String str) {
        this.view.showSalary(null);
    }

    @Override
    public void showErrorCode(int errorCode) {
        this.view.showSalary(null);
    }

    @Override
    public void showFailure(Throwable e, BaseView2 baseView) {
        d_2.a(this, e, baseView);
    }

    @Override
    public void showResult(boolean success, BaseView2 baseView) {
        d_2.a(success, baseView);
    }
}
