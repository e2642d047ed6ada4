package app.login;

import app.dialog.TryScanLimitedDialog;
import app.scanner.taxcode.ScanTaxCodeFragment;

import v1.h;
import v1.n.b.a;
import v1.n.c.i;

import vn.com.cyretro.smemobile.screen.ScanActivity;

/**
 * Opens the tax-code scanner unless the scan limit has been reached.
 */
public final class ScanAction extends i implements a<h> {

    public final CameraPermissionClickAction fragment;

    public ScanAction(CameraPermissionClickAction fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final h a() {
        LoginFragment loginPresenter = fragment.fragment;
        // Five or more counts as reached; at four the scanner still opens.
        if (loginPresenter.scanLimit >= 5) {
            TryScanLimitedDialog dialog = new TryScanLimitedDialog();
            // The dialog's login button runs OpenAppSettingsAction, which logs out.
            dialog.onLoginClick = new OpenAppSettingsAction(this);
            q1.l.a.h fm = fragment.fragment.getChildFragmentManager();
            v1.n.c.h.a(fm, "childFragmentManager");
            // Shown through the child fragment manager, so it is tied to the login fragment.
            dialog.a(fm, (String) null);
        } else {
            (new ScanActivity.Builder(loginPresenter)).start(ScanTaxCodeFragment.class);
        }

        return h.a;
    }
}
