/*
 * Formats and parses Calendar values by delegating to app.user.platform.DateUtils, adding a
 * default format and a multi-pattern parse. The $default-style methods take a bit mask: when bit 0
 * is set, the format argument is ignored and "dd/MM/yyyy" is used. parseDate tries three timestamp
 * patterns, with and without milliseconds and a zone offset, and returns the first Calendar the
 * delegate yields.
 */
package app.ui.util;

import java.util.Calendar;
import java.util.regex.Pattern;

import t1.a.p.h.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    // E-mail address pattern; it is compiled here but never kept
    static {
        Pattern pattern = Pattern.compile(
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+"
        );
        Intrinsics.checkNotNullExpressionValue((Object) pattern, "Pattern\n    .compile(\n  \u20269\\\\-]{0,25}\" + \")+\"\n    )");
    }

    /**
     * Only bit 0 of mask is read. Mask 1 or 3 replaces format with "dd/MM/yyyy", while mask 0 or 2
     * keeps the given format, which must then be non-null or formatDate throws.
     */
    public static String formatDate$default(Calendar calendar, String format, int mask) {
        if ((mask & 1) != 0) {
            format = "dd/MM/yyyy";
        }
        return formatDate(calendar, format);
    }

    public static final String formatDate(Calendar calendar, String format) {
        if (format != null) {
            return app.user.platform.DateUtils.INSTANCE.formatCalendar(calendar, format);
        }
        Intrinsics.checkNotNullParameter(null, "format");
        throw null;
    }

    public static final Calendar parseDate(String text) {
        app.user.platform.DateUtils.Companion companion = app.user.platform.DateUtils.INSTANCE;
        Iterable formats = d_2.c(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"});
        Calendar calendar = null;
        if (text != null && text.length() != 0) {
            if (formats != null) {
                for (Object format : formats) {
                    calendar = app.user.platform.DateUtils.INSTANCE.parseCalendar(text, (String) format);
                    if (calendar != null) {
                        break;
                    }
                }
            }
            // Null or empty text never reaches this point. If parseCalendar returns null for every
            // pattern, calendar keeps its initial null, so the caller gets null rather than an
            // exception.
            return calendar;
        }
        return null;
    }

    public static final Calendar parseDateWithFormat(String text, String format) {
        if (format != null) {
            return app.user.platform.DateUtils.INSTANCE.parseCalendar(text, format);
        }
        Intrinsics.checkNotNullParameter(null, "format");
        throw null;
    }

    /** formatDate$default under its other names. */
    public static String formatDateOrDefault$default(Calendar calendar, String format, int mask) {
        return formatDate$default(calendar, format, mask);
    }

    /**
     * Although it lacks the $default suffix, this method still applies the mask rule, so passing
     * mask 1 discards format.
     */
    public static String formatDateOrDefault(Calendar calendar, String format, int mask) {
        return formatDate$default(calendar, format, mask);
    }
}
