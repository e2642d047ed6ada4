/*
 * Request step for the customer-debt list, run with a CustomerView. It disposes the controller's
 * running request, asks the repository for the data of the stored ResearchParam, and stores the
 * new Disposable back on the controller. LoadCustomersCallback is given this action, so the
 * response is delivered together with the same ResearchParam.
 */
package app.lorrora;

import app.auth.session.RequestManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class LoadCustomersAction extends Lambda<Unit> implements Function1<CustomerView, Unit> {
    public final CustomerController controller;
    public final ResearchParam researchParam;

    public LoadCustomersAction(CustomerController customerController, ResearchParam researchParam) {
        super(1);
        this.controller = customerController;
        this.researchParam = researchParam;
    }

    @Override
    public Unit invoke(CustomerView customerView) {
        if (customerView != null) {
            // Disposing the previous subscription first leaves only the latest request subscribed.
            Disposable disposable = this.controller.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            CustomerController customerController = this.controller;
            // Storing the new Disposable on the shared controller lets the next call dispose it.
            customerController.disposable = RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, customerView, customerController.repository.getLorroRa(this.researchParam), new LoadCustomersCallback(this, customerView), false, 8);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
