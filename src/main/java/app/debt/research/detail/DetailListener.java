/*
 * View contract for the detail screen; bindResponse may receive null.
 */
package app.debt.research.detail;

import app.auth.session.BaseView;
import app.dto.response.InvoiceContactList;

public interface DetailListener extends BaseView {

    void bindResponse(InvoiceContactList response);

}
