package app.license.list;

import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Runs against the view passed in and subscribes the contact-info request. Results go to
 * LicenseListCallback.
 */
public final class LicenseListLoader extends i implements l<LicenseListView, h> {
   public final LicenseListPresenter presenter;

   @Override
   public Object a(Object it) {
      LicenseListView view = (LicenseListView) it;
      // Each run creates a new callback bound to the view given as the argument, not a stored one.
      RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, presenter.repository.getContactInfo(new BranchParam(null, null, null, null, null, 31, null)), new LicenseListCallback(view), false, 8);
      return h.a;
   }

   public LicenseListLoader(LicenseListPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
