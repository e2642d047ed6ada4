/*
 * Three debt kinds with integer codes from 0 to 2.
 */
package app.model.enums;

public enum ReceivableKind {
    DEBT_RECEIVABLE(0),
    DEBT_MUS_RETURN(1),
    DEBT_MONEY(2);

    public final int code;

    private ReceivableKind(int code) {
        this.code = code;
    }
}
