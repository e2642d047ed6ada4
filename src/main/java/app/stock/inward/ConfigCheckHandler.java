/*
 * Runs before research data is loaded. If the application-wide pendingCount has not been fetched
 * yet, it requests the decimal-format setting through the request manager and lets
 * ResearchConfigCallback store it and then load. Otherwise it asks the view to load straight away.
 */
package app.stock.inward;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.data.params.DecimalFormatParam;

public final class ConfigCheckHandler extends Lambda<Unit> implements Function1<ResearchView, Unit> {

    public final ResearchPresenter owner;

    public ConfigCheckHandler(ResearchPresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(ResearchView view) {
        // pendingCount is still null after a response that carried no data, so the next call
        // requests it again.
        if (MisaApplication.pendingCount == null) {
            final ResearchConfigCallback callback = new ResearchConfigCallback(view);
            RequestManager.subscribeDefaults(
                    RequestManager.INSTANCE,
                    view,
                    owner.repository.getDecimalFormat(new DecimalFormatParam()),
                    callback,
                    false,
                    8
            );
        } else {
            view.loadData();
        }
        return Unit.INSTANCE;
    }

}
