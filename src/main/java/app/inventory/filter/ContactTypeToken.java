/*
 * Gives Gson the InvoiceContactList type for parsing contact JSON in PhoneNumberDialog.
 */
package app.inventory.filter;

import com.google.gson.reflect.TypeToken;

import app.dto.response.InvoiceContactList;

public final class ContactTypeToken extends TypeToken<InvoiceContactList> {
}
