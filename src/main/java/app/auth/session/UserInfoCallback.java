/*
 * Handles the branch-list reply for AllBranchLambda. The reply becomes MisaApplication's branches,
 * and the chain moves on to the permission check. Messages run onError, and hideLoading hides the
 * view's loading state. showLoading shows content on a refresh, unless a branch is already
 * selected and forceReload is off.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.ui.contract.DataCallback;
import java.util.ArrayList;
import vn.com.cyretro.smemobile.MisaApplication;

public final class UserInfoCallback implements DataCallback {
    public final AllBranchLambda presenter;
    public final BaseView2 view;

    public UserInfoCallback(AllBranchLambda allBranchLambda, BaseView2 baseView2) {
        this.presenter = allBranchLambda;
        this.view = baseView2;
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        ArrayList arrayList;
        // A null, empty or unconvertible reply stores null branches. The next checkAndGetAllBranch
        // call without force then requests them again.
        if (str == null || str.length() == 0) {
            arrayList = null;
        } else {
            try {
                r1.j.c.l lVar = new r1.j.c.l();
                lVar.j = true;
                arrayList = (ArrayList) lVar.a().a(str, new ItemListTypeToken().b);
            } catch (Exception unused) {
                arrayList = null;
            }
        }
        MisaApplication.Companion.setBranches(arrayList);
        // Mask 2 nulls the first callback, so the permission check gets no onBegin. It keeps
        // onError and runs this chain's onDone as onCached. refresh becomes the permission
        // request's force flag.
        BasePresenter.checkPermission$default(this.presenter.basePresenter, this.presenter.refresh, null, this.presenter.onError, this.presenter.onDone, 2, null);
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
    public void showMessage(String str) {
        kotlin.jvm.functions.Function0 aVar = this.presenter.onError;
        if (aVar != null) {
            aVar.invoke();
        }
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void hideLoading() {
        this.view.hideLoading();
    }

    @Override
    public void showLoading() {
        // For example, refresh true with a selected branch and forceReload false returns early.
        // Refresh true with forceReload true shows content even when a branch is selected.
        AllBranchLambda allBranchLambda = this.presenter;
        if (allBranchLambda.refresh) {
            if (!allBranchLambda.forceReload) {
                if (MisaApplication.branch != null) {
                    return;
                }
            }
            this.view.showContent();
        }
    }
}
