/*
 * Presenter contract for looking up a business by its tax code.
 */
package app.taxcode;

import app.auth.session.BasePresenterContract;

public interface TaxCodePresenter extends BasePresenterContract {
   void lookupTaxCode(String taxCode);
}
