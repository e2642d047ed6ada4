/*
 * Handles a tap on the manual-input control: it logs an analytics event, stops the camera scanner
 * through setState(STOP) and shows a TaxCodeDialog. Both dialog callbacks share a BooleanRef that
 * starts at true: the select callback clears it, and the dismiss callback restarts scanning only
 * while it is still true.
 */
package app.scanner.taxcode;

import android.view.View;

import app.common.ViewIds;

import app.taxcode.dialog.TaxCodeDialog;

import t1.a.p.h.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView;

public final class ManualInputClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ScanTaxCodeFragment fragment;

    @Override
    public Unit invoke(View view) {
        // A null view fails the Kotlin parameter check, which throws a NullPointerException.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        ViewExtensions.logEvent("TaxCode_Action_ManualInput");
        ((ScannerView) this.fragment.findViewCached(ViewIds.scanner)).scanner.setState(CameraScanner.ScanState.STOP);
        BooleanRef flag = new BooleanRef();
        flag.element = true;
        TaxCodeDialog taxCodeDialog = new TaxCodeDialog();
        taxCodeDialog.selectListener =new ManualInputResultCallback(this, flag);
        taxCodeDialog.dismissListener = new ManualInputDismissAction(this, flag);
        taxCodeDialog.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }

    public ManualInputClickListener(ScanTaxCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
