/*
 * Three report tabs with integer codes 0 to 2 that match their declaration order. The Companion
 * holder has no members and can only be created here.
 */
package app.model.enums;

public enum ReportTab {
    TAB_TIME(0),
    TAB_INVENTORY(1),
    TAB_UNIT(2);

    public static final Companion Companion = new Companion();
    public final int code;

    ReportTab(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {}
    }
}
