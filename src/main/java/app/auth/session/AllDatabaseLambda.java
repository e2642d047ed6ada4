/*
 * Task that BasePresenter.getAllDatabaseInfo runs with the attached view. It requests the database
 * list and hands the reply to a BranchCallback. That callback stores the list and re-selects a
 * database. When loadBranch is set, it then goes on to the branch check. The flags and callbacks
 * are kept here for that callback to read.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.model.BranchParam;

final class AllDatabaseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasePresenter basePresenter;
    public final boolean refresh;
    public final boolean forceReload;
    public final boolean loadBranch;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onDone;

    AllDatabaseLambda(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2) {
        super(1);
        this.basePresenter = basePresenter;
        this.refresh = z;
        this.forceReload = z2;
        this.loadBranch = z3;
        this.onError = aVar;
        this.onDone = aVar2;
    }

    @Override
    public Object invoke(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            // refresh becomes RequestManager's last argument. forceReload and loadBranch are read
            // only by BranchCallback, which passes them on to checkAndGetAllBranch.
            RequestManager.INSTANCE.executeRequest(baseView2, this.basePresenter.repository.getDatabases(new BranchParam(null, null, null, null, null, 31, null)), new BranchCallback(this, baseView2), this.refresh);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
