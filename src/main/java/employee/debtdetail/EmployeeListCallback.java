/*
 * Receives the research response for the debt detail screen and forwards the decoded employee list
 * to the view's setContacts. Failures and results go to shared ViewExtensions handlers. The
 * loading, message and error-code callbacks do nothing.
 */
package employee.debtdetail;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import r1.j.c.l;

public final class EmployeeListCallback implements DataCallback {
   public final EmployeeDebtDetailView view;

   public EmployeeListCallback(EmployeeDebtDetailView view) {
      this.view = view;
   }

   @Override
   public void showData(Object any) {
      // The payload must be a String, or the cast throws. A null or empty string, or any exception
      // while decoding, passes null to setContacts, which then clears the contacts.
      String successJson = (String)any;
      EmployeeDebtDetailView itemClick = this.view;
      Object parsed = null;
      if (successJson != null && successJson.length() != 0) {
         try {
            l builder = new l();
            builder.j = true;
            parsed = builder.a().a(successJson, new EmployeeListType().b);
         } catch (Exception e) {
            parsed = null;
         }
      }

      itemClick.setContacts((ArrayList)parsed);
   }

   @Override
   public void showLoading() {
   }

   @Override
   public void showFailure(Throwable e, BaseView2 baseView) {
      ViewExtensions.handleError(this, e, baseView);
   }

   @Override
   public void hideLoading() {
   }

   @Override
   public void showResult(boolean isSuccess, BaseView2 baseView) {
      ViewExtensions.handleResult(isSuccess, baseView);
   }

   @Override
   public void showMessage(String message) {
   }

   @Override
   public void showErrorCode(int errorCode) {
   }
}
