package app.report.balancesheet.branch;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.response.BranchResponse;
import app.model.base.JsonModel;

import java.util.Iterator;

/**
 * Item-click action in the branch list. It makes the tapped branch the only enabled entry and
 * refreshes the list.
 */
public final class BranchListSelector extends v1.n.c.i implements v1.n.b.l<BranchResponse, v1.h> {
    public final BranchFilterDialog owner;

    @Override
    public Object a(Object selected) {
        BranchResponse branchResponse = (BranchResponse) selected;
        this.owner.selectedBranch = branchResponse;
        // Every entry is disabled first. Only the new selection is then re-enabled, and a null
        // selection leaves none enabled.
        Iterator<BranchResponse> it = this.owner.branches.iterator();
        while (it.hasNext()) {
            JsonModel item = it.next();
            if (item != null) {
                item.enabled = false;
            }
        }
        JsonModel selectedItem = this.owner.selectedBranch;
        if (selectedItem != null) {
            selectedItem.enabled = true;
        }
        RecyclerView.g adapter = this.owner.adapter;
        if (adapter != null) {
            // redraw the whole list with the new selection
            adapter.a_4.b();
        }
        // Runs after the selection changes, so it sees the new branch.
        this.owner.updateChildBranchVisibility();
        return v1.h.a;
    }

    public BranchListSelector(BranchFilterDialog dialog) {
        super(1);
        this.owner = dialog;
    }
}
