/*
 * Opens the branch filter dialog for MoneyDetailFragment. onShow copies the app-wide branch filter
 * and overlays the fragment's current branch choice on that copy. It wraps the result, with the
 * dependent-branch flag, in a PermissionCache held by a Ref.ObjectRef. That ref goes to a
 * SaveFilterAction, which writes the user's pick back into it. onDismiss does nothing.
 */
package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import dialog.DialogListener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import moneyreport.MoneyDetailFragment;

import screens.DialogFactory;

import vn.com.cyretro.smemobile.MisaApplication;

import reportparams.PermissionCache;
import reportparams.ReportFilterBody;

import reportmodels.BranchFilter;

public final class BranchDialogListener implements DialogListener {

    /**
     * Read on each onShow, so filterBody and shouldReload are taken when the dialog is shown, not
     * when this listener is built.
     */
    public final MoneyDetailFragment fragment;

    public BranchDialogListener(final MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow() {
        final MoneyDetailFragment fragment = this.fragment;
        Object fromJson;
        // works on a copy of the shared branch filter made by a JSON round trip
        final String json = new Gson().toJson(MisaApplication.branchFilter);
        // Gson turns a null branchFilter into the text "null", and fromJson reads that back as
        // null. No copy results, and the three overlays below are skipped.
        if (!(json == null || json.length() == 0)) {
            try {
                final GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                final Gson gson = builder.create();
                fromJson = gson.fromJson(json, BranchFilter.class);
            }
            catch (final Exception ex) {
                // A parse failure is treated like an absent filter, and the dialog still opens.
                fromJson = null;
            }
        }
        else {
            fromJson = null;
        }
        final BranchFilter branchFilter = (BranchFilter) fromJson;
        // The three writes touch only the fresh copy, never MisaApplication.branchFilter itself.
        if (branchFilter != null) {
            final ReportFilterBody filterBody = fragment.filterBody;
            branchFilter.branchName = filterBody == null ? null : filterBody.getBranchName();
        }
        if (branchFilter != null) {
            final ReportFilterBody filterBody2 = fragment.filterBody;
            branchFilter.branchId = filterBody2 == null ? null : filterBody2.getBranchID();
        }
        if (branchFilter != null) {
            final ReportFilterBody filterBody3 = fragment.filterBody;
            branchFilter.includeChildBranchData = filterBody3 == null ? null : filterBody3.getIncludeDependentBranch();
        }
        // The same ref object is handed to SaveFilterAction, which replaces its element with the
        // dialog's result.
        final Ref.ObjectRef<PermissionCache> objectRef = new Ref.ObjectRef<>();
        final ReportFilterBody filterBody4 = fragment.filterBody;
        final Boolean bool = null;
        Boolean bool2;
        if (filterBody4 == null) {
            bool2 = bool;
        }
        else {
            bool2 = filterBody4.getIncludeDependentBranch();
        }
        objectRef.element = new PermissionCache(bool2, branchFilter);
        // areEqual is null-safe, so a null shouldReload counts as false.
        final boolean areEqual = Intrinsics.areEqual(fragment.shouldReload, Boolean.TRUE);
        final SaveFilterAction saveFilterAction = new SaveFilterAction(fragment, objectRef);
        DialogFactory.Companion.create(9, areEqual, objectRef.element, 11, saveFilterAction).show(fragment.getChildFragmentManager(), "");
    }

    @Override
    public final void onDismiss() {}
}
