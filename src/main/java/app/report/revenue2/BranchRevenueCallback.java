/*
 * Adapts DataCallback events to a RevenueUnitContract view. showLoading and hideLoading become
 * showLoading(true) and showLoading(false), failures and results go to the ViewExtensions helpers,
 * and string data is converted into a RevenueItem list for showBranches. Error codes are ignored.
 */
package app.report.revenue2;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

public final class BranchRevenueCallback implements DataCallback {
    public final RevenueUnitContract callback;

    public BranchRevenueCallback(RevenueUnitContract revenueUnitContract) {
        this.callback = revenueUnitContract;
    }

    @Override
    public void hideLoading() {
        this.callback.showLoading(false);
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        ViewExtensions.showFailure(this, th, baseView2);
    }

    @Override
    public void showLoading() {
        this.callback.showLoading(true);
    }

    @Override
    public void showMessage(String str) {
        this.callback.showItems(new ArrayList<>());
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        ViewExtensions.showResult(z, baseView2);
    }

    /**
     * Null or empty strings skip conversion, and any exception thrown during it is swallowed, so
     * in both cases showBranches receives null. Conversion passes BranchListTypeToken's b to a
     * builder whose j flag is set.
     */
    @Override
    public void showData(Object obj) {
        Object result = null;
        boolean isEmpty;
        String str = (String) obj;
        if (str != null) {
            isEmpty = str.length() == 0;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                result = builder.a().a(str, new BranchListTypeToken().b);
            } catch (Exception unused) {
            }
        }
        this.callback.showBranches((ArrayList) result);
    }
}
