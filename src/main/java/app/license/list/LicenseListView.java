/*
 * View contract whose showContacts receives parsed contacts, null or an empty list from
 * LicenseListCallback.
 */
package app.license.list;

import app.auth.session.BaseView;
import app.dto.response.ContactPerson;

import java.util.ArrayList;

public interface LicenseListView extends BaseView {
   void showContacts(ArrayList<ContactPerson> contacts);
}
