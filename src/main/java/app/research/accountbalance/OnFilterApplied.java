/*
 * Runs after the user applies a filter in the branch dialog opened by ShowBalanceSearchClick. It
 * stores the chosen filter on the fragment, saves it under the account balance kind, reloads the
 * accounts and updates the branch icon.
 */
package app.research.accountbalance;

import app.cache.CacheUtils;
import app.feedback.model.CacheFilterResearch;
import app.model.enums.ObjectKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class OnFilterApplied extends Lambda<Unit> implements Function2<ReportDebtBodyRequest, CacheFilterResearch, Unit> {
    public final ShowBalanceSearchClick this$0;

    @Override
    public Unit invoke(ReportDebtBodyRequest obj, CacheFilterResearch obj2) {
        ReportDebtBodyRequest reportDebtBodyRequest = (ReportDebtBodyRequest) obj;
        CacheFilterResearch cacheFilterResearch = (CacheFilterResearch) obj2;
        // The filter is stored on the fragment first, because ShowBalanceSearchClick and
        // OpenDetailAction later read owner.cache.
        this.this$0.owner.cache = cacheFilterResearch;
        CacheUtils.saveResearchFilter(cacheFilterResearch, ObjectKind.ACCOUNT_BALANCE);
        AccountBalanceFragment.loadAccounts(this.this$0.owner);
        this.this$0.owner.updateBranchIcon();
        return Unit.INSTANCE;
    }

    public OnFilterApplied(ShowBalanceSearchClick showBalanceSearchClick) {
        super(2);
        this.this$0 = showBalanceSearchClick;
    }
}
