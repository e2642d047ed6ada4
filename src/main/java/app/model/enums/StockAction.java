/*
 * Two stock actions, search and report, with codes 0 and 1.
 */
package app.model.enums;

public enum StockAction {
    SearchZalnoZo(0),
    ReportZalnoZo(1);

    public final int code;

    private StockAction(int code) {
        this.code = code;
    }
}
