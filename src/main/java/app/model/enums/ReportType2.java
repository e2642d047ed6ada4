/*
 * Report types with codes 0 to 10, resolved from an integer by a linear scan over values(). A code
 * with no match resolves to REVENUE_REPORT. Lookup goes through the Companion singleton, and the
 * static fromCode only delegates to it.
 */
package app.model.enums;

public enum ReportType2 {
    REVENUE_REPORT(0),
    COST_REPORT(1),
    PROFIT_REPORT(2),
    ANALYSIS_OF_RECEIVABLE(3),
    ANALYSIS_OF_PUBLIC_LIABILITIES(4),
    INVENTORY_REPORT(5),
    ACCOUNTING_BALANCE_REPORT(6),
    BUSINESS_RESULT_REPORT(7),
    FLOW_CASH_REPORT(8),
    MONEY_DETAIL(9),
    SEARCH_ACCOUNT_BALANCE(10); // Tra cứu dư

    public static final Companion Companion = new Companion();
    public static final ReportType2 DEFAULT = ReportType2.REVENUE_REPORT;

    /**
     * Static form of Companion.fromCode, for the Kotlin callers.
     */
    public static ReportType2 fromCode(int code) {
        return Companion.fromCode(code);
    }
    public final int code;

    ReportType2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {}

        // Falls back to DEFAULT when no constant has the given code
        public final ReportType2 fromCode(int code) {
            // The scan runs in declaration order, and the codes are unique, so at most one
            // constant matches. For example, code 7 returns BUSINESS_RESULT_REPORT, while 11 or -1
            // falls through to DEFAULT.
            for (ReportType2 type : ReportType2.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return DEFAULT;
        }
    }
}
