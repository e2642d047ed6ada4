/*
 * Copies a switch's checked state into the owning BranchFilterDialog's includeChildBranch flag on
 * each change, keeping no state of its own.
 */
package app.report.balancesheet.branch;

import android.widget.CompoundButton;

public final class BranchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BranchFilterDialog owner;

    public BranchCheckListener(BranchFilterDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.includeChildBranch = z;
    }
}
