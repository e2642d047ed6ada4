/*
 * Given a LicenseListView, subscribes the presenter repository's contact-info request through
 * RequestManager with a LicenseListCallback bound to that same view, so the outcome returns to the
 * view through showContacts.
 */
package app.license.list;

import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LicenseListLoader extends Lambda<Unit> implements Function1<LicenseListView, Unit> {
   public final LicenseListPresenter presenter;

   @Override
   public Unit invoke(LicenseListView it) {
      LicenseListView view = (LicenseListView) it;
      RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, presenter.repository.getContactInfo(new BranchParam(null, null, null, null, null, 31, null)), new LicenseListCallback(view), false, 8);
      return Unit.INSTANCE;
   }

   public LicenseListLoader(LicenseListPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
