/*
 * Receives the organizations-by-branch response for a FilterView. The raw result is cast to a
 * String, parsed leniently as an OrganizationResponse list and passed to onBranchesLoaded.
 */
package app.report.balancesheet.branch;

import app.auth.session.BaseView2;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class BranchListCallback implements DataCallback {
    public final FilterView view;


    @Override
    public void showFailure(Throwable e, BaseView2 responseView) {
        ViewExtensions.showFailure(this, e, responseView);
    }


    @Override
    public void showData(Object result) {
        // An empty or null string, or JSON that fails to parse, reaches the view as null rather
        // than as an error.
        Object parsed = null;
        String json = (String) result;
        boolean isEmpty = json == null || json.length() == 0;

        if (!isEmpty) {
            try {
                Gson gson = (new GsonBuilder()).setLenient().create();
                parsed = gson.fromJson(json, (new BranchItemListTypeToken()).getType());
            } catch (Exception e) {
                parsed = null;
            }
        }

        view.onBranchesLoaded((ArrayList) parsed);
    }


    /**
     * Loading, message and error-code hooks do nothing; failures and results go through the shared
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

    public BranchListCallback(FilterView view) {
        this.view = view;
    }
}
