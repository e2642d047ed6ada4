/*
 * View contract that receives the parsed research InvoiceContactList, which may be null.
 */
package app.debt.research;

import app.auth.session.BaseView;
import app.dto.response.InvoiceContactList;

public interface ResearchView extends BaseView {
    void showData(InvoiceContactList invoiceContactList);
}
