/*
 * Task that BasePresenter.checkPermission$default builds. With the attached view, it requests the
 * permission data and hands the reply to a PermissionCallback. onBegin runs when loading starts.
 * onCached runs when the stored permissions are unchanged, or after the round-setting refresh.
 * onError runs on a message.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.model.BranchParam;

public final class CheckPermissionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasePresenter basePresenter;
    public final boolean forceRefresh;
    public final kotlin.jvm.functions.Function0 onBegin;
    public final kotlin.jvm.functions.Function0 onCached;
    public final kotlin.jvm.functions.Function0 onError;

    /**
     * The argument order differs from the field order: aVar is onBegin, aVar2 is onCached, aVar3
     * is onError, and the boolean comes last. checkPermission$default passes its first, third and
     * second callbacks in that order.
     */
    public CheckPermissionLambda(BasePresenter basePresenter, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, kotlin.jvm.functions.Function0 aVar3, boolean z) {
        super(1);
        this.basePresenter = basePresenter;
        this.onBegin = aVar;
        this.onCached = aVar2;
        this.onError = aVar3;
        this.forceRefresh = z;
    }

    @Override
    public Object invoke(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getPermission(new BranchParam(null, null, null, null, null, 31, null)), new PermissionCallback(this), this.forceRefresh);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
