package employee.debtdetail;

import app.auth.session.RequestManager;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

/**
 * Runs the research request for the attached view, using the param built in onViewCreated.
 */
public final class ResearchLoadFunction extends i implements l<EmployeeDebtDetailView, h> {
   public final EmployeeDebtDetailPresenter presenter;
   public final ResearchParam param;

   public ResearchLoadFunction(EmployeeDebtDetailPresenter presenter, ResearchParam param) {
      super(1);
      this.presenter = presenter;
      this.param = param;
   }

   @Override
   public h a(EmployeeDebtDetailView it) {
      // The result goes to a new EmployeeListCallback bound to this same view.
      RequestManager.request(RequestManager.INSTANCE, it, this.presenter.repository.loadResearch(this.param), new EmployeeListCallback(it), false, 8);
      return h.a;
   }
}
