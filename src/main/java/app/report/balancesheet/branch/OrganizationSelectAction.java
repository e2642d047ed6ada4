/*
 * Handles a tap on an organization row. It records the tapped item as the dialog's selection,
 * moves the selected flag to it, refreshes the adapter, reports the choice through onItemSelected
 * and closes the dialog.
 */
package app.report.balancesheet.branch;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.dto.response.BranchResponse;
import app.dto.response.OrganizationResponse;
import app.model.base.JsonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;

public final class OrganizationSelectAction extends Lambda<Unit> implements Function1<OrganizationResponse, Unit> {
    public final OrganizationFilterDialog dialog;

    public OrganizationSelectAction(OrganizationFilterDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(OrganizationResponse item) {
        OrganizationFilterDialog dialog = this.dialog;
        dialog.selectedItem = item;
        // Flags on every non-null item are cleared before the chosen one is set, so an earlier
        // choice is unmarked.
        Iterator<OrganizationResponse> iterator = dialog.items.iterator();

        while (iterator.hasNext()) {
            JsonModel model = iterator.next();
            if (model != null) {
                model.isSelected = false;
            }
        }

        JsonModel selected = this.dialog.selectedItem;
        if (selected != null) {
            selected.isSelected = true;
        }

        RecyclerView.Adapter adapter = this.dialog.adapter;
        if (adapter != null) {
            // A full refresh redraws both the previously selected row and the new one.
            adapter.notifyDataSetChanged();
        }

        OrganizationFilterDialog current = this.dialog;
        Function2<? super OrganizationResponse, ? super Boolean, Unit> callback = current.onItemSelected;
        if (callback != null) {
            OrganizationResponse selectedItem = current.selectedItem;
            BranchResponse branch = MisaApplication.branch;
            // The child-branch flag only applies when the current branch is the root
            callback.invoke(selectedItem, branch != null && branch.isRootBranch() ? Boolean.valueOf(this.dialog.includeChild) : null);
        }

        // The dialog closes even when no callback is set.
        this.dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
