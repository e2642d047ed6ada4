/*
 * Receives the decimal-format setting that ConfigCheckHandler requested, stores it in
 * MisaApplication.pendingCount, then asks the view to load data. A message response also loads
 * data but stores nothing. Failures and results are passed to shared helpers.
 */
package app.stock.inward;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import vn.com.cyretro.smemobile.MisaApplication;

public final class ResearchConfigCallback implements DataCallback {

    public final ResearchView view;

    public ResearchConfigCallback(ResearchView view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorCode(int code) {

    }

    @Override
    public void showMessage(String message) {
        view.loadData();
    }

    @Override
    public void showFailure(Throwable e, BaseView2 view) {
        t1.a.p.h.d_2.a(this, e, view);
    }

    @Override
    public void showResult(boolean success, BaseView2 view) {
        t1.a.p.h.d_2.a(success, view);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(Object value) {
        String data = (String) value;

        // Unparsable values fall back to 0
        Integer count;
        // For example, "2" stores 2 and "abc" stores 0.
        if (data != null) {
            try {
                count = Integer.parseInt(data);
            } catch (Exception e) {
                count = 0;
            }
        } else {
            // A null response leaves pendingCount null, so ConfigCheckHandler requests it again on
            // its next run.
            count = null;
        }
        MisaApplication.pendingCount = count;
        view.loadData();
    }

}
