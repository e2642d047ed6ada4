package vn.com.cyretro.smemobile.screen.main.mores.salary;

import kotlin.collections.CollectionsKt;
import helpers.AnalyticsLogger;
import helpers.TextHelper;

import mvp.BasePresenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import utils.AppUtils;

import fragments.BaseFragment;

import g8.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;

import salarymvp.BackMonthListener;
import salarymvp.LeftIconListener;
import salarymvp.NextMonthListener;
import salarymvp.SalaryPresenter;
import salarymvp.SalaryPresenterImpl;
import salarymvp.SalaryView;

import salaryadapter.SalaryAdapter;


import events.BusEvent;

import app.report.dto.RoleListResponse;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.common.MISACommon;
import vn.com.cyretro.smemobile.data.params.SalaryParam;

import models.SalaryItem;

/**
 * Salary slip screen for one month, with back and next arrows that move the selected month.
 */
public final class SalaryFragment
    extends BaseFragment
    implements SalaryView {
    public SalaryAdapter adapter;
    /**
     * Calendar.MONTH is zero-based, so every label and request adds 1 to it.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Views are cached by resource id. The cache is emptied in onDestroyView so views from a
     * destroyed hierarchy are not returned later.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_salary;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SalaryPresenterImpl();
    }

    @Override
    public boolean isHomeEnabled() {
        return true;
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_salary;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RoleListResponse permissionInfo;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Xem phiếu lương", null);
        SharedPreferences sharedPreferences = AppUtils.prefsShared;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("CACHE_PERMISSION", "");
            // A missing or empty cache entry counts the same as a parse failure: permissionInfo
            // stays null.
            if (string == null || string.length() == 0) {
                permissionInfo = null;
            } else {
                try {
                    k jsonBuilder = new k();
                    jsonBuilder.i = true;
                    permissionInfo = (RoleListResponse) jsonBuilder.a().c(string, new SalaryFragment$onViewCreated$$inlined$toGenericObject$1().getType());
                } catch (Exception exception) {
                    permissionInfo = null;
                }
            }
            // When permissionInfo is null the salary branch runs. Otherwise its viewSalary flag
            // decides, and only true leads to the salary list.
            boolean permission = permissionInfo != null ? permissionInfo.viewSalary : true;
            if (permission == true) {
                MISACommon common = MISACommon.INSTANCE;
                // On the older data version, the salary list is replaced by an update notice
                // inside flSalary.
                if (MISACommon.isAtLeastVersion8000000()) {
                    adapter = new SalaryAdapter(this.getBaseActivity(), null, 0);
                    RecyclerView rvSalary = (RecyclerView) findCachedView(R.id.rvSalary);
                    SalaryAdapter salaryAdapter = adapter;
                    if (salaryAdapter != null) {
                        rvSalary.setAdapter(salaryAdapter);
                        ((RecyclerView) findCachedView(R.id.rvSalary)).setHasFixedSize(true);
                        // The month label is set before the first load so the label and the
                        // request use the same calendar.
                        updateTimeText();
                        AppCompatImageView ivBackMonth = (AppCompatImageView) findCachedView(R.id.ivBackMonth);
                        Intrinsics.checkNotNullExpressionValue(ivBackMonth, "ivBackMonth");
                        AppUtils.setSafeClickListener(ivBackMonth, new BackMonthListener(this));
                        AppCompatImageView ivNextMonth = (AppCompatImageView) findCachedView(R.id.ivNextMonth);
                        Intrinsics.checkNotNullExpressionValue(ivNextMonth, "ivNextMonth");
                        AppUtils.setSafeClickListener(ivNextMonth, new NextMonthListener(this));
                        AppCompatImageView ivIconLeft = (AppCompatImageView) findCachedView(R.id.ivIconLeft);
                        Intrinsics.checkNotNullExpressionValue(ivIconLeft, "ivIconLeft");
                        AppUtils.setSafeClickListener(ivIconLeft, new LeftIconListener(this));
                        loadSalary();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    BaseActivity activity = this.getBaseActivity();
                    String string2 = getString(R.string.report_need_update_salary, "R8");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.repor…need_update_salary, \"R8\")");
                    MISACommon.INSTANCE.showNeedUpdate(activity, string2, (FrameLayout)findCachedView(R.id.flSalary));
                }
            } else {
                MISACommon.INSTANCE.showNoPermission(this.getBaseActivity(), (FrameLayout)findCachedView(R.id.flSalary));
                AnalyticsLogger.logEvent("ViewShowNotPermission_Search_Salary");
            }
        } else {
            // A null shared-preferences instance ends in a thrown exception, never in a fallback
            // screen.
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
    }

    /**
     * Resets the screen to the loading state and requests the month currently held in calendar.
     */
    public void loadSalary() {
        RecyclerView rvSalary = (RecyclerView) findCachedView(R.id.rvSalary);
        Intrinsics.checkNotNullExpressionValue(rvSalary, "rvSalary");
        rvSalary.setVisibility(View.VISIBLE);
        View vSalaryNoData = findCachedView(R.id.vSalaryNoData);
        Intrinsics.checkNotNullExpressionValue(vSalaryNoData, "vSalaryNoData");
        // INVISIBLE, not GONE, so the no-data view keeps its layout space.
        vSalaryNoData.setVisibility(View.INVISIBLE);
        SalaryAdapter salaryAdapter = adapter;
        if (salaryAdapter != null) {
            // a single null entry shows the loading row until the data arrives
            ArrayList items = salaryAdapter.items;
            items.clear();
            items.add(null);
            salaryAdapter.notifyChanged();
            SalaryPresenter salaryPresenter = (SalaryPresenter) getPresenter();
            // For example, MONTH 2 with YEAR y sends month 3 and year y.
            SalaryParam salaryParam = new SalaryParam(Integer.valueOf(this.calendar.get(Calendar.MONTH) + 1), Integer.valueOf(this.calendar.get(Calendar.YEAR)));
            salaryPresenter.getSalary(salaryParam);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * A null list shows the no-data view. A non-null list gets derived rows inserted before it is
     * handed to the adapter.
     */
    @Override
    public void showSalary(ArrayList<SalaryItem> items) {
        if (items == null) {
            SalaryAdapter salaryAdapter = adapter;
            if (salaryAdapter != null) {
                salaryAdapter.setItems(null);
                View view = (RecyclerView) findCachedView(R.id.rvSalary);
                Intrinsics.checkNotNullExpressionValue(view, "rvSalary");
                view.setVisibility(View.INVISIBLE);
                view = findCachedView(R.id.vSalaryNoData);
                Intrinsics.checkNotNullExpressionValue(view, "vSalaryNoData");
                view.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            // A non-null result for position 0 adds a "(1) - (2)" row of type 1 at index 1,
            // carrying that item's amount.
            SalaryItem salaryItem = (SalaryItem) CollectionsKt.getOrNull(items, 0);
            if (salaryItem != null) {
                Double d2 = salaryItem.amount;
                items.add(1, new SalaryItem("(1) - (2)", Integer.valueOf(1), null, d2, 4));
            }
            // It is added only with at least 3 entries. For example, with 10 entries the tax
            // heading goes to index 7, leaving three rows after it.
            if (items.size() >= 3) {
                int size2 = items.size() - 3;
                String string = getString(R.string.salary_personal_tax_info);
                items.add(size2, new SalaryItem(string, Integer.valueOf(300), Boolean.TRUE, null, 8));
            }
            // The size is read after both inserts, so the loop also covers the added rows.
            int n = items.size();
            for (int i = 0; i < n; ++i) {
                SalaryItem item = (SalaryItem)items.get(i);
                boolean bl = item != null ? Intrinsics.areEqual(item.bold, Boolean.TRUE) : false;
                // A bold row puts a divider under the row above it. Row 0 has no row above it.
                if (bl && i > 0) {
                    SalaryItem item2 = (SalaryItem)items.get(i - 1);
                    if (item2 != null) {
                        item2.hasDivider = true;
                    }
                }
                item = (SalaryItem)items.get(i);
                if ((item != null ? item.type : null) != null) {
                    // The " (1)" and " (2)" suffixes match the "(1) - (2)" label. Titles are
                    // changed in place on each call.
                    if (item.type.intValue() == 100) {
                        item.title = TextHelper.append(new StringBuilder(), item.title, " (1)");
                    }
                }
                item = (SalaryItem)items.get(i);
                if ((item != null ? item.type : null) != null) {
                    if (item.type.intValue() == 200) {
                        item.title = TextHelper.append(new StringBuilder(), item.title, " (2)");
                    }
                }
                item = (SalaryItem)items.get(i);
                if ((item != null ? item.type : null) != null) {
                    if (item.type.intValue() == 302) {
                        // A type 302 row loses its own title and shows its amount through the
                        // template instead.
                        item.title = getString(R.string.template_salary_depend, MISACommon.formatMoney$default(MISACommon.INSTANCE, item.amount, false, 30));
                    }
                }
                // The final row always gets a divider, whether or not it is bold.
                if (i != items.size() - 1) continue;
                item = (SalaryItem)items.get(i);
                if (item != null) {
                    item.hasDivider = true;
                }
            }
            SalaryAdapter salaryAdapter = adapter;
            if (salaryAdapter != null) {
                salaryAdapter.setItems(items);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public final void updateTimeText() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.tvTime);
        // Gives "T3 - <year>" when MONTH is 2.
        String string = String.format("T%d - %d", Arrays.copyOf(new Object[]{this.calendar.get(Calendar.MONTH) + 1, this.calendar.get(Calendar.YEAR)}, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        appCompatTextView.setText(string);
    }

    /**
     * Any BusEvent reloads the current month; the event content is not read.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(BusEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.loadSalary();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public View findCachedView(int resId) {
        View view;
        View v2;
        View result = (View)this.viewCache.get(resId);
        // Lookups that find no view (no root view yet, or an id that is not found) are not cached,
        // so a later call searches again.
        if (result == null && (view = this.getView()) != null && (v2 = view.findViewById(resId)) != null) {
            result = v2;
            this.viewCache.put(resId, result);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
