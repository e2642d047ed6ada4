/*
 * Handles responses to the revenue report request. showData parses the string body into a list of
 * CostItem and delivers it to one of three ReportView methods, chosen by the analysis type stored
 * in the originating ReportRevenueRequestParam. A null, empty or unparseable body is delivered as
 * null to that same method. Failures and results go, together with this callback, to d_2.a.
 */
package app.report.revenue;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import app.model.enums.RevenueMode;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueReportCallback implements DataCallback {

    /**
     * The originating action; showData reads request from it each time a body arrives, instead of
     * copying it here.
     */
    public final ReportRevenueRequestParam requestParam;
    /**
     * The ReportView that receives the parsed list; it is not a presenter.
     */
    public final ReportView presenter;

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        // A null throwable throws naming "e" instead of reaching d_2.a.
        if (th != null) {
            t1.a.p.h.d_2.a((DataCallback) this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    /**
     * hideLoading, showErrorCode, showMessage and showLoading call nothing on the view.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        ArrayList arrayList;
        boolean z = true;
        // z stays true for a null or zero-length body, so parsing is skipped and null is
        // dispatched.
        if (str != null && str.length() != 0) {
            z = false;
        }
        if (z) {
            arrayList = null;
        } else {
            try {
                r1.j.c.l builder = new r1.j.c.l();
                builder.j = true;
                // Any exception while building the parser or reading the body is swallowed and the
                // list becomes null, which is still dispatched below.
                arrayList = (ArrayList) builder.a().a(str, new RevenueItemListTypeToken().b);
            } catch (Exception unused) {
                arrayList = null;
            }
        }
        // The analysis type of the request decides which chart receives the data
        ReportRevenueBodyRequest reportRevenueBodyRequest = this.requestParam.request;
        // The checks run in order for time, then inventory, then unit, and the first code that
        // equals getAnalysType wins. A null request, or any other analysis type, returns without
        // calling the view, so the parsed list is dropped. Example: a request holding the
        // REVENUE_BY_INVENTORY code fails the first test and reaches onRevenueByInventoryLoaded.
        if (reportRevenueBodyRequest == null || reportRevenueBodyRequest.getAnalysType() != RevenueMode.REVENUE_BY_TIME.code) {
            ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.requestParam.request;
            if (reportRevenueBodyRequest2 == null || reportRevenueBodyRequest2.getAnalysType() != RevenueMode.REVENUE_BY_INVENTORY.code) {
                ReportRevenueBodyRequest reportRevenueBodyRequest3 = this.requestParam.request;
                if (reportRevenueBodyRequest3 == null || reportRevenueBodyRequest3.getAnalysType() != RevenueMode.REVENUE_BY_UNIT.code) {
                    return;
                }
                this.presenter.onRevenueByUnitLoaded(arrayList);
                return;
            }
            this.presenter.onRevenueByInventoryLoaded(arrayList);
            return;
        }
        this.presenter.onRevenueByTimeLoaded(arrayList);
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    public RevenueReportCallback(ReportRevenueRequestParam reportRevenueRequestParam, ReportView reportView) {
        this.requestParam = reportRevenueRequestParam;
        this.presenter = reportView;
    }
}
