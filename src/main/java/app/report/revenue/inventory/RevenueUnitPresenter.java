/*
 * Starts revenue analysis requests for the unit screen and keeps at most one running per analysis
 * type. loadReport wraps the request in an AttachAction and passes it to attachView. When that
 * action runs with the view, it cancels the earlier request of the same type, starts a new one
 * through RequestManager against getRevenueAnalysis, and stores its handle. Results come back
 * through a RevenueUnitCallback that holds the action, so the callback knows which type was
 * requested.
 */
package app.report.revenue.inventory;

import kotlin.collections.MapsKt;
import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;
import app.model.enums.RevenueMode;

import java.util.HashMap;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueUnitPresenter extends BasePresenter<FragmentContract> {
    /**
     * Handle of the running request for each analysis type code; the three known codes start out
     * mapped to null.
     */
    public HashMap<Integer, io.reactivex.disposables.Disposable> pendingRequests;

    public RevenueUnitPresenter() {
        kotlin.Pair[] pairs = {new kotlin.Pair<>(RevenueMode.REVENUE_BY_TIME.code, null), new kotlin.Pair<>(RevenueMode.REVENUE_BY_UNIT.code, null),
                new kotlin.Pair<>(RevenueMode.BY_COST.code, null)};
        HashMap map = new HashMap<>(t1.a.p.h.d_2.b(3));
        MapsKt.putAll(map, pairs);
        pendingRequests = map;
    }

    public void loadReport(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        attachView(new AttachAction(reportRevenueBodyRequest));
    }

    public final class AttachAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<FragmentContract, kotlin.Unit> {
        public final ReportRevenueBodyRequest request;

        public AttachAction(ReportRevenueBodyRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public kotlin.Unit invoke(FragmentContract view) {
            // A null request starts nothing and leaves the pending handles untouched.
            if (request != null) {
                // a newer request of the same type replaces the pending one
                io.reactivex.disposables.Disposable pending = pendingRequests.get(request.getAnalysType());
                if (pending != null) {
                    pending.dispose();
                }
                pendingRequests.put(request.getAnalysType(), RequestManager.request$default(RequestManager.INSTANCE, view,
                        RevenueUnitPresenter.this.apiService.getRevenueAnalysis(request), new RevenueUnitCallback(this, view), false, 8));
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
