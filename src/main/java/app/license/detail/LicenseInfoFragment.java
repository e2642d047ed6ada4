/*
 * Shows one LicenseResponse as a fixed list of rows. When the view is created, licenseInfo is
 * turned into eleven ItemData rows keyed by LicenseInfoField, wrapped in a LicenseInfoAdapter and
 * attached to the RecyclerView. The back icon and the extend text each get a PackageUrlClick bound
 * to this fragment. Views are looked up through a per-fragment cache that onDestroyView empties.
 */
package app.license.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment;
import app.ui.item.ItemData;
import app.common.ViewIds;
import app.dto.response.LicenseResponse;
import app.model.enums.LicenseInfoField;
import app.ui.util.DateUtils;
import t1.a.p.h.d_2;
import unnamed.PackageUrlClick;
import vn.com.cyretro.smemobile.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LicenseInfoFragment extends BaseFragment {

    public HashMap viewCache;
    /**
     * Must be assigned before onViewCreated, because the rows are built from it once there and
     * nothing in this class rebuilds them. When it is null every row still appears, with a null
     * value.
     */
    public LicenseResponse licenseInfo;
    public LicenseInfoAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this screen to Firebase Analytics each time the view is created.
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Giấy phép", null);
        BaseActivity activity = this.getBaseActivity();
        // One slot per row in display order, from the license number at index 0 to the logo image
        // at index 10.
        ItemData[] items = new ItemData[11];
        LicenseInfoField licenseInfoField = LicenseInfoField.LicenseNo;
        LicenseResponse license = this.licenseInfo;
        ItemData item = new ItemData<>(licenseInfoField, license != null ? license.licenseNo : null, false, null, null, null, 60);
        items[0] = item;
        licenseInfoField = LicenseInfoField.ProvideDate;
        license = this.licenseInfo;
        // Dates are not shown as received: the raw string goes through DateUtils.parseDate and
        // then formatDateOrDefault, and a null license passes null into parseDate.
        item = new ItemData<>(licenseInfoField, DateUtils.formatDateOrDefault(DateUtils.parseDate(license != null ? license.provideDate : null), null, 1), false, null, null, null, 60);
        items[1] = item;
        licenseInfoField = LicenseInfoField.ExpiredDate;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, DateUtils.formatDateOrDefault(DateUtils.parseDate(license != null ? license.expiredDate : null), null, 1), false, null, null, null, 60);
        items[2] = item;
        licenseInfoField = LicenseInfoField.ProductName;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.productName : null, false, null, null, null, 60);
        items[3] = item;
        licenseInfoField = LicenseInfoField.CompanyName;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.companyName : null, false, null, null, null, 60);
        items[4] = item;
        licenseInfoField = LicenseInfoField.CompanyAddress;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.companyAddress : null, false, null, null, null, 60);
        items[5] = item;
        licenseInfoField = LicenseInfoField.CompanyFax;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.companyFax : null, false, null, null, null, 60);
        items[6] = item;
        licenseInfoField = LicenseInfoField.CompanyEmail;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.companyEmail : null, false, null, null, null, 60);
        items[7] = item;
        licenseInfoField = LicenseInfoField.LicenseTypeName;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.licenseTypeName : null, false, null, null, null, 60);
        items[8] = item;
        licenseInfoField = LicenseInfoField.ListSubType;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.listSubType : null, false, null, null, null, 60);
        items[9] = item;
        licenseInfoField = LicenseInfoField.LogoImage;
        license = this.licenseInfo;
        item = new ItemData<>(licenseInfoField, license != null ? license.logoImage : null, false, null, null, null, 60);
        items[10] = item;
        // The adapter gets the list that d_2.a returns for this array, so row order follows the
        // indices above.
        ArrayList list = d_2.a(items);
        this.adapter = new LicenseInfoAdapter(activity, list);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(ViewIds.rvLicenseInfo);
        recyclerView.setHasFixedSize(true);
        // This repeat lookup of rvLicenseInfo is answered from viewCache, not by a new
        // findViewById.
        recyclerView = (RecyclerView)this.findViewCached(ViewIds.rvLicenseInfo);
        LicenseInfoAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // d_2.a receives each view together with a PackageUrlClick holding this fragment, built
        // with 0 for the back icon and 1 for the extend text.
        AppCompatImageView backIcon = (AppCompatImageView)this.findViewCached(ViewIds.ivIconLeft);
        d_2.a(backIcon, new PackageUrlClick(0, this));
        AppCompatTextView extendText = (AppCompatTextView)this.findViewCached(ViewIds.tvExtend);
        d_2.a(extendText, new PackageUrlClick(1, this));
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_license_info;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    /**
     * The inflated layout must contain rvLicenseInfo, ivIconLeft and tvExtend, which onViewCreated
     * looks up and uses directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.framgment_license_info;
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache after the hierarchy is gone keeps findViewCached from returning views
        // of the destroyed hierarchy when the view is recreated.
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Returns the view with the given id, calling findViewById on the current root only on a cache
     * miss and storing the result. When getView() is null it returns null and caches nothing.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);
        // A cached null counts as a miss, so an id that is not in the layout is searched for again
        // on every call.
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

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
