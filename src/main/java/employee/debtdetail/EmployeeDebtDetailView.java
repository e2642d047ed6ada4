/*
 * View contract through which the loaded employee list reaches the screen as contacts.
 */
package employee.debtdetail;

import app.auth.session.BaseView;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

public interface EmployeeDebtDetailView extends BaseView {
    void setContacts(ArrayList<AccountObjectResponse> arrayList);
}
