package app.auth.session;

import app.feedback.model.BranchParam;

/**
 * Sends the permission request. onBegin runs on loading, onCached when permissions are unchanged
 * or after the round setting, and onError on a message.
 */
public final class CheckPermissionLambda extends v1.n.c.i implements v1.n.b.l {
    public final BasePresenter basePresenter;
    public final boolean forceRefresh;
    public final v1.n.b.a onBegin;
    public final v1.n.b.a onCached;
    public final v1.n.b.a onError;

    public CheckPermissionLambda(BasePresenter basePresenter, v1.n.b.a aVar, v1.n.b.a aVar2, v1.n.b.a aVar3, boolean z) {
        super(1);
        this.basePresenter = basePresenter;
        this.onBegin = aVar;
        this.onCached = aVar2;
        this.onError = aVar3;
        this.forceRefresh = z;
    }

    @Override
    public Object a(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            // forceRefresh is passed where the other lambdas pass refresh.
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getPermission(new BranchParam(null, null, null, null, null, 31, null)), new PermissionCallback(this), this.forceRefresh);
            return v1.h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
