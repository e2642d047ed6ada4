/*
 * Task that BasePresenter.checkAndGetAllBranch runs with the attached view. It requests the branch
 * list through the presenter's repository and hands the reply to a UserInfoCallback. That callback
 * stores the branches and moves on to the permission check. The fields keep the caller's flags and
 * callbacks so the callback can read them later.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.model.BranchParam;

final class AllBranchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasePresenter basePresenter;
    public final boolean refresh;
    public final boolean forceReload;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onDone;

    AllBranchLambda(BasePresenter basePresenter, boolean z, boolean z2, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2) {
        super(1);
        this.basePresenter = basePresenter;
        this.refresh = z;
        this.forceReload = z2;
        this.onError = aVar;
        this.onDone = aVar2;
    }

    @Override
    public Object invoke(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            // refresh is passed as RequestManager's last argument. forceReload, onError and onDone
            // are read only by UserInfoCallback. A null view fails the Kotlin null check below.
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getBranches(new BranchParam(null, null, null, null, null, 31, null)), new UserInfoCallback(this, baseView2), this.refresh);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
