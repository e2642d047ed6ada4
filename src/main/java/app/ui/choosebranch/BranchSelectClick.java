/*
 * Tap handler for one BranchSearchAdapter row. It notifies onItemSelected with the row's
 * organization and then makes that organization the adapter's checked id.
 */
package app.ui.choosebranch;

import android.view.View;

import app.dto.response.OrganizationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BranchSelectClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BranchSearchAdapter adapter;
    public final OrganizationResponse item;

    public BranchSelectClick(BranchSearchAdapter branchSearchAdapter, OrganizationResponse organizationResponse) {
        super(1);
        this.adapter = branchSearchAdapter;
        this.item = organizationResponse;
    }

    @Override
    public Unit invoke(View view) {
        Function1<OrganizationResponse, Unit> listener = this.adapter.onItemSelected;
        if (listener != null) {
            listener.invoke(this.item);
        }
        // This runs after the listener, so during the callback filterText still holds the previous
        // id. A null row sets filterText to null.
        this.adapter.filterText = this.item != null ? this.item.organizationUnitId : null;
        return Unit.INSTANCE;
    }
}
