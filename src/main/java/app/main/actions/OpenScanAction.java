package app.main.actions;

import android.content.Context;

import app.scanner.taxcode.ScanTaxCodeFragment;

import v1.n.b.a;

import vn.com.cyretro.smemobile.screen.ScanActivity;

/**
 * Given to requestPermissions as its first callback. It opens the tax-code scanner from the owning
 * handler's activity.
 */
public final class OpenScanAction extends v1.n.c.i implements a<v1.h> {
    public final SearchClickHandler owner;

    @Override
    public Object a() {
        ScanActivity.Builder builder = ScanActivity.builder((Context) this.owner.activity);
        builder.start(ScanTaxCodeFragment.class);
        return v1.h.a;
    }

    public OpenScanAction(SearchClickHandler searchClickHandler) {
        super(0);
        this.owner = searchClickHandler;
    }
}
