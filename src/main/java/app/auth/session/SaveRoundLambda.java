/*
 * Task run with the attached view. It requests the round configuration through the presenter's
 * repository and hands the reply to a RoundSettingCallback. That callback stores the reply and
 * runs onDone from its hideLoading hook.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.model.BranchParam;

public final class SaveRoundLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BasePresenter basePresenter;
    public final kotlin.jvm.functions.Function0 onDone;

    public SaveRoundLambda(BasePresenter basePresenter, kotlin.jvm.functions.Function0 aVar) {
        super(1);
        this.basePresenter = basePresenter;
        this.onDone = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        BaseView2 baseView2 = (BaseView2) obj;
        if (baseView2 != null) {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, baseView2, this.basePresenter.repository.getRoundConfig(new BranchParam(null, null, null, null, null, 31, null)), new RoundSettingCallback(this), false, 8);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
