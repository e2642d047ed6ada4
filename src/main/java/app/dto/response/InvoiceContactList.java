/*
 * Pairs a list of invoice debt records with a list of contact entries under the JSON keys
 * ListInvoice and ListContactInfo, storing each list exactly as passed in.
 */
package app.dto.response;

import app.report.dto.ContactInfo;
import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class InvoiceContactList extends JsonModel {
    @SerializedName("ListInvoice")
    public ArrayList<InvoiceDebtResponse> listInvoice;

    @SerializedName("ListContactInfo")
    public ArrayList<ContactInfo> listContactInfo;

    public InvoiceContactList() {
        this(null, null, 3);
    }

    /**
     * Bit 1 of i forces listInvoice to null and bit 2 forces listContactInfo to null; the no-arg
     * form passes 3, so both start null.
     */
    public InvoiceContactList(ArrayList<InvoiceDebtResponse> arrayList, ArrayList<ContactInfo> arrayList2, int i) {
        super(false, 1);
        ArrayList<InvoiceDebtResponse> arrayList3;
        ArrayList<ContactInfo> arrayList4;
        if ((i & 1) != 0) {
            arrayList3 = null;
        } else {
            arrayList3 = arrayList;
        }
        arrayList4 = (i & 2) != 0 ? null : arrayList2;
        this.listInvoice = arrayList3;
        this.listContactInfo = arrayList4;
    }
}
