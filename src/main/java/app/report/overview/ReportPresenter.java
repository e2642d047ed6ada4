/*
 * Starts the overview report requests through RequestManager on the attached FinancialView. Each
 * load method wraps its work in attachView and pairs a repository call with a callback that turns
 * the response into view updates. The three disposables let a new financial, debt-due or
 * debt-situation request cancel the one before it.
 */
package app.report.overview;

import app.auth.session.BasePresenter;
import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ReportPresenter extends BasePresenter<FinancialView> {
    /**
     * Set by FinancialLoadAction, not by this class.
     */
    public Disposable financialJob;
    public Disposable debtJob;
    public Disposable debtSituationJob;

    /**
     * Revenue and money-detail loads keep no disposable, so an earlier request of the same kind is
     * not cancelled.
     */
    public void loadRevenue(ReportRevenueBodyRequest body) {
        super.attachView(view -> {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, this.repository.getRevenue(body), new RevenueResponseCallback(new RevenueListener(body), view), false, 8);
            return Unit.INSTANCE;
        });
    }

    public void loadBranch(BranchParam body) {
        super.attachView(view -> {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, this.repository.getMoneyDetail(body), new DebtResponseCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }

    public void loadDebt(ReportDebtBodyRequest body) {
        super.attachView(view -> {
            Disposable job = this.debtSituationJob;
            if (job != null) {
                job.dispose();
            }
            // Parsed by RequestCallback into DebtDueAmounts for showReportRow.
            this.debtSituationJob = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, this.repository.getDebtSituation(body), new RequestCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }

    public void refreshDebt(ReportDebtBodyRequest body) {
        super.attachView(view -> {
            Disposable job = this.debtJob;
            if (job != null) {
                job.dispose();
            }
            // Parsed by DebtCallback into DebtDueAmounts for showReportDetail.
            this.debtJob = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, view, this.repository.getDebtDue(body), new DebtCallback(view), false, 8);
            return Unit.INSTANCE;
        });
    }
}
