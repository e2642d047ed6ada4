/*
 * Summary row kinds; totals use codes 0 and 1, and the others use 100, 200 and 300 to 302.
 */
package app.model.enums;

public enum SummaryRowType {
    TOTAL(0),
    SUB_TOTAL(1),
    RECEIVE(100),
    DEDUCT(200),
    TAX_DEDUCT(300),
    TAX_CONTEXT_DEDUCT(301),
    TAX_DEPEND_DEDUCT(302);

    public final int code;

    private SummaryRowType(int code) {
        this.code = code;
    }
}
