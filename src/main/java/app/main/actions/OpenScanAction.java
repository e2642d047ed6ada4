/*
 * Callback that opens ScanActivity hosting ScanTaxCodeFragment, using the MainActivity held by the
 * SearchClickHandler that created it; that handler passes it as the first callback to
 * requestPermissions.
 */
package app.main.actions;

import android.content.Context;

import app.scanner.taxcode.ScanTaxCodeFragment;

import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.screen.ScanActivity;

public final class OpenScanAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final SearchClickHandler owner;

    @Override
    public kotlin.Unit invoke() {
        ScanActivity.Builder builder = ScanActivity.builder((Context) this.owner.activity);
        builder.start(ScanTaxCodeFragment.class);
        return kotlin.Unit.INSTANCE;
    }

    public OpenScanAction(SearchClickHandler searchClickHandler) {
        super(0);
        this.owner = searchClickHandler;
    }
}
