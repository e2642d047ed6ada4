/*
 * Contract the lookup callback uses to hand suggestion results back to the dialog.
 */
package app.taxcode.dialog;

import app.auth.session.BaseView;
import app.business.response.BusinessInfoResponse;

import java.util.ArrayList;

public interface TaxCodeView extends BaseView {
    void showTaxCodes(ArrayList<BusinessInfoResponse> data, String taxCode);
}
