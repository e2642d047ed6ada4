package app.productinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.HashMap;

import app.common.ViewIds;
import app.auth.session.fragment.BaseFragment;

import t1.a.p.h.d_2;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class ProductInfoFragment extends BaseFragment {
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_info;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Th\u00f4ng tin s\u1ea3n ph\u1ea9m", null);
        getBaseActivity().changeSystemBarColor(Integer.valueOf(R.drawable.bg_background_header_gradient));
        AppCompatTextView appCompatTextView = (AppCompatTextView) findView(ViewIds.tvVersionName);
        Intrinsics.checkNotNullExpressionValue((Object) appCompatTextView, "tvVersionName");
        // The version shown is a literal passed into the string template, not a value read at run
        // time.
        appCompatTextView.setText(getString(R.string.template_product_version, "3.3.2 R13"));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findView(ViewIds.tvCopyRight);
        Intrinsics.checkNotNullExpressionValue((Object) appCompatTextView2, "tvCopyRight");
        appCompatTextView2.setText(getString(R.string.copyright, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        LinearLayout linearLayout = (LinearLayout) findView(ViewIds.lnHelp);
        Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnHelp");
        // These ids must match ProductInfoClickAction's branches: 0 for the help row, 1 for the
        // website row and 2 for the back icon; any other id would throw on click.
        d_2.a(linearLayout, new ProductInfoClickAction(0, this));
        RelativeLayout relativeLayout = (RelativeLayout) findView(ViewIds.rlWebsite);
        Intrinsics.checkNotNullExpressionValue((Object) relativeLayout, "rlWebsite");
        d_2.a(relativeLayout, new ProductInfoClickAction(1, this));
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(ViewIds.ivBack);
        Intrinsics.checkNotNullExpressionValue((Object) appCompatImageView, "ivBack");
        d_2.a(appCompatImageView, new ProductInfoClickAction(2, this));
    }

    /**
     * Same lookup as ChangeDataFragment.findView: it returns null before the root view exists,
     * without caching. A missing ID stores null, so it is looked up again on the next call.
     */
    public View findView(int i) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so views from the destroyed hierarchy are not returned after the view is
        // recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
