/*
 * Shows one month's salary sheet. onViewCreated checks the cached permissions and an app version
 * gate; if both pass it wires the list, the month label and three header icons, then loads the
 * month held in `calendar`. Loading goes through SalaryPresenter, whose SalaryCallback calls
 * showSalary with the rows or null. showSalary inserts summary rows and edits item names before
 * giving the list to the adapter, and an EmptyReportParams event reloads the current month.
 */
package app.salary.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import app.cache.AppPreferences;
import app.common.ViewIds;
import app.dto.response.SalaryItemResponse;
import app.model.enums.SummaryRowType;
import app.report.params.EmptyReportParams;
import app.navigation.AppHelper;
import app.report.dto.RoleListResponse;
import app.salary.view.adapter.SalaryAdapter;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r1.j.c.l;

import t1.a.p.h.d_2;

import unnamed.DateOffsetClickListener;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.SalaryParam;

import org.greenrobot.eventbus.Subscribe;

/***********
 * Màn hình phiếu lương
 */
public final class SalaryFragment extends BaseFragment2 implements SalaryView {
    /**
     * Maps view id to View so findViewById runs once per id; onDestroyView empties it so views of
     * a destroyed layout are not returned.
     */
    public HashMap _$_findViewCache;
    /**
     * Set only in the permitted, up-to-date branch of onViewCreated; loadSalaryData and showSalary
     * dereference it without a null check, so they rely on that branch having run.
     */
    public SalaryAdapter adapter;

