/*
 * Click callback shared by several controls of ScanTaxCodeFragment; the kind fixed at construction
 * picks the action, and target is cast to that fragment. Kind 0 toggles the help panel, 1 and 2
 * hide it, 3 presses back, 4 opens an image chooser, 5 opens the history screen and 6 toggles the
 * flashlight. Every kind first rejects a null view, and a kind outside 0 to 6 throws
 * NullPointerException through throw null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.ViewIds;
import app.scanner.taxcode.ScanTaxCodeFragment;
import app.tax.history.TaxCodeHistoryFragment;
import t1.a.p.h.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.ScanActivity;
import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView;

public final class ScanClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object target;

    public ScanClickHandler(int i, Object obj) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View view) {
        View view2 = view;
        switch (this.kind) {
            case 0:
                if (view2 == null) {
                    // The Kotlin null check throws for the null argument named it, so the
                    // following throw null is never reached; the same guard opens every case.
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ScanTaxCodeFragment scanTaxCodeFragment = (ScanTaxCodeFragment) this.target;
                    scanTaxCodeFragment.showHelp = !scanTaxCodeFragment.showHelp;
                    // The flag is flipped first and then updateHelpVisibility is called; two
                    // presses return showHelp to its starting value.
                    scanTaxCodeFragment.updateHelpVisibility();
                    return Unit.INSTANCE;
                }
            case 1:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ScanTaxCodeFragment scanTaxCodeFragment2 = (ScanTaxCodeFragment) this.target;
                    scanTaxCodeFragment2.showHelp = false;
                    scanTaxCodeFragment2.updateHelpVisibility();
                    return Unit.INSTANCE;
                }
            case 2:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ScanTaxCodeFragment scanTaxCodeFragment3 = (ScanTaxCodeFragment) this.target;
                    scanTaxCodeFragment3.showHelp = false;
                    scanTaxCodeFragment3.updateHelpVisibility();
                    return Unit.INSTANCE;
                }
            case 3:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    ((ScanTaxCodeFragment) this.target).requireActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
            case 4:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    d_2.b("TaxCode_Action_ViewAttachImage_ScanView");
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    ((ScanTaxCodeFragment) this.target).startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    return Unit.INSTANCE;
                }
            case 5:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    d_2.b("TaxCode_Action_ViewHistory_ScanView");
                    ScanActivity.builder(((ScanTaxCodeFragment) this.target).requireActivity()).start(TaxCodeHistoryFragment.class);
                    return Unit.INSTANCE;
                }
            case 6:
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // isProcessing serves here as the flash state. Example: with it false, a press
                    // shows ic_icon_flashlight_off, turns the flash on and sets it true; the next
                    // press turns the flash off, shows ic_icon_flashlight_on and sets it false.
                    if (((ScanTaxCodeFragment) this.target).isProcessing) {
                        ((ScannerView) ((ScanTaxCodeFragment) this.target).findViewCached(ViewIds.scanner)).setFlash(false);
                        ((AppCompatImageView) ((ScanTaxCodeFragment) this.target).findViewCached(ViewIds.ivSplash)).setImageResource(R.drawable.ic_icon_flashlight_on);
                    } else {
                        ((AppCompatImageView) ((ScanTaxCodeFragment) this.target).findViewCached(ViewIds.ivSplash)).setImageResource(R.drawable.ic_icon_flashlight_off);
                        ((ScannerView) ((ScanTaxCodeFragment) this.target).findViewCached(ViewIds.scanner)).setFlash(true);
                    }
                    ((ScanTaxCodeFragment) this.target).isProcessing = !((ScanTaxCodeFragment) this.target).isProcessing;
                    return Unit.INSTANCE;
                }
            default:
                throw null;
        }
    }
}
