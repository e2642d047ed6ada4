/*
 * Shows earlier tax code lookups read from shared preferences and lets the user open one, or pick
 * an image to be cropped. onViewCreated loads the cached list, builds a HistoryAdapter whose row
 * callback calls openFindBusinessInfo, and wires the picker, back and close controls through
 * TaxCodeHistoryClick. A picked image comes back in onActivityResult with request code 4 and goes
 * to CropFragment with a ScannedTaxCodeCallback. That callback, 200 ms after receiving a tax code,
 * runs OpenBusinessInfoAction, which also ends in openFindBusinessInfo. Views are found through a
 * per-fragment cache that onDestroyView clears.
 */
package app.tax.history;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.business.response.BusinessInfoResponse;
import app.cache.ResearchItemListToken;
import app.common.ViewIds;
import app.navigation.ScreenNavigator;
import app.report.params.TitleParams;
import app.scanner.taxcode.CropFragment;
import app.taxcode.BusinessInfoFragment;
import d.a.a.a.f.base.BaseActivity;
import app.chart.decoration.DividerDecoration;
import app.auth.session.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r1.j.c.l;

import vn.com.cyretro.smemobile.R;

public final class TaxCodeHistoryFragment extends BaseFragment {
    public HistoryAdapter historyAdapter;
    public ArrayList<BusinessInfoResponse> history;
    public HashMap _$_findViewCache;

