/*
 * Applies a branch choice returned by the money-detail filter dialog. It copies the chosen branch
 * into the fragment's filterBody, saves filterBody as JSON in shared preferences, and puts the
 * list into a loading state. It then asks the presenter to reload and posts a ReportRequestEvent.
 * It shares the Ref.ObjectRef with BranchDialogListener, so the last chosen PermissionCache stays
 * in that ref.
 */
package vn.com.cyretro.smemobile.screen.main.report.moneydetail;

import base.RequestUtils;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import moneyreport.MoneyDetailCallback;
import moneyreport.MoneyDetailFragment;
import moneyreport.MoneyDetailPresenter;
import moneyreport.MoneyDetailView;

import com.google.gson.Gson;

import java.lang.ref.Reference;

import preferences.AppPreferences;

import kotlin.Unit;

import reportdata.LoadState;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

import reportparams.PermissionCache;
import reportparams.ReportFilterBody;

import org.greenrobot.eventbus.EventBus;

import events.ReportRequestEvent;

public final class SaveFilterAction extends Lambda implements Function2 {
    public final MoneyDetailFragment fragment;
    public final Ref.ObjectRef<PermissionCache> selectedBranchRef;

    @Override
    public final Object invoke(Object o, Object p1) {
        final ReportDebtBodyRequest reportDebtBodyRequest = (ReportDebtBodyRequest) o;
        PermissionCache permissionCache = (PermissionCache) p1;
        // Cleared first, so the next dialog opens with shouldReload false.
        this.fragment.shouldReload = false;
        this.selectedBranchRef.element = permissionCache;
        final ReportFilterBody filterBody = this.fragment.filterBody;
        // A null permissionCache or branch writes null into filterBody rather than keeping the old
        // branch, so a cleared choice also clears these fields.
        if (filterBody != null) {
            filterBody.setBranchID(permissionCache != null && permissionCache.branch != null ? permissionCache.branch.branchId : null);
        }
        final ReportFilterBody filterBody2 = this.fragment.filterBody;
        if (filterBody2 != null) {
            filterBody2.setBranchName(permissionCache != null && permissionCache.branch != null ? permissionCache.branch.branchName : null);
        }
        final ReportFilterBody filterBody3 = this.fragment.filterBody;
        if (filterBody3 != null) {
            filterBody3.setIncludeDependentBranch(permissionCache != null ? permissionCache.includeDependentBranch : null);
        }
        final ReportFilterBody reportFilterBody = this.fragment.filterBody;
        // When filterBody is null, Gson emits the text "null", and that text is what gets cached.
        final String json = new Gson().toJson(reportFilterBody);
        try {
            final SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("CACHE_MONEY_DETAIL", json);
            // apply writes to disk in the background. A failure while getting the editor is only
            // logged, and the reload still goes ahead.
            editor.apply();
        }
        catch (final Exception ex) {
            final String string = ex.getMessage();
            if (string != null) {
                Log.e("AppPreferences", string);
            }
        }
        final LoadState loadState = this.fragment.loadState;
        // Loading is set and any old error cleared before the request. The adapter is refreshed so
        // the list can show that state at once.
        loadState.isLoading = true;
        loadState.error = null;
        final RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        final MoneyDetailPresenter moneyDetailPresenter = (MoneyDetailPresenter) this.fragment.getPresenter();
        final ReportFilterBody filterBody4 = this.fragment.filterBody;
        final Reference viewRef = moneyDetailPresenter.viewRef;
        // only request while the view is still attached
        if (viewRef != null && viewRef.get() != null) {
            final MoneyDetailView moneyDetailView = (MoneyDetailView) moneyDetailPresenter.viewRef.get();
            RequestUtils.execute(moneyDetailView, moneyDetailPresenter.repository.createRequest(filterBody4), new MoneyDetailCallback(moneyDetailView));
        }
        // Posted on the default EventBus after the reload call, carrying the dialog's request
        // object.
        EventBus.getDefault().post(new ReportRequestEvent(reportDebtBodyRequest));
        return Unit.INSTANCE;
    }

    public SaveFilterAction(final MoneyDetailFragment fragment, final Ref.ObjectRef<PermissionCache> selectedBranchRef) {
        super(2);
        this.fragment = fragment;
        this.selectedBranchRef = selectedBranchRef;
    }
}
