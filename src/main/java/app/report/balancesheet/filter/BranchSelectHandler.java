/*
 * Takes the branch and include-dependent flag from the branch picker, stores the flag on the
 * branch, makes it the dialog's selectedBranch and updates the branch row. It then builds a
 * FinancialReportParam for the first page of 20 with an empty search, the dialog's reportId and
 * the branch's id, name and flag. The presenter runs the request through FilterRequestAction.
 */
package app.report.balancesheet.filter;

import app.common.ViewIds;
import app.dto.response.BranchResponse;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.FinancialReportParam;
import kotlin.jvm.functions.Function2;

public final class BranchSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function2<BranchResponse, Boolean, kotlin.Unit> {
    public final BranchDialogOpener owner;

    @Override
    public kotlin.Unit invoke(BranchResponse selected, Boolean includeDependent) {
        BranchResponse branchResponse = (BranchResponse) selected;
        Boolean bool = (Boolean) includeDependent;
        if (branchResponse != null) {
            // The flag lives on the branch object itself, so BranchDialogOpener reads it back as
            // isDependent the next time the picker opens.
            branchResponse.isDependent = bool;
        }
        this.owner.owner.selectedBranch = branchResponse;
        ViewTextDetail viewTextDetail = (ViewTextDetail) this.owner.owner.getCachedView(ViewIds.viewBranch);
        String str = null;
        BranchResponse branch = this.owner.owner.selectedBranch;
        if (branch != null) {
            str = branch.organizationUnitName;
        }
        viewTextDetail.setContent(String.valueOf(str));
        // The setters that follow fill in skip, search, take, report and branch values.
        FinancialReportParam reportParam = new FinancialReportParam(null, null, null, null, null, 31, null);
        reportParam.setSkip(0);
        reportParam.setSearchValue("");
        reportParam.setTake(20);
        // reportId is passed through as is, including null if it was never set.
        reportParam.setReportID(this.owner.owner.reportId);
        BranchResponse branchForId = this.owner.owner.selectedBranch;
        reportParam.setBranchID(branchForId != null ? branchForId.organizationUnitId : null);
        BranchResponse branchForName = this.owner.owner.selectedBranch;
        reportParam.setBranchName(branchForName != null ? branchForName.organizationUnitName : null);
        BranchResponse branchForDependent = this.owner.owner.selectedBranch;
        // For a null branch, the id, name and dependent flag are all sent as null.
        reportParam.setIncludeDependentBranch(branchForDependent != null ? branchForDependent.isDependent : null);
        BalanceSheetFilterPresenter presenter = (BalanceSheetFilterPresenter) this.owner.owner.getPresenter();
        // A missing presenter ends in a NullPointerException from throw null.
        if (presenter == null) {
            throw null;
        }
        // reload the report periods for the newly chosen branch
        presenter.attachView(new FilterRequestAction(presenter, reportParam));
        return kotlin.Unit.INSTANCE;
    }

    public BranchSelectHandler(BranchDialogOpener opener) {
        super(2);
        this.owner = opener;
    }
}
