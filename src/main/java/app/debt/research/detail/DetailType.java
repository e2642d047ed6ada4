/*
 * Captures InvoiceContactList as a Gson reflection Type for DetailJsonCallback's parsing.
 */
package app.debt.research.detail;

import app.dto.response.InvoiceContactList;

import com.google.gson.reflect.TypeToken;

public final class DetailType extends TypeToken<InvoiceContactList> {
}
