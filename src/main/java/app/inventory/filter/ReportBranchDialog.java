/*
 * Bottom dialog for choosing the branch and rounding unit of a report before applying it. The
 * factory methods deep-copy the caller's CacheFilterResearch through a JSON round trip, so edits
 * here stay on a separate object until Apply hands them back through onConfirm. onViewCreated
 * resolves the rounding unit from a report id. For the financial situation report it also refills
 * the branch from a request saved in shared preferences. It then shows both values and wires their
 * rows to a branch picker and a rounding picker. ReportBranchDialogClick handles the apply and
 * close buttons.
 */
package app.inventory.filter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import java.util.HashMap;

import app.common.ViewIds;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.base.dialog.BaseBottomDialog;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportKind;
import app.model.enums.ReportType2;
import app.feedback.model.CacheFilterResearch;
import app.dto.response.BranchResponse;
import app.navigation.AppHelper;
import app.report.balancesheet.branch.BranchFilterDialog;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class ReportBranchDialog extends BaseBottomDialog {
    /**
     * Working copy made by a factory. It is null when the caller passed null or when the JSON copy
     * failed to parse. The branch picker and Apply both read it.
     */
    public CacheFilterResearch reportSettings;
    /**
     * Called on Apply with the built request, or with null when reportSettings is null, plus
     * reportSettings itself.
     */
    public Function2<? super ReportDebtBodyRequest, ? super CacheFilterResearch, Unit> onConfirm;
    /**
     * A ReportType2 code. mapToDebtType turns it into the report id used to load and save the
     * rounding unit.
     */
    public int analysisType;
    /**
     * Rounding unit shown in tvSettingRounded. It is loaded in onViewCreated, then saved and
     * posted on Apply.
     */
    public MoneyUnit balanceItem;
    /**
     * Set only by newFinancialInstance. It makes onViewCreated use the financial situation report
     * id and the saved branch.
     */
    public boolean isFinancialSituation;
    /**
     * Passed to the branch picker. While it is null, tapping the organization row does nothing.
     */
    public ReportKind reportType;
    public HashMap viewCache;

    /**
     * Maps four ReportType2 codes to their ReportId codes and returns -1 for any other value.
     * Apply treats a negative result as "do not save or post the rounding unit".
     */
    public final int mapToDebtType(int type) {
        if (type == ReportType2.ANALYSIS_OF_RECEIVABLE.code) {
            return ReportId.DEBT_AVAILABLE.code;
        }
        if (type == ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code) {
            return ReportId.DEBT_PAYMENT.code;
        }
        if (type == ReportType2.SEARCH_ACCOUNT_BALANCE.code) {
            return ReportId.SEARCH_ACCOUNT_BALANCE.code;
        }
        if (type == ReportType2.MONEY_DETAIL.code) {
            return ReportId.MONEY_REPORT.code;
        }
        return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-financial reports take their rounding unit from the report id mapped from
        // analysisType.
        if (!isFinancialSituation) {
            this.balanceItem = AppHelper.INSTANCE.getRoundUnitSetting(mapToDebtType(analysisType));
        } else {
            this.balanceItem = AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
            SharedPreferences prefs = AppPreferences.prefsShared;
            // Loads the last saved financial request JSON. A missing key gives the empty string,
            // and that, like unparsable JSON, leaves parsed null.
            String cached = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            Object parsed;
            if (cached != null && cached.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.j = true;
                    parsed = builder.create().fromJson(cached, new ReportFinancialBodyRequestToken().b);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            ReportFinancialBodyRequest financialBodyRequest = (ReportFinancialBodyRequest) parsed;
            CacheFilterResearch settings = this.reportSettings;
            // The copied branch is replaced by the saved request's branch id and name, both null
            // when nothing was saved, and the other constructor fields are null. This only happens
            // when reportSettings exists.
            if (settings != null) {
                settings.branch = new BranchResponse(
                        financialBodyRequest != null ? financialBodyRequest.getBranchID() : null, null,
                        financialBodyRequest != null ? financialBodyRequest.getBranchName() : null,
                        null, null, null, null, null, null, 506);
                // The include-dependent flag also comes from the saved request, and is null when
                // none was saved.
                settings.includeDependentBranch =
                        financialBodyRequest != null ? financialBodyRequest.getIncludeDependentBranch() : null;
            }
        }
        ViewTextDetail tvSettingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
        MoneyUnit unit = this.balanceItem;
        tvSettingRounded.setContent(getString(unit != null ? unit.nameResId : 0));
        ViewTextDetail viewOrganization = (ViewTextDetail) findCachedViewById(ViewIds.viewOrganization);
        CacheFilterResearch settings = this.reportSettings;
        BranchResponse branch;
        String organizationUnitName;
        // Shows the branch's organization unit name, or null when there are no settings or no
        // branch.
        if (settings != null && (branch = settings.branch) != null) {
            organizationUnitName = branch.organizationUnitName;
        } else {
            organizationUnitName = null;
        }
        viewOrganization.setContent(organizationUnitName);
        // Opens the branch picker, seeded with the current include-dependent flag and settings.
        // BranchSelectionHandler is given this dialog to receive the selection. A null fragment
        // manager throws NullPointerException instead of showing the picker.
        final class OrganizationClickAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ReportBranchDialog dialog = ReportBranchDialog.this;
                ReportKind kind = dialog.reportType;
                if (kind != null) {
                    CacheFilterResearch current = dialog.reportSettings;
                    BranchFilterDialog branchFilterDialog =
                            BranchFilterDialog.newInstance(current != null ? current.includeDependentBranch : null, kind);
                    branchFilterDialog.withCache(ReportBranchDialog.this.reportSettings);
                    branchFilterDialog.onBranchSelected = new BranchSelectionHandler(ReportBranchDialog.this);
                    FragmentManager fragmentManager = ReportBranchDialog.this.getFragmentManager();
                    if (fragmentManager == null) {
                        throw new NullPointerException();
                    }
                    branchFilterDialog.show(fragmentManager, null);
                }
                return Unit.INSTANCE;
            }

            public OrganizationClickAction() {
                super(0);
            }
        }
        ((ViewTextDetail) findCachedViewById(ViewIds.viewOrganization)).setItemClickListener(new OrganizationClickAction());
        // Opens the rounding picker with the current unit on the child fragment manager, and
        // RoundSettingCallback is given this dialog. Any exception while building or showing the
        // picker is logged and swallowed, leaving this dialog unchanged.
        final class RoundSettingClickAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ReportBranchDialog dialog = ReportBranchDialog.this;
                try {
                    RoundedSettingDialog.newInstance(dialog.balanceItem, new RoundSettingCallback(dialog))
                            .show(dialog.getChildFragmentManager(), "");
                } catch (Exception ex) {
                    AppHelper.INSTANCE.logException(ex);
                }
                return Unit.INSTANCE;
            }

            public RoundSettingClickAction() {
                super(0);
            }
        }
        ((ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded)).setItemClickListener(new RoundSettingClickAction());
        // Index 0 builds and confirms the request and index 1 only dismisses. Both clicks are
        // debounced.
        TextView tvApply = (TextView) findCachedViewById(ViewIds.tvApply);
        ViewExtensions.clickWithDebounce(tvApply, new ReportBranchDialogClick(0, this));
        ImageView ivClose = (ImageView) findCachedViewById(ViewIds.ivClose);
        ViewExtensions.clickWithDebounce(ivClose, new ReportBranchDialogClick(1, this));
    }

    /**
     * Finds each id under the root view once and caches it. It returns null without caching while
     * there is no root view, and a null entry is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_filter_selected_branch;
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied and a recreated
     * view is looked up afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Factory for non-financial reports. Serializing reportSettings and reading it back gives the
     * dialog its own copy. If reading throws, reportSettings stays null and Apply later confirms
     * with a null request.
     */
    public static final ReportBranchDialog newInstance(int analysisType, CacheFilterResearch reportSettings,
            ReportKind reportType,
            Function2<? super ReportDebtBodyRequest, ? super CacheFilterResearch, Unit> onConfirm) {
        ReportBranchDialog dialog = new ReportBranchDialog();
        String json = new Gson().toJson(reportSettings);
        Object copy = null;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                copy = builder.create().fromJson(json, new CacheFilterResearchToken().b);
            } catch (Exception e) {
                // an unreadable copy leaves the settings empty
            }
        }
        dialog.reportSettings = (CacheFilterResearch) copy;
        dialog.onConfirm = onConfirm;
        dialog.analysisType = analysisType;
        dialog.reportType = reportType;
        return dialog;
    }

    /**
     * Makes the same JSON copy as newInstance, using FinancialCacheFilterResearchToken, and also
     * stores isFinancialSituation, which changes how onViewCreated fills the rounding unit and
     * branch.
     */
    public static final ReportBranchDialog newFinancialInstance(int analysisType, boolean isFinancialSituation,
            CacheFilterResearch reportSettings, ReportKind reportType,
            Function2<? super ReportDebtBodyRequest, ? super CacheFilterResearch, Unit> onConfirm) {
        ReportBranchDialog dialog = new ReportBranchDialog();
        String json = new Gson().toJson(reportSettings);
        Object copy = null;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                copy = builder.create().fromJson(json, new FinancialCacheFilterResearchToken().b);
            } catch (Exception e) {
                // an unreadable copy leaves the settings empty
            }
        }
        dialog.reportSettings = (CacheFilterResearch) copy;
        dialog.analysisType = analysisType;
        dialog.isFinancialSituation = isFinancialSituation;
        dialog.onConfirm = onConfirm;
        dialog.reportType = reportType;
        return dialog;
    }
}
