/*
 * Runs against the view once the presenter supplies it. It chooses the receivable or payable
 * repository request from the report type. It then subscribes that request through RequestManager,
 * with a DebtListCallback bound to the same view.
 */
package app.report.debtterm;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;
import app.model.base.BaseResponse;
import app.model.enums.ReportType2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class LoadDebtReportAction extends Lambda<Unit> implements Function1<DebtTermReportView, Unit> {
    public final DebtTermReportPresenter this$0;
    public final ReportType2 $reportType;
    public final ReportDebtBodyRequest $requestBody;

    public LoadDebtReportAction(DebtTermReportPresenter debtTermReportPresenter, ReportType2 reportType2, ReportDebtBodyRequest reportDebtBodyRequest) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.this$0 = debtTermReportPresenter;
        this.$reportType = reportType2;
        this.$requestBody = reportDebtBodyRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DebtTermReportView obj) {
        DebtTermReportView debtTermReportView = (DebtTermReportView) obj;
        io.reactivex.Observable<BaseResponse<String>> observable = null;
        // A null view fails Kotlin's parameter null check and throws.
        if (debtTermReportView == null) {
            Intrinsics.checkNotNullParameter(null, "v");
            throw null;
        }
        ReportType2 reportType2 = this.$reportType;
        if (reportType2 != null) {
            // ordinal 3 is the receivable report, ordinal 4 the payable one
            int ordinal = reportType2.ordinal();
            if (ordinal == 3) {
                observable = this.this$0.repository.getReceiveDebtReport(this.$requestBody);
            } else if (ordinal == 4) {
                observable = this.this$0.repository.getPayDebtReport(this.$requestBody);
            }
        }
        // Any other report type, or a null one, leaves observable null. No request is then made
        // and the view gets no showDebtList call.
        if (observable != null) {
            // A new callback is built for each request around the same view, so its results land
            // in that view's showDebtList.
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, debtTermReportView, observable, new DebtListCallback(debtTermReportView), false, 8);
        }
        return Unit.INSTANCE;
    }
}
