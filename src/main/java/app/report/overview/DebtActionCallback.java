/*
 * Handles a request and filter passed to invoke, in one of two modes fixed at construction: mode 0
 * for receivables and mode 1 for payables. Each mode stores the filter on the OverviewFragment
 * held by the DebtActionHandler, sets includeNegative on the matching DebtSituationInfo, redraws
 * that row only if it is currently listed, and then asks the ReportPresenter to load data for the
 * request.
 */
package app.report.overview;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.model.CacheFilterResearch;
import app.report.dto.DebtSituationInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class DebtActionCallback extends Lambda<Unit> implements Function2<ReportDebtBodyRequest, CacheFilterResearch, Unit> {

    public final int mode;

    public final Object handler;

    @Override
    public final Unit invoke(ReportDebtBodyRequest request, CacheFilterResearch filter) {
        int mode = this.mode;
        // Mode 0 falls through to the receivable path at the end; any mode other than 0 or 1
        // throws a NullPointerException.
        if (mode != 0) {
            if (mode == 1) {
                OverviewFragment.applyPayableFilter(((DebtActionHandler) this.handler).fragment, filter);
                OverviewFragment fragment = ((DebtActionHandler) this.handler).fragment;
                DebtSituationInfo situation = fragment.payableState;
                situation.includeNegative = true;
                // indexOf returns -1 when the payable item is not in displayItems, so
                // notifyItemChanged is only called for a row that exists; the index is looked up
                // again for the call itself.
                if (fragment.displayItems.indexOf(situation) > -1) {
                    OverviewFragment fragment2 = ((DebtActionHandler) this.handler).fragment;
                    RecyclerView.Adapter adapter = fragment2.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(fragment2.displayItems.indexOf(fragment2.payableState));
                    }
                }
                ((ReportPresenter) ((DebtActionHandler) this.handler).fragment.getPresenter()).loadDebt(request);
                return Unit.INSTANCE;
            }
            throw null;
        }
        OverviewFragment.applyReceivableFilter(((DebtActionHandler) this.handler).fragment, filter);
        OverviewFragment fragment = ((DebtActionHandler) this.handler).fragment;
        DebtSituationInfo situation = fragment.receivableState;
        situation.includeNegative = true;
        if (fragment.displayItems.indexOf(situation) > -1) {
            OverviewFragment fragment2 = ((DebtActionHandler) this.handler).fragment;
            RecyclerView.Adapter adapter = fragment2.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(fragment2.displayItems.indexOf(fragment2.receivableState));
            }
        }
        ((ReportPresenter) ((DebtActionHandler) this.handler).fragment.getPresenter()).refreshDebt(request);
        return Unit.INSTANCE;
    }

    /**
     * handler is kept as Object and cast to DebtActionHandler on every use, so anything else
     * passed here fails at the first invoke.
     */
    public DebtActionCallback(int i, Object obj) {
        super(2);
        this.mode = i;
        this.handler = obj;
    }
}
