/*
 * Handles a branch pick in BranchFilterDialog by storing the chosen branch, moving the enabled
 * mark onto it, redrawing the list and refreshing the child-branch control's visibility.
 */
package app.report.balancesheet.branch;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.response.BranchResponse;
import app.model.base.JsonModel;

import java.util.Iterator;

public final class BranchListSelector extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BranchResponse, kotlin.Unit> {
    public final BranchFilterDialog owner;

    @Override
    public kotlin.Unit invoke(BranchResponse selected) {
        BranchResponse branchResponse = (BranchResponse) selected;
        this.owner.selectedBranch = branchResponse;
        // Unmarking every entry before marking the pick leaves only the chosen one marked,
        // provided the pick is an object from this list.
        Iterator<BranchResponse> it = this.owner.branches.iterator();
        while (it.hasNext()) {
            JsonModel item = it.next();
            if (item != null) {
                item.enabled = false;
            }
        }
        // A null pick leaves every entry unmarked.
        JsonModel selectedItem = this.owner.selectedBranch;
        if (selectedItem != null) {
            selectedItem.enabled = true;
        }
        RecyclerView.Adapter adapter = this.owner.adapter;
        if (adapter != null) {
            // redraw the whole list with the new selection
            adapter.notifyDataSetChanged();
        }
        this.owner.updateChildBranchVisibility();
        return kotlin.Unit.INSTANCE;
    }

    public BranchListSelector(BranchFilterDialog dialog) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.owner = dialog;
    }
}
