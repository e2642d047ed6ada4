/*
 * Click handler that opens a branch filter dialog only when the user has DebtEmployee report
 * permission, and seeds that dialog with the fragment's current filter. Picking a branch replaces
 * the fragment's filter with the branch and the dependent flag. It then saves that filter under
 * the employee object kind, reloads the list and refreshes the right icon.
 */
package app.debt.employee.screen;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dto.response.BranchResponse;
import app.feedback.model.CacheFilterResearch;
import app.cache.CacheUtils;
import app.model.enums.ObjectKind;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.report.balancesheet.branch.BranchFilterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  Mở hộp thoại lọc chi nhánh nếu người dùng có quyền xem công nợ nhân viên,
 *  lưu bộ lọc đã chọn rồi tải lại danh sách
 */
public final class DebtEmployeeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final EmployeeDebtFragment fragment;

    public final Unit invoke(View it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
        }
        // Without the permission the click does nothing and no dialog is created.
        if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtEmployee)) {
            final BranchFilterDialog branchFilterDialog = new BranchFilterDialog();
            branchFilterDialog.withCache(this.fragment.getDebtInfo());
            branchFilterDialog.permission = ReportKind.DebtEmployee;
            branchFilterDialog.onBranchSelected = (new Function2<BranchResponse, Boolean, Unit>() {
                public Unit invoke(BranchResponse branch, Boolean includeDependent) {
                    // This must run first: the save on the next line reads the filter back through
                    // getDebtInfo, and the reload and the icon update follow.
                    fragment.setDebtInfo(new CacheFilterResearch(includeDependent, branch));
                    CacheUtils.saveResearchFilter(fragment.getDebtInfo(), ObjectKind.EMPLOYEE);
                    EmployeeDebtFragment.reloadList(fragment);
                    fragment.bindRightIcon();
                    return Unit.INSTANCE;
                }
            });
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            // If the fragment has no fragment manager, this throws NullPointerException and no
            // dialog is shown.
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
            }

            branchFilterDialog.show(fragmentManager, (String) null);
        }

        return Unit.INSTANCE;
    }

    public DebtEmployeeClickAction(EmployeeDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
