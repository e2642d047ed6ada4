package app.model.enums;

/**
 * Each constant carries a fixed code, independent of declaration order.
 */
public enum ReportGroup {
    FINANCIAL_SITUATION(0),
    REVENUE(1),
    COST(2),
    REVENUE_PROFIT_COST(3),
    DEBT_RECEIVABLE(4),
    DEBT_PAYMENT(5),
    MONEY_DETAIL(6),
    INVENTORY(7);

    public final int code;

    ReportGroup(int code) {
        this.code = code;
    }
}
