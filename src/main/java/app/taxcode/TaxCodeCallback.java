/*
 * Receives the result of a tax code lookup and routes it to the TaxCodeView. A response with code
 * 200 shows the business info under the tax code that was searched for, and anything else becomes
 * an error. The loading and error-code callbacks do nothing, while failure and result handling are
 * delegated to ViewExtensions.
 */
package app.taxcode;

import app.auth.session.BaseView2;
import app.business.response.BaseOrgResponse;
import app.business.response.BusinessInfoResponse;
import t1.a.p.h.ViewExtensions;
import app.ui.contract.DataCallback;

public final class TaxCodeCallback implements DataCallback {
   public final TaxCodeView view;
   public final TaxCodeLookupAction lookupAction;

   @Override
   public void showLoading() {
   }

   @Override
   public void hideLoading() {
   }

   @Override
   public void showErrorCode(int code) {
   }

   @Override
   public void showMessage(String message) {
      // The shared error display is skipped for a null or empty message, but view.showError is
      // still called with it.
      if (true ^ (message == null || message.length() == 0)) {
         ViewExtensions.showError(this.view, message, 0, 2, null);
      }

      this.view.showError(message);
   }

   @Override
   public void showFailure(Throwable e, BaseView2 options) {
      ViewExtensions.showFailure(this, e, options);
   }

   @Override
   public void showResult(boolean result, BaseView2 options) {
      ViewExtensions.showResult(result, options);
   }

   @Override
   public void showData(Object data) {
      BaseOrgResponse response = (BaseOrgResponse) data;
      if (response != null && response.code == 200) {
         // The tax code is read back from the lookup action that created this callback.
         this.view.showTaxCodeInfo((BusinessInfoResponse) response.data, this.lookupAction.taxCode);
      } else {
         // A null response reports a null message.
         this.showMessage(response != null ? response.message : null);
      }

   }

   public TaxCodeCallback(TaxCodeLookupAction lookupAction, TaxCodeView view) {
      this.lookupAction = lookupAction;
      this.view = view;
   }
}
