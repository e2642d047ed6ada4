/*
 * Database information rows shown to the user, each holding the string resource for its label,
 * covering accounting setup, period dates and voucher count.
 */
package app.model.enums;

import vn.com.cyretro.smemobile.R;

public enum DbInfoField {
    AccountingSystem(R.string.db_info_accounting_system),
    OutwardPriceMethod(R.string.db_info_out_ward_method),
    TaxMethod(R.string.db_info_tax_method),
    StartedDate(R.string.db_info_started_date),
    ClosedDate(R.string.db_info_closed_date),
    VoucherQuantity(R.string.db_info_voucher_quantity);

    public final int labelRes;

    private DbInfoField(int labelRes) {
        this.labelRes = labelRes;
    }
}
