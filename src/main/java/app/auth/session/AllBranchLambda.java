package app.auth.session;

import app.feedback.model.BranchParam;

/**
 * Sends the branch request. UserInfoCallback stores the result and then checks permissions.
 */
final class AllBranchLambda extends v1.n.c.i implements v1.n.b.l {
    public final BasePresenter basePresenter;
    public final boolean refresh;
    public final boolean forceReload;
    public final v1.n.b.a onError;
    public final v1.n.b.a onDone;

    AllBranchLambda(BasePresenter basePresenter, boolean z, boolean z2, v1.n.b.a aVar, v1.n.b.a aVar2) {
        super(1);
        this.basePresenter = basePresenter;
        this.refresh = z;
        this.forceReload = z2;
        this.onError = aVar;
        this.onDone = aVar2;
    }

    @Override
    public Object a(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            // refresh goes to the request manager. forceReload is read only by the callback.
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getBranches(new BranchParam(null, null, null, null, null, 31, null)), new UserInfoCallback(this, baseView2), this.refresh);
            return v1.h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
