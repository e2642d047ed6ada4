/*
 * Each lookup is wrapped in a TaxCodeLookupAction, a function of the view, and passed to
 * runOnView.
 */
package app.taxcode;

import app.auth.session.BasePresenter;

public final class TaxCodePresenterImpl extends BasePresenter<TaxCodeView> implements TaxCodePresenter {
   @Override
   public void lookupTaxCode(String taxCode) {
      this.runOnView(new TaxCodeLookupAction(taxCode));
   }
}
