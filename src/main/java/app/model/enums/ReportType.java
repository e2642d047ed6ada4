/*
 * Three financial report kinds, each identified by a string code from "1" to "3" that getCode
 * returns.
 */
package app.model.enums;

public enum ReportType {
    ACCOUNTING_BALANCE_REPORT("1"),
    BUSINESS_RESULT_REPORT("2"),
    FLOW_CASH_REPORT("3");

    public final String code;

    private ReportType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
