/*
 * Bottom-sheet dialog where the user picks one branch for a report filter and can also choose to
 * include its child branches. A caller builds it with newInstance and can chain withCache to
 * restore an earlier choice. When the view is created, the dialog sets the switch visibility and
 * hands LoadBranchesTask to the presenter. That task filters the application-wide branch list by
 * the report permission found in the cached roles, copies the remaining branches into branches and
 * marks the current selection. It then wires the list, the switch and the buttons, all found
 * through a per-view cache that onDestroyView empties.
 */
package app.report.balancesheet.branch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenter;
import app.auth.session.BasePresenterContract;
import app.cache.AppPreferences;
import app.common.ViewIds;
import app.dto.response.BranchResponse;
import app.dto.response.OrganizationResponse;
import t1.a.p.h.ViewExtensions;
import app.feedback.model.CacheFilterResearch;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.report.dto.BranchRole;
import app.report.dto.RoleListResponse;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.dialog.BaseBottomSheetDialog;
import app.ui.choosebranch.BranchAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.ProfileToggleClick;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class BranchFilterDialog extends BaseBottomSheetDialog implements FilterView {

    /**
     * Maps resource ids to views for getCachedView; it is created on first use and cleared when
     * the view is destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Copies of the permitted branches shown in the list; cleared and refilled each time
     * LoadBranchesTask runs.
     */
    public ArrayList<BranchResponse> branches = new ArrayList<>();
    /**
     * Branch to pre-select. After loading it is replaced by the matching copy in branches, or kept
     * as is when no copy matches; null at load time means the application's current branch.
     */
    public BranchResponse selectedBranch;
    public BranchAdapter adapter;
    /**
     * True unless a caller passes an explicit Boolean false; it seeds the switch state during
     * loading.
     */
    public boolean includeChildBranch = true;
    /**
     * Report permission used to filter the branches; when null, every application branch is
     * listed.
     */
    public ReportKind permission;
    /**
     * Read once in onViewCreated, so it must be set before the view is created to take effect.
     */
    public boolean showSwitch = true;
    public Function2<? super BranchResponse, ? super Boolean, Unit> onBranchSelected;

    /**
     * Only an explicit false turns child branches off: null gives true, false gives false.
     */
    public static final BranchFilterDialog newInstance(Boolean includeChildBranch, ReportKind permissionEnum) {
        BranchFilterDialog dialog = new BranchFilterDialog();
        dialog.includeChildBranch = !Objects.equals(includeChildBranch, Boolean.valueOf(false));
        dialog.permission = permissionEnum;
        return dialog;
    }

    /**
     * Returns this for chaining and overwrites the flag set by newInstance. A null cache clears
     * the selection and resets includeChildBranch to true, and so does a cache whose
     * includeDependentBranch is null.
     */
    public final BranchFilterDialog withCache(CacheFilterResearch cache) {
        this.selectedBranch = cache != null ? cache.branch : null;
        this.includeChildBranch = !Objects.equals(cache != null ? cache.includeDependentBranch : null, Boolean.valueOf(false));
        return this;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Finds the view with this id once and then serves it from the cache. Returns null while the
     * fragment has no view; a missing id is stored as null, so the next call searches again.
     */
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new FilterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_filter_branch_dialog;
    }

    @Override
    public void onBranchesLoaded(ArrayList<OrganizationResponse> branches) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from the destroyed hierarchy from being returned once a new
        // view is built.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure while finding or casting the switch is logged rather than thrown, so the
        // branch load below still starts.
        try {
            SwitchCompat swBranch = (SwitchCompat) this.getCachedView(ViewIds.swBranch);
            // 0 and 8 are View.VISIBLE and View.GONE.
            swBranch.setVisibility(this.showSwitch ? 0 : 8);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }

        // Hands LoadBranchesTask to the presenter's execute helper; the task reads every widget
        // through getCachedView, so the view created above must exist.
        BasePresenter.execute((FilterPresenter) this.getPresenter(), true, false, null, new LoadBranchesTask(), 6, null);
    }

    /**
     * The include-child row shows only when the selected branch is the root; with no selection it
     * is hidden.
     */
    public final void updateChildBranchVisibility() {
        BranchResponse selected = this.selectedBranch;
        if (selected != null && selected.isRootBranch()) {
            LinearLayout layout = (LinearLayout) this.getCachedView(ViewIds.lnIncludeChildBranch);
            ViewExtensions.visible(layout);
        } else {
            LinearLayout layout = (LinearLayout) this.getCachedView(ViewIds.lnIncludeChildBranch);
            ViewExtensions.gone(layout);
        }
    }

    /**
     * Builds the branch list and wires every control of the dialog; it depends on the view
     * existing, because each widget comes from getCachedView.
     */
    final class LoadBranchesTask extends Lambda<Unit> implements Function0<Unit> {
        LoadBranchesTask() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Branches the user may pick, in the application list's order; it can stay empty on
            // the restricted path.
            ArrayList<BranchResponse> allowedBranches = new ArrayList<>();
            // Leaving this block with break filter skips the fallback below that adds every
            // branch.
            filter:
            {
                if (BranchFilterDialog.this.permission != null) {
                    SharedPreferences prefs = AppPreferences.prefsShared;
                    String cachedPermissions = prefs.getString("CACHE_PERMISSION", "");
                    // Without the general report permission, only branches granted this permission in the cached roles are listed
                    if (cachedPermissions != null ? !cachedPermissions.contains(ReportKind.ViewReport.value) : false) {
                        SharedPreferences prefsAgain = AppPreferences.prefsShared;
                        String permissionsAgain = prefsAgain.getString("CACHE_PERMISSION", "");
                        boolean hasPermission;
                        // A null cached string counts as holding the permission. When the string
                        // lacks the permission code, no roles are parsed and the list stays empty.
                        if (permissionsAgain != null) {
                            ReportKind permission = BranchFilterDialog.this.permission;
                            String code;
                            if (permission == null || (code = permission.value) == null) {
                                code = "";
                            }
                            hasPermission = permissionsAgain.contains(code);
                        } else {
                            hasPermission = true;
                        }
                        if (hasPermission) {
                            SharedPreferences rolePrefs = AppPreferences.prefsShared;
                            String json = rolePrefs.getString("CACHE_PERMISSION", "");
                            Object parsed;
                            // The cached string is parsed leniently as a role list; an empty
                            // string or malformed JSON leaves roles null, and then nothing is
                            // added.
                            if (json != null && json.length() != 0) {
                                try {
                                    Gson gson = (new GsonBuilder()).setLenient().create();
                                    parsed = gson.fromJson(json, (new RoleListTypeToken()).getType());
                                } catch (Exception e) {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                            RoleListResponse roles = (RoleListResponse) parsed;
                            ReportKind permission = BranchFilterDialog.this.permission;
                            String permissionCode = permission != null ? permission.value : null;
                            // Nothing is added unless there is a non-empty permission code and at
                            // least one role.
                            if (permissionCode != null && permissionCode.length() != 0) {
                                List<BranchRole> roleList = roles != null ? roles.listRole : null;
                                if (roleList != null && !roleList.isEmpty()) {
                                    Iterable<BranchResponse> allBranches = MisaApplication.branches;
                                    if (allBranches != null) {
                                        // Each branch is checked against the roles in order and
                                        // added at most once. The first role whose detail contains
                                        // the permission code and whose branchID equals the
                                        // branch's organizationUnitId adds it and ends the scan.
                                        // Example: roles for b1 and b2 that hold the code, with
                                        // branches b1, b2 and b3, give [b1, b2].
                                        for (BranchResponse branch : allBranches) {
                                            List<BranchRole> roleItems;
                                            Integer roleCount;
                                            if (roles != null && (roleItems = roles.listRole) != null) {
                                                roleCount = roleItems.size();
                                            } else {
                                                roleCount = null;
                                            }
                                            if (roleCount == null) {
                                                throw new NullPointerException();
                                            }
                                            // With 2 roles, lastIndex is 1, so the scan visits
                                            // indexes 0 and 1 and stops after index 1.
                                            int lastIndex = roleCount.intValue() - 1;
                                            if (lastIndex >= 0) {
                                                int index = 0;
                                                while (true) {
                                                    String rolePermissions = roles.listRole.get(index).roleDetail;
                                                    ReportKind current = BranchFilterDialog.this.permission;
                                                    String currentCode;
                                                    if (current == null || (currentCode = current.value) == null) {
                                                        currentCode = "";
                                                    }
                                                    if (rolePermissions.contains(currentCode)
                                                            && roles.listRole.get(index).branchID.equals(branch != null ? branch.organizationUnitId : null)) {
                                                        allowedBranches.add(branch);
                                                        break;
                                                    }
                                                    if (index == lastIndex) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break filter;
                    }
                }
                // Fallback used when no permission is set, when the cached string is null, or when
                // it holds the general report code. Every application branch is added, nulls
                // included; a null application list leaves the result empty.
                Iterable<BranchResponse> allBranches = MisaApplication.branches;
                if (allBranches != null) {
                    for (BranchResponse branch : allBranches) {
                        allowedBranches.add(branch);
                    }
                }
            }
            BranchFilterDialog dialog = BranchFilterDialog.this;
            // The list holds copies so selection flags stay off the shared branches
            dialog.branches.clear();
            for (BranchResponse branch : allowedBranches) {
                BranchResponse copy;
                // A null entry stays null, so positions still line up with the filtered list.
                if (branch != null) {
                    copy = new BranchResponse(branch.organizationUnitId, branch.organizationUnitCode,
                            branch.organizationUnitName, branch.databaseId, branch.misaCodeId, branch.parentId,
                            branch.isDependent, branch.isParent, branch.organizationUnitTypeId);
                } else {
                    copy = null;
                }
                dialog.branches.add(copy);
            }
            // With no prior selection, the application's current branch is pre-selected.
            if (dialog.selectedBranch == null) {
                dialog.selectedBranch = MisaApplication.branch;
            }
            // Branches match by organizationUnitId; the matching copy is flagged and becomes
            // selectedBranch, and a later match would replace an earlier one. When nothing
            // matches, no row is flagged and selectedBranch keeps its old object.
            for (BranchResponse branch : dialog.branches) {
                String branchId = branch != null ? branch.organizationUnitId : null;
                BranchResponse selected = dialog.selectedBranch;
                if (Objects.equals(branchId, selected != null ? selected.organizationUnitId : null)) {
                    if (branch != null) {
                        branch.isSelected = true;
                    }
                    dialog.selectedBranch = branch;
                }
            }
            // Runs after selectedBranch points at the copy, so the row's visibility follows the
            // final selection.
            dialog.updateChildBranchVisibility();
            BaseActivity activity = dialog.getBaseActivity();
            ArrayList<BranchResponse> items = dialog.branches;
            BranchListSelector selectAction = new BranchListSelector(dialog);
            dialog.adapter = new BranchAdapter(activity, items, selectAction);
            RecyclerView rvFilterBranch = (RecyclerView) dialog.getCachedView(ViewIds.rvFilterBranch);
            rvFilterBranch.setLayoutManager(new LinearLayoutManager(dialog.getBaseActivity()));
            ((RecyclerView) dialog.getCachedView(ViewIds.rvFilterBranch)).setHasFixedSize(true);
            RecyclerView recycler = (RecyclerView) dialog.getCachedView(ViewIds.rvFilterBranch);
            recycler.setAdapter(dialog.adapter);
            SwitchCompat swBranch = (SwitchCompat) dialog.getCachedView(ViewIds.swBranch);
            // The listener is attached after setChecked, so setting the initial state does not
            // fire it.
            swBranch.setChecked(dialog.includeChildBranch);
            ((SwitchCompat) dialog.getCachedView(ViewIds.swBranch)).setOnCheckedChangeListener(new BranchCheckListener(dialog));
            AppCompatTextView tvApply = (AppCompatTextView) dialog.getCachedView(ViewIds.tvApply);
            // Apply, clear and close each get a debounced ProfileToggleClick bound to this dialog,
            // told apart by the indexes 0, 1 and 2.
            ViewExtensions.setOnDebouncedClick(tvApply, new ProfileToggleClick(0, dialog));
            AppCompatTextView tvClear = (AppCompatTextView) dialog.getCachedView(ViewIds.tvClear);
            ViewExtensions.setOnDebouncedClick(tvClear, new ProfileToggleClick(1, dialog));
            ImageView ivClose = (ImageView) dialog.getCachedView(ViewIds.ivClose);
            ViewExtensions.setOnDebouncedClick(ivClose, new ProfileToggleClick(2, dialog));
            return Unit.INSTANCE;
        }
    }
}