    /**
     * Holds the month on screen, starting at the current date; updateTimeText and loadSalaryData
     * both read MONTH and YEAR from it.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * loadSalaryData casts getPresenter() to SalaryPresenter, which this instance satisfies.
     */
    @Override
    public BasePresenterContract createPresenter() {
        return new SalaryPresenterImpl();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when getView() is null, before the view exists or after it is
     * destroyed.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salary;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_salary;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Xem phiếu lương", null);
        SharedPreferences prefs = AppPreferences.prefsShared;
        // Cached permissions are stored as JSON under CACHE_PERMISSION; a missing key reads as
        // empty.
        String string = prefs.getString("CACHE_PERMISSION", "");

        // Stays true when the cache is empty or fails to parse; only a parsed RoleListResponse can
        // switch viewing off.
        boolean viewSalary = true;

        Object parsed;
        if (string != null && string.length() != 0) {
            try {
                l builder = new l();
                builder.j = true;
                parsed = builder.a().a(string, new SalaryTypeToken().b);
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        RoleListResponse roleListResponse = (RoleListResponse) parsed;
        if (roleListResponse != null) {
            viewSalary = roleListResponse.viewSalary;
        }

        if (viewSalary) {

            AppHelper appHelper = AppHelper.INSTANCE;
            // Older versions get an update prompt inside flSalary instead of the list.
            if (appHelper.isVersionCodeAtLeast8000000()) {

                this.adapter = new SalaryAdapter(getBaseActivity(), null);

                RecyclerView rvSalary = (RecyclerView) findCachedViewById(ViewIds.rvSalary);
                SalaryAdapter salaryAdapter = this.adapter;

                rvSalary.setAdapter(salaryAdapter);
                ((RecyclerView) findCachedViewById(ViewIds.rvSalary)).setHasFixedSize(true);
                // The label is set before the first load so it names the month being requested.
                updateTimeText();

                AppCompatImageView ivBackMonth = (AppCompatImageView) findCachedViewById(ViewIds.ivBackMonth);

                // The three icons share one listener class, told apart by the integer 0, 1 or 2
                // and given this fragment.
                Function1 onClickListener = new DateOffsetClickListener(0, this);

                d_2.a(ivBackMonth, onClickListener);


                AppCompatImageView ivNextMonth = (AppCompatImageView) findCachedViewById(ViewIds.ivNextMonth);

                Function1 onClickListener2 = new DateOffsetClickListener(1, this);

                d_2.a(ivNextMonth, onClickListener2);


                AppCompatImageView ivIconLeft = (AppCompatImageView) findCachedViewById(ViewIds.ivIconLeft);

                Function1 onClickListener3 = new DateOffsetClickListener(2, this);

                d_2.a(ivIconLeft, onClickListener3);

                loadSalaryData();


            } else {
                AppHelper appHelper2 = appHelper;
                BaseActivity activity = getBaseActivity();
                String string2 = getString(R.string.report_need_update_salary, new Object[]{"R8"});
                FrameLayout flSalary = (FrameLayout) findCachedViewById(ViewIds.flSalary);
                appHelper2.inflateNeedUpdateView(activity, string2, flSalary);

            }
        } else {
            // Without permission, a no-permission view fills flSalary and no request is made.
            AppHelper appHelper3 = AppHelper.INSTANCE;
            BaseActivity activity2 = getBaseActivity();
            FrameLayout flSalary2 = (FrameLayout) findCachedViewById(ViewIds.flSalary);
            appHelper3.showNoPermission(activity2, flSalary2);
            d_2.b("ViewShowNotPermission_Search_Salary");
        }
    }


    // for refresh report salary
    @Subscribe
    public final void onEvent(EmptyReportParams emptyReportParams) {
        // An EmptyReportParams event reloads the month already in `calendar`.
        loadSalaryData();
    }

    /**
     * Puts the adapter into its loading state and requests the month in `calendar`. Calendar.MONTH
     * is zero-based, so 1 is added: MONTH 0 is sent as month 1, MONTH 11 as 12.
     */
    public final void loadSalaryData() {
        RecyclerView rvSalary = (RecyclerView) findCachedViewById(ViewIds.rvSalary);
        d_2.c(rvSalary);

        View vSalaryNoData = findCachedViewById(ViewIds.vSalaryNoData);
        d_2.b(vSalaryNoData);

        SalaryAdapter salaryAdapter = this.adapter;
        salaryAdapter.setLoadingVisible(true);
        ((SalaryPresenter) getPresenter()).loadSalary(new SalaryParam(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)));
    }

    public final void updateTimeText() {
        AppCompatTextView tvTime = (AppCompatTextView) findCachedViewById(ViewIds.tvTime);
        // Formats the label as T<month> - <year>; Calendar.MONTH 4 with year Y shows "T5 - Y".
        String format = String.format("T%d - %d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.YEAR))}, 2));
        tvTime.setText(format);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone makes the next onViewCreated look views up in the new
        // layout.
        clearViewCache();
    }

    @Override
    public void showSalary(ArrayList<SalaryItemResponse> datas) {
        // Null comes from a failed parse, a message or an error code: the adapter is emptied and
        // the list and no-data views get the opposite d_2 calls to those in loadSalaryData.
        if (datas == null) {
            SalaryAdapter salaryAdapter = this.adapter;
            salaryAdapter.setItems(null);
            RecyclerView rvSalary = (RecyclerView) findCachedViewById(ViewIds.rvSalary);
            d_2.b(rvSalary);
            View vSalaryNoData = findCachedViewById(ViewIds.vSalaryNoData);
            d_2.c(vSalaryNoData);
            return;
        }
        // A SUB_TOTAL row labelled "(1) - (2)" carrying the first row's amount is inserted at
        // index 1, changing the passed list in place. For [A, B, C] this gives [A, S, B, C]; an
        // empty list gets no new row.
        SalaryItemResponse salaryItemResponse = (SalaryItemResponse) CollectionsKt.getOrNull(datas, 0);
        if (salaryItemResponse != null) {
            datas.add(1, new SalaryItemResponse("(1) - (2)", SummaryRowType.SUB_TOTAL.code, null, salaryItemResponse.amount, 4));
        }
        // The tax-info row goes three places before the end. It is added only when the list holds
        // at least three items here.
        if (datas.size() >= 3) {
            // Continuing the example, [A, S, B, C] has size 4, so the tax row goes at index 1: [A,
            // T, S, B, C]. A one-row input becomes two rows after the subtotal and gets no tax
            // row.
            datas.add(datas.size() - 3, new SalaryItemResponse(getString(R.string.salary_personal_tax_info),
                    SummaryRowType.TAX_DEDUCT.code, true, null, 8));
        }
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            SalaryItemResponse salaryItemResponse2 = datas.get(i);
            // A bold row at index i above 0 sets transientFlag on the row at i - 1; the last row,
            // if not null, gets it too.
            if (Intrinsics.areEqual(salaryItemResponse2 == null ? (Boolean) null : salaryItemResponse2.isBold, true) && i > 0) {
                SalaryItemResponse salaryItemResponse3 = datas.get(i - 1);
                if (salaryItemResponse3 != null) {
                    salaryItemResponse3.transientFlag = true;
                }
            }
            if (i == datas.size() - 1 && salaryItemResponse2 != null) {
                salaryItemResponse2.transientFlag = true;
            }
            Integer num;
            if (salaryItemResponse2 != null) {
                num = salaryItemResponse2.itemIndex;
            } else {
                num = null;
            }
            // RECEIVE and DEDUCT rows get " (1)" and " (2)" appended, matching the subtotal label
            // "(1) - (2)" inserted above.
            if (num != null && num.intValue() == SummaryRowType.RECEIVE.code) {
                salaryItemResponse2.itemName = Intrinsics.stringPlus(salaryItemResponse2.itemName, " (1)");
            }
            Integer num2;
            if (salaryItemResponse2 != null) {
                num2 = salaryItemResponse2.itemIndex;
            } else {
                num2 = null;
            }
            if (num2 != null && num2.intValue() == SummaryRowType.DEDUCT.code) {
                salaryItemResponse2.itemName = Intrinsics.stringPlus(salaryItemResponse2.itemName, " (2)");
            }
            Integer num3;
            if (salaryItemResponse2 != null) {
                num3 = salaryItemResponse2.itemIndex;
            } else {
                num3 = null;
            }
            if (num3 != null && num3.intValue() == SummaryRowType.TAX_DEPEND_DEDUCT.code) {
                // A TAX_DEPEND_DEDUCT row's name is replaced by the template filled with its
                // formatted amount.
                String string = getString(R.string.template_salary_depend, new Object[]{AppHelper.formatNumber(AppHelper.INSTANCE, salaryItemResponse2.amount, null, 0, null, false, 30)});
                salaryItemResponse2.itemName = string;
            }
        }
        SalaryAdapter salaryAdapter2 = this.adapter;
        salaryAdapter2.setItems((ArrayList) datas);
    }


}
