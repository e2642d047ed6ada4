package app.login;

import android.view.View;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Click handler that requests camera and storage permissions before scanning.
 */
public final class CameraPermissionClickAction extends i implements l<View, h> {

	public final LoginFragment fragment;

	public CameraPermissionClickAction(LoginFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override public final h a(View it) {
		if (it == null) {
			v1.n.c.h.a("it");
			throw null;
		} else {
			// ScanAction is passed as the first callback and NoOpAction as the second.
			fragment.getBaseActivity().requestPermissions(new ScanAction(this), NoOpAction.instance, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			// This event is sent on every click, whatever the permission outcome.
			t1.a.p.h.d_2.b("TaxCode_Action_Demo_Login");

			return h.a;
		}
	}
}
