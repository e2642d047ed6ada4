/*
 * Finishes a two-factor step through the view held by TwoFactorCallback. Variant 0 always reports
 * login success. Variant 1 first checks the stored user response. If the response or its userId is
 * missing, it shows the ServiceError text on the view and stops; otherwise it reports success.
 */
package unnamed;

import app.dto.response.UserInfoResponse;
import t1.a.p.h.ViewExtensions;
import auth.twofactor.TwoFactorCallback;
import auth.twofactor.TwoFactorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class ServiceErrorAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The TwoFactorCallback whose view receives success or the error message.
     */
    public final Object target;

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ((TwoFactorCallback) this.target).view.onLoginSuccess();
                return Unit.INSTANCE;
            case 1:
                final UserInfoResponse userResponse = MisaApplication.userResponse;
                // A null response and a response with a null userId are handled the same way. An
                // empty userId string is not null, so it passes the check.
                if ((userResponse != null ? userResponse.userId : null) == null) {
                    TwoFactorView twoFactorView = ((TwoFactorCallback) this.target).view;
                    // The message text comes from the application instance's resources, not from
                    // the view.
                    String string = MisaApplication.Companion.getInstance().getString(R.string.ServiceError);
                    Intrinsics.checkExpressionValueIsNotNull(string, "mInstance.getString(R.string.ServiceError)");
                    ViewExtensions.showMessage(twoFactorView, string, 0, 2, null);
                    return Unit.INSTANCE;
                }
                ((TwoFactorCallback) this.target).view.onLoginSuccess();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public ServiceErrorAction(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }
}
