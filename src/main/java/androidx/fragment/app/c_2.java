package androidx.fragment.app;

import app.model.enums.ReportId;
import app.model.enums.ReportType;

import kotlin.jvm.internal.Intrinsics;

/**
 * A few of the app's small helpers under a short name. The int arguments of a and b number the
 * constants of an enum from 1 (the first constant is 1).
 */
public final class c_2 {
    private c_2() {
    }

    /** Fails when a non-null parameter is null. */
    public static void l(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The report ID of financial statement n: 1 balance sheet, 2 business result, 3 cash flow. */
    public static String a(int report) {
        return ReportType.values()[report - 1].code;
    }

    /** The code of the n-th ReportId (3 = revenue by time, 6 = cost by time). */
    public static int b(int reportId) {
        return ReportId.values()[reportId - 1].code;
    }
}
