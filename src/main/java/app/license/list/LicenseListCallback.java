/*
 * Turns the contact-list response for a LicenseListView into contacts. showData parses the JSON
 * string and passes the result, or null, to showContacts, while showMessage passes an empty list.
 * Failures and results are forwarded to d_2.a, and loading and error-code events are ignored.
 */
package app.license.list;

import app.auth.session.BaseView2;
import app.dto.response.ContactPerson;
import app.ui.contract.DataCallback;
import t1.a.p.h.d_2;

import java.util.ArrayList;

import r1.j.c.l;

public final class LicenseListCallback implements DataCallback {
   public final LicenseListView view;

   @Override
   public void showErrorCode(int code) {
   }

   @Override
   public void showFailure(Throwable error, BaseView2 errorView) {
      d_2.a(this, error, errorView);
   }

   @Override
   public void showLoading() {
   }

   @Override
   public void showResult(boolean success, BaseView2 resultView) {
      d_2.a(success, resultView);
   }

   @Override
   public void hideLoading() {
   }

   /**
    * A null or empty string, or one whose parse throws, gives showContacts null rather than an
    * empty list.
    */
   @Override
   public void showData(Object data) {
      String json = (String) data;
      LicenseListView view = this.view;
      ArrayList contacts = null;
      Object parsed = null;
      if (json != null) {
         if (json.length() != 0) {
            try {
               l builder = new l();
               builder.j = true;
               parsed = builder.a().a(json, new LicenseListType().b);
            } catch (Exception e) {
               // unparsable JSON leaves the list null
            }
         }

         contacts = (ArrayList) parsed;
      }

      view.showContacts(contacts);
   }

   @Override
   public void showMessage(String message) {
      // A message is answered with an empty list, unlike the null that showData passes for missing
      // data.
      this.view.showContacts(new ArrayList<ContactPerson>());
   }

   public LicenseListCallback(LicenseListView view) {
      this.view = view;
   }
}
