/*
 * Handles the confirm, reset and close buttons of BranchFilterDialog. Variant 0 reports the
 * dialog's selected branch through onBranchSelected. Variant 1 reports the application's current
 * branch. Both then call closeDialog, while variant 2 only calls dismissDialog. The second
 * callback argument is a Boolean that is non-null only when the reported branch is a root branch.
 */
package unnamed;

import android.view.View;

import app.dto.response.BranchResponse;
import app.report.balancesheet.branch.BranchFilterDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.MisaApplication;

public final class ProfileToggleClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        // bool is never assigned. It is the second argument for a branch that is not root, and for
        // a null branch.
        Boolean bool = null;
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    BranchFilterDialog branchFilterDialog = (BranchFilterDialog) this.target;
                    Function2 callback = branchFilterDialog.onBranchSelected;
                    if (callback != null) {
                        BranchResponse branchResponse = branchFilterDialog.selectedBranch;
                        // For example, a selected root branch with includeChildBranch false is
                        // reported as (branch, false), and a non-root branch as (branch, null).
                        callback.invoke(branchResponse, branchResponse != null && branchResponse.isRootBranch()
                                ? Boolean.valueOf(((BranchFilterDialog) this.target).includeChildBranch) : bool);
                    }
                    ((BranchFilterDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    Function2 callback = ((BranchFilterDialog) this.target).onBranchSelected;
                    if (callback != null) {
                        // The current branch comes from a static field on the application class. A
                        // root current branch always reports true, whatever the dialog's
                        // includeChildBranch holds.
                        BranchResponse branch = MisaApplication.branch;
                        BranchResponse currentBranch = MisaApplication.branch;
                        callback.invoke(branch, currentBranch != null && currentBranch.isRootBranch() ? Boolean.valueOf(true) : bool);
                    }
                    ((BranchFilterDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 2:
                // Closing without a choice uses dismissDialog rather than closeDialog and calls no
                // callback.
                if (view != null) {
                    ((BranchFilterDialog) this.target).dismissDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Any variant other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public ProfileToggleClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
