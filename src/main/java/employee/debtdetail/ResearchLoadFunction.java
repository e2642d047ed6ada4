/*
 * One-argument function handed to ifViewAttached. When invoked with a view, it sends the
 * repository's loadResearch request with the stored parameters through RequestManager. It routes
 * the response to a new EmployeeListCallback bound to that same view and returns Unit.
 */
package employee.debtdetail;

import app.auth.session.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class ResearchLoadFunction extends Lambda<Unit> implements Function1<EmployeeDebtDetailView, Unit> {
   public final EmployeeDebtDetailPresenter presenter;
   public final ResearchParam param;

   public ResearchLoadFunction(EmployeeDebtDetailPresenter presenter, ResearchParam param) {
      super(1);
      this.presenter = presenter;
      this.param = param;
   }

   @Override
   public Unit invoke(EmployeeDebtDetailView it) {
      RequestManager.request(RequestManager.INSTANCE, it, this.presenter.repository.loadResearch(this.param), new EmployeeListCallback(it), false, 8);
      return Unit.INSTANCE;
   }
}
