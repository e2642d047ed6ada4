/*
 * Callback for the branch filter dialog: the chosen branch and the checked flag become a new
 * CacheFilterResearch on LorroRaFragment. That filter is saved under the CUSTOMER kind, then the
 * list is reloaded and the settings icon refreshed.
 */
package app.lorrora;

import app.cache.CacheUtils;
import app.model.enums.ObjectKind;
import app.feedback.model.CacheFilterResearch;
import app.dto.response.BranchResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomerSelectListener extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {
    public final DebtCustomerClickListener listener;

    public CustomerSelectListener(DebtCustomerClickListener debtCustomerClickListener) {
        super(2);
        this.listener = debtCustomerClickListener;
    }

    @Override
    public Unit invoke(BranchResponse branchResponse, Boolean checked) {
        // The filter is replaced first, so the save, the reload and the icon update all see the
        // new selection.
        this.listener.fragment.filter = new CacheFilterResearch(checked, branchResponse);
        CacheUtils.saveResearchFilter(this.listener.fragment.filter, ObjectKind.CUSTOMER);
        LorroRaFragment.reloadData(this.listener.fragment);
        this.listener.fragment.updateSettingsIcon();
        return Unit.INSTANCE;
    }
}
