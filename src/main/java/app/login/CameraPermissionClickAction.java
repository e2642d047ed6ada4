/*
 * View click handler that asks the fragment's base activity for the camera and two storage
 * permissions, passing a ScanAction bound to this handler and the shared NoOpAction as the two
 * callbacks, then hands a fixed string to a helper before returning.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraPermissionClickAction extends Lambda<Unit> implements Function1<View, Unit> {

	public final LoginFragment fragment;

	public CameraPermissionClickAction(LoginFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override public final Unit invoke(View it) {
		// A null view ends in an exception naming "it", so the permission request is never
		// reached.
		if (it == null) {
			Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		} else {
			fragment.getBaseActivity().requestPermissions(new ScanAction(this), NoOpAction.instance, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
			t1.a.p.h.d_2.b("TaxCode_Action_Demo_Login");

			return Unit.INSTANCE;
		}
	}
}
