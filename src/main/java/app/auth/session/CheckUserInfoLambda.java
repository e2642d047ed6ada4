/*
 * Task that checkAndGetUserInfo$default runs when no cached userId exists or a reload is forced.
 * With the attached view, it requests the user info and hands the reply to a
 * CheckUserInfoCallback. That callback reads the stored flags and callbacks to continue the chain.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class CheckUserInfoLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasePresenter basePresenter;
    public final boolean checkBranch;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onError;
    public final boolean refresh;
    public final boolean silent;

    /**
     * z is refresh. z2 is silent, which decides whether databases load next. z3 is checkBranch,
     * the force flag passed on to the later steps.
     */
    public CheckUserInfoLambda(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2) {
        super(1);
        this.basePresenter = basePresenter;
        this.refresh = z;
        this.silent = z2;
        this.checkBranch = z3;
        this.onError = aVar;
        this.onDone = aVar2;
    }

    @Override
    public Object invoke(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getUserInfo(), new CheckUserInfoCallback(this, baseView2), this.refresh);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
