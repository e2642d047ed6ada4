/*
 * Lambda that ResearchPresenter.getProviderInfo hands to execute; it starts the vendor list
 * request for one ResearchParam. It keeps at most one such request alive on the presenter.
 */
package app.debt.research2;

import app.auth.session.RequestManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class LoadHandler extends Lambda<Unit> implements Function1<ResearchListCallback, Unit> {
    public final ResearchPresenter presenter;
    public final ResearchParam param;

    public LoadHandler(ResearchPresenter presenter, ResearchParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke(ResearchListCallback callback) {
        Disposable d = this.presenter.disposable;
        // Disposing the previous subscription first means that if one load is still running when
        // another starts, only the later result reaches the view.
        if (d != null) {
            d.dispose();
        }

        ResearchPresenter presenter = this.presenter;
        // The new Disposable is stored so the next invoke can cancel it.
        presenter.disposable = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE,
                callback, presenter.repository.getResearch(this.param), new JsonListCallback(this, callback), false, 8);
        return Unit.INSTANCE;
    }
}
