/*
 * Five revenue grouping modes, each with a fixed integer code from 0 to 4.
 */
package app.model.enums;

public enum RevenueMode {
    REVENUE_BY_TIME(0),
    REVENUE_BY_INVENTORY(1),
    REVENUE_BY_INVENTORY_PRODUCT(2),
    REVENUE_BY_UNIT(3),
    BY_COST(4);

    public final int code;

    RevenueMode(int code) {
        this.code = code;
    }
}
