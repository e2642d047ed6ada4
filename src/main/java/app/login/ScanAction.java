/*
 * Callback handed to the permission request by CameraPermissionClickAction. Once the login
 * fragment's scanLimit reaches 5 it shows TryScanLimitedDialog, whose login click logs out through
 * OpenAppSettingsAction; below that it opens ScanActivity on ScanTaxCodeFragment.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.TryScanLimitedDialog;
import app.scanner.taxcode.ScanTaxCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.ScanActivity;

public final class ScanAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * This holds the click handler, not a fragment; the LoginFragment is reached through that
     * handler's own fragment field.
     */
    public final CameraPermissionClickAction fragment;

    public ScanAction(CameraPermissionClickAction fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        LoginFragment loginPresenter = fragment.fragment;
        // Example: a scanLimit of 4 opens the scanner, while 5 or more shows the limit dialog
        // instead.
        if (loginPresenter.scanLimit >= 5) {
            TryScanLimitedDialog dialog = new TryScanLimitedDialog();
            dialog.onLoginClick = new OpenAppSettingsAction(this);
            androidx.fragment.app.FragmentManager fm = fragment.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            // The dialog is added to the child fragment manager with a null tag.
            dialog.show(fm, (String) null);
        } else {
            (new ScanActivity.Builder(loginPresenter)).start(ScanTaxCodeFragment.class);
        }

        return Unit.INSTANCE;
    }
}
