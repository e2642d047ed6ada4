/*
 * Report kinds, each carrying a string value spelled exactly like the constant's own name.
 */
package app.model.enums;

public enum ReportKind {
    DebtPayment("DebtPayment"),
    DebtReceipt("DebtReceipt"),
    Financial("Financial"),
    Expense("Expense"),
    DebtVendor("DebtVendor"),
    DebtCustomer("DebtCustomer"),
    DebtEmployee("DebtEmployee"),
    Profit("Profit"),
    StockBalance("StockBalance"),
    StockReport("StockReport"),
    AccountBalance("AccountBalance"),
    Revenue("Revenue"),
    ViewReport("ViewReport");

    /**
     * For every constant here, value matches name(), so either one yields the same text.
     */
    public final String value;

    ReportKind(String value) {
        this.value = value;
    }
}
