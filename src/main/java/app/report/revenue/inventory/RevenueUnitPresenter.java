package app.report.revenue.inventory;

import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;
import app.model.enums.RevenueMode;

import java.util.HashMap;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Tracks at most one in-flight request per analysis type, so different types can load at the same
 * time.
 */
public final class RevenueUnitPresenter extends BasePresenter<FragmentContract> {
    public HashMap<Integer, t1.a.m.b> pendingRequests;

    public RevenueUnitPresenter() {
        // The map is pre-filled with the three mode codes mapped to null, so the first lookup
        // finds no pending request.
        v1.d_2[] pairs = {new v1.d_2<>(RevenueMode.REVENUE_BY_TIME.code, null), new v1.d_2<>(RevenueMode.REVENUE_BY_UNIT.code, null),
                new v1.d_2<>(RevenueMode.BY_COST.code, null)};
        HashMap map = new HashMap<>(t1.a.p.h.d_2.b(3));
        v1.j.h.a(map, pairs);
        pendingRequests = map;
    }

    public void loadReport(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        attachView(new AttachAction(reportRevenueBodyRequest));
    }

    public final class AttachAction extends v1.n.c.i implements v1.n.b.l<FragmentContract, v1.h> {
        public final ReportRevenueBodyRequest request;

        public AttachAction(ReportRevenueBodyRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public v1.h a(FragmentContract view) {
            // A null request starts nothing and leaves the pending requests untouched.
            if (request != null) {
                // a newer request of the same type replaces the pending one
                t1.a.m.b pending = pendingRequests.get(request.getAnalysType());
                if (pending != null) {
                    pending.f();
                }
                // Overwrites the entry for this type only, so requests of the other types keep
                // running.
                pendingRequests.put(request.getAnalysType(), RequestManager.request$default(RequestManager.INSTANCE, view,
                        RevenueUnitPresenter.this.apiService.getRevenueAnalysis(request), new RevenueUnitCallback(this, view), false, 8));
            }
            return v1.h.a;
        }
    }
}
