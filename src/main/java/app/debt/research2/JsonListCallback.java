/*
 * Turns the raw response of a vendor list request into an ArrayList of AccountObjectResponse and
 * delivers it to the ResearchListCallback. The list goes out with the ResearchParam of the
 * LoadHandler that started the request. Loading and error-code callbacks do nothing, while
 * failures and results go to ViewExtensions.
 */
package app.debt.research2;

import app.auth.session.BaseView2;
import app.dto.response.AccountObjectResponse;
import app.ui.contract.DataCallback;

import r1.j.c.GsonBuilder;

import java.util.ArrayList;

import t1.a.p.h.ViewExtensions;

public final class JsonListCallback implements DataCallback {
    /**
     * Holds the LoadHandler; only its param is read, to tag each delivered list with the request
     * that produced it.
     */
    public final LoadHandler presenter;
    public final ResearchListCallback callback;

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A message ends the load with an empty list, so the view still receives an
        // onResearchLoaded call.
        this.callback.onResearchLoaded(new ArrayList<AccountObjectResponse>(), this.presenter.param);
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        ViewExtensions.handleFailure(this, e, view);
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        ViewExtensions.handleResult(success, view);
    }

    @Override
    public void showData(Object data) {
        String json = (String) data;
        ResearchListCallback callback = this.callback;
        ArrayList<AccountObjectResponse> list = null;
        Object parsed = null;
        if (json != null) {
            // Parses only a non-empty body; a null body gives a null list, as does an empty body
            // or a swallowed parse error.
            if ((json.length() == 0 ? 1 : 0) == 0) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.j = true;
                    parsed = gsonBuilder.create().fromJson(json, new ResearchListType().getType());
                } catch (Exception ignored) {
                }
            }

            list = (ArrayList<AccountObjectResponse>) parsed;
        }

        callback.onResearchLoaded(list, this.presenter.param);
    }

    public JsonListCallback(LoadHandler presenter, ResearchListCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
}
