/*
 * Handles the apply (index 0) and close (index 1) buttons of ReportBranchDialog. Apply turns the
 * dialog's working settings into a ReportDebtBodyRequest that ends at the current moment, then
 * passes it with the settings to onConfirm. When the analysis type maps to a known report, it also
 * saves the rounding unit and broadcasts it on EventBus. Every path through it ends by dismissing
 * the dialog.
 */
package app.inventory.filter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

import app.feedback.model.CacheFilterResearch;
import app.report.params.MinMaxParams;
import app.dto.response.BranchResponse;
import app.navigation.AppHelper;
import app.ui.util.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class ReportBranchDialogClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object owner;

    @Override
    public final Unit invoke(View view) {
        ReportDebtBodyRequest reportDebtBodyRequest;
        int i = this.index;
        // Starts true and is cleared below when the branch is missing or is not a root branch.
        boolean isRoot = true;
        // Stays null and is posted as the unit code when no rounding unit is selected.
        Integer missingCode = null;
        if (i != 0) {
            if (i == 1) {
                ((ReportBranchDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            throw null;
        }
        CacheFilterResearch cacheFilterResearch = ((ReportBranchDialog) this.owner).reportSettings;
        if (cacheFilterResearch != null) {
            BranchResponse branchResponse;
            reportDebtBodyRequest = new ReportDebtBodyRequest(null, null, null, null, 15, null);
            // The end date is the moment of the tap, formatted as year-month-day, a literal T,
            // then the time with milliseconds.
            reportDebtBodyRequest.setToDate(DateUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            branchResponse = cacheFilterResearch.branch;
            reportDebtBodyRequest.setSubBranchName(branchResponse != null ? branchResponse.organizationUnitName : null);
            branchResponse = cacheFilterResearch.branch;
            reportDebtBodyRequest.setBranchID(branchResponse != null ? branchResponse.organizationUnitId : null);
            branchResponse = cacheFilterResearch.branch;
            reportDebtBodyRequest.setBranchName(branchResponse != null ? branchResponse.organizationUnitName : null);
            branchResponse = cacheFilterResearch.branch;
            // The include-dependent flag only applies to a root branch. For any other or missing
            // branch it is sent as null.
            reportDebtBodyRequest.setIncludeDependentBranch((branchResponse == null || !branchResponse.isRootBranch()) ? null : cacheFilterResearch.includeDependentBranch);
            branchResponse = cacheFilterResearch.branch;
            if (branchResponse == null || !branchResponse.isRootBranch()) {
                isRoot = false;
            }
            reportDebtBodyRequest.setRoot(isRoot);
        } else {
            // Without settings, onConfirm still runs, but with a null request.
            reportDebtBodyRequest = null;
        }
        ReportBranchDialog reportBranchDialog = (ReportBranchDialog) this.owner;
        Function2<? super ReportDebtBodyRequest, ? super CacheFilterResearch, Unit> onConfirm = reportBranchDialog.onConfirm;
        if (onConfirm != null) {
            // Receives the dialog's working copy, not the caller's original settings.
            onConfirm.invoke(reportDebtBodyRequest, reportBranchDialog.reportSettings);
        }
        ReportBranchDialog reportBranchDialog2 = (ReportBranchDialog) this.owner;
        // The -1 that mapToDebtType returns for unknown analysis types skips both saving the unit
        // and posting it.
        if (reportBranchDialog2.mapToDebtType(reportBranchDialog2.analysisType) >= 0) {
            AppHelper appHelper = AppHelper.INSTANCE;
            ReportBranchDialog reportBranchDialog3 = (ReportBranchDialog) this.owner;
            appHelper.saveRoundSetting(reportBranchDialog3.mapToDebtType(reportBranchDialog3.analysisType), ((ReportBranchDialog) this.owner).balanceItem);
            // MinMaxParams carries the mapped report id and the unit code, or null when
            // balanceItem is null.
            EventBus.getDefault().post(new MinMaxParams(Integer.valueOf(((ReportBranchDialog) this.owner).mapToDebtType(((ReportBranchDialog) this.owner).analysisType)), ((ReportBranchDialog) this.owner).balanceItem != null ? Integer.valueOf(((ReportBranchDialog) this.owner).balanceItem.code) : missingCode));
        }
        ((ReportBranchDialog) this.owner).dismiss();
        return Unit.INSTANCE;
    }

    public ReportBranchDialogClick(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }
}
