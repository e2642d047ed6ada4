/*
 * Shows company information as twelve labelled rows. onViewCreated creates an empty
 * OrganizationInfoAdapter, attaches it to the RecyclerView, wires the back icon and asks the
 * presenter to fetchInfo. The request ends in OrganizationInfoCallback, which calls showInfo, and
 * showInfo replaces the adapter's items. Views are looked up through a per-fragment cache that
 * onDestroyView clears.
 */
package app.organization.info2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.ui.item.ItemData;
import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import app.model.enums.CompanyInfoField;
import app.navigation.AppHelper;
import app.organization.info.adapter.OrganizationInfoAdapter;
import t1.a.p.h.d_2;

import java.util.ArrayList;
import java.util.HashMap;

import vn.com.cyretro.smemobile.R;

public final class OrganizationInfoFragment extends BaseFragment2 implements OrganizationInfoView {
    public HashMap viewCache;
    /**
     * Created in onViewCreated before fetchInfo is called. showInfo writes into it, so it has to
     * exist before any response is delivered.
     */
    public OrganizationInfoAdapter adapter;

    @Override
    public void showInfo(DatabaseInfoResponse response) {
        OrganizationInfoAdapter adapter = this.adapter;
        ItemData[] items = new ItemData[12];
        ItemData item = new ItemData<>(CompanyInfoField.CompanyName, response != null ? response.companyName : null, false, null, null, null, 60);
        items[0] = item;
        item = new ItemData<>(CompanyInfoField.CompanyTaxCode, response != null ? response.companyTaxCode : null, false, null, null, null, 60);
        items[1] = item;
        item = new ItemData<>(CompanyInfoField.CompanyAddress, response != null ? response.companyAddress : null, false, null, null, null, 60);
        items[2] = item;
        item = new ItemData<>(CompanyInfoField.Website, response != null ? response.website : null, false, null, null, null, 60);
        items[3] = item;
        item = new ItemData<>(CompanyInfoField.CompanyType, response != null ? response.companyType : null, false, null, null, null, 60);
        items[4] = item;
        item = new ItemData<>(CompanyInfoField.CompanyArea, response != null ? response.companyArea : null, false, null, null, null, 60);
        items[5] = item;
        // The five counts (branches, employees, sales, vouchers and customers) go through
        // AppHelper.formatNumber and toString, so they reach the adapter as formatted text. The
        // other seven fields are passed as received.
        item = new ItemData<>(CompanyInfoField.QuantityOfBranch, AppHelper.formatNumber(AppHelper.INSTANCE, response != null ? response.quantityOfBranch : null, null, 0, null, false, 30).toString(), false, null, null, null, 60);
        items[6] = item;
        item = new ItemData<>(CompanyInfoField.SalesChanel, response != null ? response.salesChannel : null, false, null, null, null, 60);
        items[7] = item;
        item = new ItemData<>(CompanyInfoField.QuantityOfEmployee, AppHelper.formatNumber(AppHelper.INSTANCE, response != null ? response.quantityOfEmployee : null, null, 0, null, false, 30).toString(), false, null, null, null, 60);
        items[8] = item;
        item = new ItemData<>(CompanyInfoField.QuantityOfSale, AppHelper.formatNumber(AppHelper.INSTANCE, response != null ? response.quantityOfSale : null, null, 0, null, false, 30).toString(), false, null, null, null, 60);
        items[9] = item;
        item = new ItemData<>(CompanyInfoField.QuantityOfVoucher, AppHelper.formatNumber(AppHelper.INSTANCE, response != null ? response.quantityOfVoucher : null, null, 0, null, false, 30).toString(), false, null, null, null, 60);
        items[10] = item;
        item = new ItemData<>(CompanyInfoField.QuantityOfCustomer, AppHelper.formatNumber(AppHelper.INSTANCE, response != null ? response.quantityOfCustomer : null, null, 0, null, false, 30).toString(), false, null, null, null, 60);
        items[11] = item;
        ArrayList list = d_2.a(items);
        adapter.setItems(list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Thông tin đơn vị", null);
        // The adapter starts with null items and gets rows only when showInfo runs.
        this.adapter = new OrganizationInfoAdapter(this.getBaseActivity(), null);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.rvDataInfo);
        recyclerView.setHasFixedSize(true);
        // This repeat lookup of rvDataInfo comes from viewCache rather than a new findViewById.
        recyclerView = (RecyclerView)this.findViewCached(ViewIds.rvDataInfo);
        OrganizationInfoAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        AppCompatImageView backIcon = (AppCompatImageView)this.findViewCached(ViewIds.ivIconLeft);
        // fetchInfo runs in the statement after this one and comes last, because its result
        // reaches showInfo, which needs the adapter set above.
        d_2.a(backIcon, new BackClickAction(this));
        ((OrganizationInfoPresenter)this.getPresenter()).fetchInfo();
    }

    /**
     * The returned presenter also implements OrganizationInfoPresenter, which the cast of
     * getPresenter() in onViewCreated relies on.
     */
    @Override
    public BasePresenterContract createPresenter() {
        return new OrganizationInfoPresenterImpl();
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_organization_info;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain rvDataInfo and ivIconLeft, which onViewCreated uses directly.
        return R.layout.fragment_organization_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Returns the view with the given id, calling findViewById on the current root only when the
     * cache has no non-null entry. Before the view exists, or after it is destroyed, getView() is
     * null and null is returned.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    /**
     * Clears the entries but keeps the map, so findViewCached reuses it after the view is
     * recreated. onDestroyView calls this after super so that old views are not returned.
     */
    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
