/*
 * Applies a branch chosen in the filter dialog: it builds a CacheFilterResearch from the branch
 * and the includeDependent flag, stores it on the fragment and saves it under ObjectKind.PROVIDER.
 * It then refreshes the list and the fragment's right icon.
 */
package app.debt.research2;

import app.cache.CacheUtils;
import app.dto.response.BranchResponse;
import app.feedback.model.CacheFilterResearch;
import app.model.enums.ObjectKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {
    public final FilterClickHandler filterClickHandler;

    public ItemSelectHandler(FilterClickHandler filterClickHandler) {
        super(2);
        this.filterClickHandler = filterClickHandler;
    }

    @Override
    public Unit invoke(BranchResponse branch, Boolean includeDependent) {
        CacheFilterResearch filter = new CacheFilterResearch(includeDependent, branch);
        // Assigned before refreshList and updateRightIcon run, so anything they read from the
        // fragment already holds the new filter.
        this.filterClickHandler.fragment.researchFilter = filter;
        CacheUtils.saveResearchFilter(filter, ObjectKind.PROVIDER);
        ProviderDebtFragment.refreshList(this.filterClickHandler.fragment);
        this.filterClickHandler.fragment.updateRightIcon();
        return Unit.INSTANCE;
    }
}
