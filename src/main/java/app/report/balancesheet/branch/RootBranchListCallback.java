/*
 * Receives the organizations-by-root-branch response for a FilterView. The raw result is cast to a
 * String, parsed leniently as an OrganizationResponse list and passed to onBranchesLoaded.
 */
package app.report.balancesheet.branch;

import app.auth.session.BaseView2;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class RootBranchListCallback implements DataCallback {

    public final FilterView view;


    @Override
    public void showFailure(Throwable e, BaseView2 responseView) {
        ViewExtensions.showFailure(this, e, responseView);
    }


    @Override
    public void showData(Object result) {
        Object parsed = null;
        String json = (String) result;
        boolean isEmpty = json == null || json.length() == 0;
        // Empty, null or unparseable input leaves parsed null, so the view gets null.
        if (!isEmpty) {
            try {
                Gson gson = (new GsonBuilder()).setLenient().create();
                parsed = gson.fromJson(json, (new ItemListTypeToken()).getType());
            } catch (Exception e) {
                ;
            }
        }

        view.onBranchesLoaded((ArrayList) parsed);
    }


    /**
     * Loading, message and error-code hooks do nothing; failures and results go through the
     * ViewExtensions helpers.
     */
    @Override
    public void showLoading() {
    }


    @Override
    public void showMessage(String message) {
    }


    @Override
    public void showErrorCode(int code) {
    }


    @Override
    public void hideLoading() {
    }


    @Override
    public void showResult(boolean success, BaseView2 responseView) {
        ViewExtensions.showResult(success, responseView);
    }

    public RootBranchListCallback(FilterView view) {
        this.view = view;
    }
}
