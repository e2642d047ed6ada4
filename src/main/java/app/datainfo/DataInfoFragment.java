/*
 * Shows a read-only list of settings for the current accounting database. onViewCreated builds a
 * DataInfoAdapter, attaches it with a divider to the recycler view, routes the back icon to
 * BackPressListener and then asks the presenter to fetch info. showInfo fills the adapter with six
 * rows read from the application's static dataBase record, not from its argument. View lookups go
 * through a lazy id-to-view cache that is emptied in onDestroyView.
 */
package app.datainfo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenterContract;
import app.common.ViewIds;
import app.datainfo.adapter.DataInfoAdapter;
import app.dto.response.DatabaseInfoResponse;
import app.model.enums.DbInfoField;
import app.navigation.AppHelper;
import app.organization.info2.OrganizationInfoPresenter;
import app.organization.info2.OrganizationInfoPresenterImpl;
import app.organization.info2.OrganizationInfoView;
import app.chart.decoration.DividerDecoration;
import app.auth.session.fragment.BasePresenterFragment;
import app.ui.item.ItemData;
import app.ui.pagination.LoadMoreAdapter;
import app.ui.util.DateUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class DataInfoFragment extends BasePresenterFragment implements OrganizationInfoView {


    /**
     * Maps a layout id to the view found for it. It is created on first lookup and cleared when
     * the view is destroyed, so views from an old layout are not handed out.
     */
    public HashMap viewCache;

    @Override
    public View findCachedView(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(key);
        // A missing entry, or a null stored by an earlier failed findViewById, leads to a fresh
        // lookup. When there is no root view yet, or any more, the method returns null and caches
        // nothing.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(key);
            this.viewCache.put(key, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
    /**
     * Assigned in onViewCreated. Reading it earlier, in showInfo or onViewCreated, throws an
     * uninitialized-property exception.
     */
    public DataInfoAdapter adapter;

    @Override
    public int getTitleRes() {
        return R.string.menu_data_info;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void showInfo(DatabaseInfoResponse data) {
        LoadMoreAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Each row pairs a DbInfoField label with display text. When the static dataBase is null,
        // every raw value is null, but the two dates still go through parseDate and
        // formatDateOrDefault, and the voucher count still goes through formatNumber.
        ItemData[] items = new ItemData[]{
                new ItemData(DbInfoField.AccountingSystem, MisaApplication.dataBase != null ? MisaApplication.dataBase.accountingSystemName : null, false, null, null, null, 60),
                new ItemData(DbInfoField.OutwardPriceMethod, MisaApplication.dataBase != null ? MisaApplication.dataBase.outwardPriceMethodName : null, false, null, null, null, 60),
                new ItemData(DbInfoField.TaxMethod, MisaApplication.dataBase != null ? MisaApplication.dataBase.taxMethodName : null, false, null, null, null, 60),
                new ItemData(DbInfoField.StartedDate, DateUtils.formatDateOrDefault$default(DateUtils.parseDate(MisaApplication.dataBase != null ? MisaApplication.dataBase.startedDate : null), null, 1), false, null, null, null, 60),
                new ItemData(DbInfoField.ClosedDate, DateUtils.formatDateOrDefault$default(DateUtils.parseDate(MisaApplication.dataBase != null ? MisaApplication.dataBase.closedDate : null), null, 1), false, null, null, null, 60),
                new ItemData(DbInfoField.VoucherQuantity, AppHelper.formatNumber$default(AppHelper.INSTANCE, MisaApplication.dataBase != null ? MisaApplication.dataBase.voucherQuantity : null, null, 0, null, false, 30).toString(), false, null, null, null, 60)};
        adapter.setItems(t1.a.p.h.d_2.a(items));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no items and must exist before it is attached below. It must
        // also exist before the fetch at the end, because showInfo reads this field.
        this.adapter = new DataInfoAdapter(this.getBaseActivity(), null);
        ((RecyclerView) this.findCachedView(ViewIds.rvDataInfo)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvDataInfo);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDataInfo");
        DataInfoAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        ((RecyclerView) this.findCachedView(ViewIds.rvDataInfo)).addItemDecoration(new DividerDecoration(this.getBaseActivity()));
        // Tapping the back icon delegates to the activity's own back handling. The fetch that
        // follows is issued only after the adapter is attached.
        AppCompatImageView backIcon = (AppCompatImageView) this.findCachedView(ViewIds.ivIconLeft);
        Intrinsics.checkNotNullExpressionValue(backIcon, "ivIconLeft");
        t1.a.p.h.d_2.a(backIcon, new BackPressListener(this));
        ((OrganizationInfoPresenter) this.getPresenter()).fetchInfo();
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new OrganizationInfoPresenterImpl();
    }
}
