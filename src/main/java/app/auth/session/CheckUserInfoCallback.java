/*
 * Handles the user-info reply for CheckUserInfoLambda. The reply becomes MisaApplication's user
 * response. Then either the database step runs, or the chain ends with onDone and hides the
 * loading state. Messages run onError and hide loading. The loading hook shows content only when
 * refresh is set.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.dto.response.UserInfoResponse;
import app.ui.contract.DataCallback;
import vn.com.cyretro.smemobile.MisaApplication;

public final class CheckUserInfoCallback implements DataCallback {
    public final CheckUserInfoLambda presenter;
    public final BaseView2 view;

    public CheckUserInfoCallback(CheckUserInfoLambda checkUserInfoLambda, BaseView2 baseView2) {
        this.presenter = checkUserInfoLambda;
        this.view = baseView2;
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        UserInfoResponse userInfoResponse;
        // A null, empty or unconvertible reply stores a null user response. A later
        // checkAndGetUserInfo$default call without force then finds no userId and requests the
        // info again.
        if (str == null || str.length() == 0) {
            userInfoResponse = null;
        } else {
            try {
                r1.j.c.l lVar = new r1.j.c.l();
                lVar.j = true;
                userInfoResponse = (UserInfoResponse) lVar.a().a(str, UserInfoResponse.class);
            } catch (Exception unused) {
                userInfoResponse = null;
            }
        }
        MisaApplication.Companion.setUserResponse(userInfoResponse);
        CheckUserInfoLambda checkUserInfoLambda = this.presenter;
        // silent holds the z3 flag of checkAndGetUserInfo$default, which defaults to true. When it
        // is set, getAllDatabaseInfo receives checkBranch as its force flag and silent as
        // loadBranch, so branches load after databases.
        boolean silent = checkUserInfoLambda.silent;
        if (silent) {
            checkUserInfoLambda.basePresenter.getAllDatabaseInfo(checkUserInfoLambda.refresh, checkUserInfoLambda.checkBranch, silent, checkUserInfoLambda.onError, checkUserInfoLambda.onDone);
            return;
        }
        // Without the database step, onDone runs before the loading indicator is hidden.
        kotlin.jvm.functions.Function0 aVar = checkUserInfoLambda.onDone;
        if (aVar != null) {
            aVar.invoke();
        }
        this.view.hideLoading();
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        if (th != null) {
            t1.a.p.h.d_2.a(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String str) {
        kotlin.jvm.functions.Function0 aVar = this.presenter.onError;
        if (aVar != null) {
            aVar.invoke();
        }
        this.view.hideLoading();
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showLoading() {
        if (this.presenter.refresh) {
            this.view.showContent();
        }
    }
}
