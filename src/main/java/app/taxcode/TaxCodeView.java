/*
 * View contract receiving either the found business info with its tax code, or an error message.
 */
package app.taxcode;

import app.auth.session.BaseView;
import app.business.response.BusinessInfoResponse;

public interface TaxCodeView extends BaseView {
   void showTaxCodeInfo(BusinessInfoResponse info, String taxCode);

   void showError(String message);
}
