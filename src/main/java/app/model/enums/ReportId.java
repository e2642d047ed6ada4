/*
 * Report identifiers, each mapped to a fixed integer code; the specific reports run from 1 to 16
 * in declaration order.
 */
package app.model.enums;

public enum ReportId {
    /**
     * This is the only negative code, so it never collides with the specific reports in the 1 to
     * 16 range.
     */
    All(-1),
    FINANCIAL_SITUATION(1),
    REVENUE_REPORT_TIME(2),
    REVENUE_REPORT_PRODUCT(3),
    REVENUE_REPORT_UNIT(4),
    COST_REPORT_TIME(5),
    COST_REPORT_INVEN(6),
    COST_REPORT_UNIT(7),
    PROFIT_REPORT_TIME(8),
    PROFIT_REPORT_UNIT(9),
    DEBT_AVAILABLE(10),
    MONEY_REPORT(11),
    DEBT_PAYMENT(12),
    ACCOUNTING_BALANCE_REPORT(13),
    BUSINESS_RESULT_REPORT(14),
    FLOW_CASH_REPORT(15),
    SEARCH_ACCOUNT_BALANCE(16);

    public final int code;

    ReportId(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
