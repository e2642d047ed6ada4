package app.auth.session;

import app.feedback.model.BranchParam;

/**
 * Requests the round setting with a fixed false flag instead of a caller's refresh flag. onDone
 * follows the request.
 */
public final class SaveRoundLambda extends v1.n.c.i implements v1.n.b.l {
    public final BasePresenter basePresenter;
    public final v1.n.b.a onDone;

    public SaveRoundLambda(BasePresenter basePresenter, v1.n.b.a aVar) {
        super(1);
        this.basePresenter = basePresenter;
        this.onDone = aVar;
    }

    @Override
    public Object a(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, baseView2, this.basePresenter.repository.getRoundConfig(new BranchParam(null, null, null, null, null, 31, null)), new RoundSettingCallback(this), false, 8);
            return v1.h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
