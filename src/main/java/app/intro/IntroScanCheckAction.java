/*
 * Runs on the intro demo-scan path and holds the IntroRegisterClickListener only to reach its
 * IntroActivity. It checks the activity's scanLimit and either starts ScanActivity with
 * ScanTaxCodeFragment or shows TryScanLimitedDialog, whose login click is wired to
 * IntroScanGuideAction.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.dialog.TryScanLimitedDialog;
import app.scanner.taxcode.ScanTaxCodeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.ScanActivity;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

public final class IntroScanCheckAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final IntroRegisterClickListener owner;

    public IntroScanCheckAction(IntroRegisterClickListener introRegisterClickListener) {
        super(0);
        this.owner = introRegisterClickListener;
    }

    // Opens the scanner, or the limit dialog once the trial scans are used up
    @Override
    public Unit invoke() {
        IntroActivity introActivity = this.owner.activity;
        // The limit is inclusive: a scanLimit of 4 still opens the scanner, while 5 or more shows
        // the dialog.
        if (introActivity.scanLimit >= 5) {
            TryScanLimitedDialog tryScanLimitedDialog = new TryScanLimitedDialog();
            tryScanLimitedDialog.onLoginClick = new IntroScanGuideAction(this);
            androidx.fragment.app.FragmentManager p = this.owner.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(p, "supportFragmentManager");
            // Shown with a null tag on the activity's support FragmentManager.
            tryScanLimitedDialog.show(p, null);
        } else {
            ScanActivity.builder((Context) introActivity).start(ScanTaxCodeFragment.class);
        }
        return Unit.INSTANCE;
    }
}
