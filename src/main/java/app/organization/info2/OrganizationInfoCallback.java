/*
 * Receives the database-info response for an OrganizationInfoView. Both showData and showMessage
 * end in showInfo, so the view gets something even when the request yields nothing usable.
 * showData parses the JSON string into a DatabaseInfoResponse and falls back to the
 * application-wide dataBase when the string is null, empty or fails to parse, while showMessage
 * uses that fallback directly. Failures and results go to d_2.a, and loading and error-code events
 * are ignored.
 */
package app.organization.info2;

import app.auth.session.BaseView2;
import app.dto.response.DatabaseInfoResponse;
import app.ui.contract.DataCallback;
import r1.j.c.l;
import t1.a.p.h.d_2;

import vn.com.cyretro.smemobile.MisaApplication;

public final class OrganizationInfoCallback implements DataCallback {
    public final OrganizationInfoView view;

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorCode(int code) {
    }

    @Override
    public void showFailure(Throwable error, BaseView2 errorView) {
        d_2.a(this, error, errorView);
    }

    @Override
    public void showResult(boolean success, BaseView2 resultView) {
        d_2.a(success, resultView);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showData(Object data) {
        String json = (String) data;
        OrganizationInfoView view = this.view;
        DatabaseInfoResponse response;
        if (json != null) {
            boolean empty = json.length() == 0;
            Object parsed = null;
            if (!empty) {
                try {
                    l builder = new l();
                    builder.j = true;
                    parsed = builder.a().a(json, DatabaseInfoResponse.class);
                } catch (Exception e) {
                    // unparsable JSON falls back to the application's cached info below
                }
            }

            // Example: for an empty string, parsing is skipped and parsed stays null, so response
            // becomes the application's dataBase. A string that parses yields its own response
            // instead.
            response = (DatabaseInfoResponse) parsed;
            if (response == null) {
                MisaApplication.Companion companion = MisaApplication.Companion;
                response = MisaApplication.dataBase;
            }
        } else {
            MisaApplication.Companion companion = MisaApplication.Companion;
            response = MisaApplication.dataBase;
        }

        view.showInfo(response);
    }

    @Override
    public void showMessage(String message) {
        OrganizationInfoView view = this.view;
        MisaApplication.Companion companion = MisaApplication.Companion;
        view.showInfo(MisaApplication.dataBase);
    }

    public OrganizationInfoCallback(OrganizationInfoView view) {
        this.view = view;
    }
}
