/*
 * Holds the InvoiceContactList type that research JSON is parsed into.
 */
package app.debt.research;

import app.dto.response.InvoiceContactList;

import r1.j.c.f0.TypeToken;

public final class ResearchTypeToken extends TypeToken<InvoiceContactList> {
    public ResearchTypeToken() {
    }
}
