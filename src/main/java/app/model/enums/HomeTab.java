/*
 * Home screen tabs with integer codes; OVERVIEW and RESEARCH both use 0, so a code alone cannot
 * identify a single tab.
 */
package app.model.enums;

public enum HomeTab {
    OVERVIEW(0),
    REPORT(1),
    RESEARCH(0),
    NOTIFICATION(2),
    MORE(3);

    public final int code;

    private HomeTab(int code) {
        this.code = code;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }
    }
}
