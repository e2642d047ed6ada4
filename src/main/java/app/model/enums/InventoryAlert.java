/*
 * Three inventory alert kinds with integer codes from 0 to 2.
 */
package app.model.enums;

public enum InventoryAlert {
    EXPIRE_DATE(0),
    LEAST_INVENTORY(1),
    TOTAL_INVENTORY(2);

    public final int code;

    private InventoryAlert(int code) {
        this.code = code;
    }
}
