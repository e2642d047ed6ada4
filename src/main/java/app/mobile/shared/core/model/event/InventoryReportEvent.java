package app.mobile.shared.core.model.event;

/**
 * Posted by the inventory filter (StockBalanceClickListener) after it saves the filter of one
 * report; code is that report's AlertType code.
 */
public final class InventoryReportEvent {
    public final int code;

    public InventoryReportEvent(int code) {
        this.code = code;
    }
}
