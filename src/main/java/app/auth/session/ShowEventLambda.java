package app.auth.session;

import org.greenrobot.eventbus.EventBus;
import app.report.params.EmptyReportParams;

/**
 * Runs after the round setting request: posts EmptyReportParams (permissions changed), then runs the
 * permission check's onCached.
 */
public final class ShowEventLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PermissionCallback callback;

    @Override
    public kotlin.Unit invoke() {
        EventBus.getDefault().post(new EmptyReportParams());
        kotlin.jvm.functions.Function0 aVar = this.callback.presenter.onCached;
        if (aVar != null) {
            aVar.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowEventLambda(PermissionCallback permissionCallback) {
        super(0);
        this.callback = permissionCallback;
    }
}