    /**
     * When navigator.popToFragment returns true for BusinessInfoFragment's class name, the tax
     * code is posted as a TitleParams event on the default EventBus and no screen is created.
     * Otherwise a new BusinessInfoFragment is added with the tax code, or with an empty string if
     * the code is null.
     */
    public static final void openFindBusinessInfo(TaxCodeHistoryFragment fragment, String taxCode) {
        ScreenNavigator navigator = fragment.getBaseActivity().getNavigator();
        String name = BusinessInfoFragment.class.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "FindBusinessInfoFragment::class.java.name");
        if (!navigator.popToFragment(name)) {
            BaseActivity baseActivity = fragment.getBaseActivity();
            BusinessInfoFragment findBusinessInfoFragment = new BusinessInfoFragment();
            findBusinessInfoFragment.taxCode = taxCode == null ? "" : taxCode;
            BaseActivity.addFragment$default(baseActivity, findBusinessInfoFragment, false, 0, null, 14, null);
            return;
        }
        EventBus.getDefault().post(new TitleParams(taxCode));
    }

    /** Arguments of the history screen when it is started in its own ScanActivity. */
    public static Bundle createArgs() {
        return new Bundle();
    }

    /** The history screen, opened from the screen whose class name is given. */
    public static TaxCodeHistoryFragment newInstance(String fromScreen) {
        TaxCodeHistoryFragment fragment = new TaxCodeHistoryFragment();
        Bundle args = createArgs();
        // The screen the history was opened from is stored under KEY_FROM_SCREEN in the otherwise
        // empty arguments bundle.
        args.putString("KEY_FROM_SCREEN", fromScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override // app.ui.fragment.BaseFragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Reports this screen to Firebase Analytics under a fixed screen name before the list is
        // built.
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Lịch sử tra cứu mã số thuế", null);
        Context context = getBaseActivity();
        // History lives in the private PREF_LANGUAGE_NAME preferences file. A null activity skips
        // the lookup and leaves the empty list created next.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
        ArrayList arrayList = new ArrayList();
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO", null);
            if (string != null) {
                ArrayList arrayList2 = (ArrayList) null;
                // Each failure ends in an empty list. A missing key keeps the new ArrayList, while
                // an empty string or a parse that throws leaves arrayList2 null, which is replaced
                // just below. For example, a corrupted stored value throws inside the try and the
                // screen shows zero rows.
                if (!(string.length() == 0)) {
                    try {
                        l builder = new l();
                        builder.j = true;
                        // The cached string is parsed with the object built from l, with j set
                        // first, into the list type held by ResearchItemListToken's b.
                        arrayList2 = (ArrayList) builder.a().a(string, new ResearchItemListToken().b);
                    } catch (Exception e) {
                        // an unreadable cache leaves the history empty
                    }
                }
                arrayList = arrayList2;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
            }
        }
        this.history = arrayList;
        BaseActivity baseActivity = getBaseActivity();
        ArrayList<BusinessInfoResponse> arrayList3 = this.history;
        // history was assigned a non-null list just above, so this check passes here.
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("history");
            throw null;
        }
        // Row callback that opens business info for the selected item's tax code. It passes null
        // when the item is null, and openFindBusinessInfo turns that into an empty string for a
        // new screen.
        final class HistoryItemSelected extends Lambda<Unit> implements Function1<BusinessInfoResponse, Unit> {
            public HistoryItemSelected() {
                super(1);
            }

            @Override
            public Unit invoke(BusinessInfoResponse item) {
                openFindBusinessInfo(TaxCodeHistoryFragment.this, item != null ? item.taxCode : null);
                return Unit.INSTANCE;
            }
        }
        this.historyAdapter = new HistoryAdapter(baseActivity, arrayList3, new HistoryItemSelected());
        ((RecyclerView) _$_findCachedViewById(ViewIds.rvHistory)).setHasFixedSize(true);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.rvHistory);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rvHistory");
        recyclerView3.setAdapter(this.historyAdapter);
        ((RecyclerView) _$_findCachedViewById(ViewIds.rvHistory)).addItemDecoration(new DividerDecoration(getBaseActivity()));
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseImage);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "lnChooseImage");
        // Action codes 0, 1 and 2 select TaxCodeHistoryClick's image picker, back and finish
        // behaviour for these three views.
        t1.a.p.h.d_2.a(linearLayout, new TaxCodeHistoryClick(0, this));
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivIconLeft);
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivIconLeft");
        t1.a.p.h.d_2.a(appCompatImageView, new TaxCodeHistoryClick(1, this));
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.vButton);
        Intrinsics.checkExpressionValueIsNotNull(_$_findCachedViewById, "vButton");
        t1.a.p.h.d_2.a(_$_findCachedViewById, new TaxCodeHistoryClick(2, this));
    }

    /**
     * Looks up a view by id once and caches it per id. It returns null without caching when the
     * fragment has no view yet. A null found by findViewById is stored but reads as missing, so
     * later calls for that id search again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Cached views belong to the view hierarchy being destroyed. Clearing them makes the next
     * lookup search the recreated view.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.ui.fragment.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_tax_code_history;
    }

    @Override // app.ui.fragment.BaseFragment, androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The picked image's URI string is taken only when the result code is -1,
        // Activity.RESULT_OK, and data is present. Any other result leaves it null, so nothing is
        // opened.
        String dataString = i2 == -1 ? intent != null ? intent.getDataString() : null : null;
        if (i == 4 && dataString != null) {
            // CropFragment gets the image and a ScannedTaxCodeCallback bound to this fragment,
            // which opens business info when invoked with a tax code.
            BaseActivity.addFragment$default(getBaseActivity(), CropFragment.newInstance(dataString, new ScannedTaxCodeCallback(this)), false, 0, null, 14, null);
        }
    }

    @Override // app.ui.fragment.BaseFragment
    public boolean hasBackButton() {
        return true;
    }

    @Override // app.ui.fragment.BaseFragment
    public int getTitleRes() {
        return R.string.history_scan;
    }

    @Override // app.ui.fragment.BaseFragment
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override // app.ui.fragment.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that views looked up once the view is recreated come from the new
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    /** Receives the tax code read from a picked image. */
    public static final class ScannedTaxCodeCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final TaxCodeHistoryFragment fragment;

        public ScannedTaxCodeCallback(TaxCodeHistoryFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(String taxCode) {
            // taxCode must be non-null. The OpenBusinessInfoAction runs 200 ms later through
            // BaseFragment.runDelayed$default and reaches the fragment through this callback.
            Intrinsics.checkParameterIsNotNull(taxCode, "taxCode");
            // opens the business info screen after a short delay
            BaseFragment.runDelayed$default(fragment, 200L, null, new OpenBusinessInfoAction(this, taxCode), 2, null);
            return Unit.INSTANCE;
        }
    }
}
