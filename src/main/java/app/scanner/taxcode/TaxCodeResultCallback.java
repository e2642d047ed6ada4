/*
 * Updates the crop screen's labels from a tax code String. A non-empty result is written to
 * tvTaxCode, which is then shown, and tvGuide switches to the success text and background; an
 * empty result switches tvGuide to the error text and background. Either way tvAgain gets the
 * scan-again text before loading is hidden.
 */
package app.scanner.taxcode;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;

import t1.a.p.h.ViewExtensions;
import shared.base.observers.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

/**
 * Drives the crop screen from a String result. The loading indicator is shown on start and hidden
 * on success, error or cancel; onSuccess also updates the labels.
 */
public final class TaxCodeResultCallback extends ResultObserver {
    public final CropFragment fragment;

    @Override
    public void onStart() {
        this.fragment.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable fails the Kotlin parameter check and throws a NullPointerException, so
        // loading stays visible.
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        this.fragment.hideLoading();
    }

    @Override
    public void onCancel() {
        this.fragment.hideLoading();
    }

    public TaxCodeResultCallback(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException for a non-String result; a null result fails the
        // Kotlin null check below.
        String str = (String) result;
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "result");
            throw null;
        }
        // Any non-empty string counts as found and its format is not checked here; the empty case
        // leaves tvTaxCode untouched.
        boolean found = str.length() > 0;
        if (found) {
            TextView taxCodeText = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvTaxCode);
            Intrinsics.checkNotNullExpressionValue(taxCodeText, "tvTaxCode");
            taxCodeText.setText(str);
            AppCompatTextView taxCodeView = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvTaxCode);
            Intrinsics.checkNotNullExpressionValue(taxCodeView, "tvTaxCode");
            ViewExtensions.showView(taxCodeView);
            TextView guideText = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvGuide);
            Intrinsics.checkNotNullExpressionValue(guideText, "tvGuide");
            guideText.setText(this.fragment.getString(R.string.scan_success_guide));
            ((AppCompatTextView) this.fragment.findCachedView(ViewIds.tvGuide)).setBackgroundResource(R.drawable.bg_crop_guide_success);
        } else {
            TextView guideText = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvGuide);
            Intrinsics.checkNotNullExpressionValue(guideText, "tvGuide");
            guideText.setText(this.fragment.getString(R.string.scan_error_guide));
            ((AppCompatTextView) this.fragment.findCachedView(ViewIds.tvGuide)).setBackgroundResource(R.drawable.bg_crop_guide_error);
        }
        // This runs for both outcomes, so the retry label reads scan-again after every successful
        // callback.
        TextView againText = (AppCompatTextView) this.fragment.findCachedView(ViewIds.tvAgain);
        Intrinsics.checkNotNullExpressionValue(againText, "tvAgain");
        againText.setText(this.fragment.getString(R.string.scan_again));
        // If a view lookup above returns null, the Kotlin null check throws before this line and
        // the loading indicator stays shown.
        this.fragment.hideLoading();
    }
}
