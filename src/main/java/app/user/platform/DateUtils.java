/*
 * Converts between date strings, Date and Calendar values with SimpleDateFormat, turns a past
 * Calendar into a localized relative-time label, and builds start and end Calendars and a display
 * label for a period picked by DateRangeOption ordinal. All logic lives in the nested Companion,
 * and DateUtils' static methods and its INSTANCE and Companion fields only forward to one shared
 * Companion object. formatDateString parses a string and hands it to getTimeAgo, which picks
 * relative wording or falls back to formatCalendar and then formatDate. setRange and
 * getRevenuePeriodLabel switch on the same ordinals: the first passes day-aligned bounds to a
 * callback, the second returns a resource string. No state is kept between calls, since each call
 * builds its own formatter and Calendar in the default locale and time zone.
 */
package app.user.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.model.enums.DateRangeOption;
import app.navigation.AppHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

/**
 * Holds no instance state; callers reach the helpers through the static forwarders or through the
 * shared Companion object.
 */
public final class DateUtils {
    /**
     * The single Companion every static forwarder calls; it has no fields, so each call works only
     * on its arguments and on objects it creates itself.
     */
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Points to the same object as INSTANCE, so DateUtils.Companion and DateUtils.INSTANCE can be
     * used interchangeably.
     */
    public static final Companion Companion = INSTANCE;

    // The helpers callers reach as static members of DateUtils.

    public static Date stringToDate(String dateString, String pattern) {
        // Gives null for a null or empty string or for any parse failure, exactly as parseDate
        // does.
        return INSTANCE.parseDate(dateString, pattern);
    }

    public static String format(Calendar calendar, String pattern) {
        // A null calendar gives an empty string, while a null pattern throws.
        return INSTANCE.formatCalendar(calendar, pattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        // Gives the same result as format just above; both go to the Companion's formatCalendar.
        return INSTANCE.formatCalendar(calendar, pattern);
    }

    /** Computes the option's range (see Companion.setRange) and hands the start and end to the callback. */
    public static void setRange(DateRangeOption option, Function2<? super Calendar, ? super Calendar, kotlin.Unit> callback) {
        // Passes mask 0, so the DEFAULT given here is kept; for CUSTOM the callback is never
        // called.
        Companion.setRange(INSTANCE, option, DateRangeOption.DEFAULT, callback, 0);
    }

    public static final class Companion {

        /**
         * The marker argument is not read; DateUtils passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        // The same helpers under the other names callers use.

        public final Date parse(String dateString, String pattern) {
            // Null for null, empty or unparseable input.
            return parseDate(dateString, pattern);
        }

        public final Date stringToDate(String dateString, String pattern) {
            return parseDate(dateString, pattern);
        }

        public final Date parseToDate(String dateString, String pattern) {
            return parseDate(dateString, pattern);
        }

        public final String format(Date date, String pattern) {
            // Empty string for a null date or for a pattern SimpleDateFormat rejects.
            return formatDate(date, pattern);
        }

        public final String dateToString(Date date, String pattern) {
            return formatDate(date, pattern);
        }

        public final String formatStringDate(Date date, String pattern) {
            return formatDate(date, pattern);
        }

        /** The calendar as a relative time ("5 minutes ago") or, failing that, in the pattern (getTimeAgo). */
        public final String formatDate(Context context, Calendar calendar, String pattern) {
            // A null calendar yields an empty string rather than an exception.
            return getTimeAgo(context, calendar, pattern);
        }

        public static void setRange$default(Companion companion, DateRangeOption option, DateRangeOption defaultOption, Function2 callback, int defaultsMask) {
            // Forwards the mask unchanged, so bit value 2 makes setRange swap in
            // DateRangeOption.DEFAULT.
            setRange(companion, option, defaultOption, callback, defaultsMask);
        }

        /**
         * Formats a date as a string using the specified pattern.
         *
         * @param calendar the date to format.
         * @param pattern  the pattern to use for formatting.
         * @return the formatted date string.
         */
        public final String formatCalendar(Calendar calendar, String pattern) {
            // A null pattern ends in the NullPointerException that
            // Intrinsics.checkNotNullParameter throws with the parameter name; the throw after it
            // is never reached. The same guard opens most methods below.
            if (pattern == null) {
                Intrinsics.checkNotNullParameter(null, "pattern");
                throw null;
            }
            // A null calendar becomes a null date, which formatDate turns into an empty string.
            return formatDate(calendar == null ? null : calendar.getTime(), pattern);
        }

        /**
         * Parses with a new formatter on each call, because a SimpleDateFormat must not be shared
         * between threads.
         */
        @SuppressLint("SimpleDateFormat")
        public final Date parseDate(String dateString, String pattern) {
            if (pattern == null) {
                Intrinsics.checkNotNullParameter(null, "pattern");
                throw null;
            }
            // Null and zero-length strings both count as empty, but a blank string of spaces does
            // not and goes on to the parser.
            boolean isEmpty = true;
            if (!(dateString == null || dateString.length() == 0)) {
                isEmpty = false;
            }
            if (isEmpty) {
                return null;
            }
            try {
                // The formatter is lenient and uses the default locale and time zone, so with
                // yyyy-MM-dd a month of 13 rolls into January of the following year. parse(String)
                // may stop before the end of the text, so trailing characters after a valid date
                // are ignored.
                return new SimpleDateFormat(pattern).parse(dateString);
            } catch (Exception unused) {
                return null;
            }
        }

        /**
         * Formats with a new formatter on each call, in the default locale and time zone.
         */
        @SuppressLint("SimpleDateFormat")
        public final String formatDate(Date date, String pattern) {
            if (pattern == null) {
                Intrinsics.checkNotNullParameter(null, "pattern");
                throw null;
            }
            if (date == null) {
                // A null date gives an empty string rather than an exception.
                return "";
            }
            try {
                return new SimpleDateFormat(pattern).format(date);
            } catch (Exception unused) {
                // An invalid pattern gives an empty string.
                return "";
            }
        }

        /**
         * Wraps parseDate's result in a Calendar; null stands for every empty or failed case.
         */
        @SuppressLint("SimpleDateFormat")
        public final Calendar parseCalendar(String dateString, String pattern) {
            if (pattern == null) {
                Intrinsics.checkNotNullParameter(null, "pattern");
                throw null;
            }
            try {
                boolean isEmpty = true;
                if (!(dateString == null || dateString.length() == 0)) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    return null;
                }
                // parseDate already returns null for failures, so only a real Date reaches the
                // Calendar below.
                Date parseDate = parseDate(dateString, pattern);
                if (parseDate != null) {
                    // The new Calendar is in the default time zone, so its fields read the parsed
                    // instant as local time.
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    calendar.setTime(parseDate);
                    return calendar;
                }
            } catch (Exception unused) {
            }
            return null;
        }

        /**
         * Returns the label for a revenue period based on the selected date range option and year.
         *
         * @param context the context of the app.
         * @param option  the selected date range option.
         * @param year    the selected year.
         * @return the label for the revenue period.
         */
        public final String getRevenuePeriodLabel(Context context, DateRangeOption option, int year) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            String format;
            // Only the year comes from the argument; every other field starts at now, so the month
            // and quarter cases override just the month.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            try {
                if (option != null) {
                    // Cases are DateRangeOption ordinals, the same ones setRange switches on.
                    // Ordinals 1 to 6, 21, 27, 28 and any above 30 have no case and give an empty
                    // string.
                    switch (option.ordinal()) {
                        case 0:
                            return context.getString(R.string.today);
                        // Ordinals 7 and 8 both give the year label filled with the year argument.
                        case 7:
                            String string = context.getString(R.string.date_display_revenue_year);
                            Intrinsics.checkNotNullExpressionValue((Object) string, "context.getString(R.stri…ate_display_revenue_year)");
                            format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(calendar.get(Calendar.YEAR))}, 1));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 8:
                            String string2 = context.getString(R.string.date_display_revenue_year);
                            Intrinsics.checkNotNullExpressionValue((Object) string2, "context.getString(R.stri…ate_display_revenue_year)");
                            format = String.format(string2, Arrays.copyOf(new Object[]{String.valueOf(calendar.get(Calendar.YEAR))}, 1));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 9:
                            // Ordinals 9 to 20 set month n minus 9 and then print it plus one, so
                            // ordinal 9 shows 1 and ordinal 20 shows 12, each beside the year.
                            calendar.set(Calendar.MONTH, 0);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 10:
                            calendar.set(Calendar.MONTH, 1);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 11:
                            calendar.set(Calendar.MONTH, 2);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 12:
                            calendar.set(Calendar.MONTH, 3);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 13:
                            calendar.set(Calendar.MONTH, 4);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 14:
                            calendar.set(Calendar.MONTH, 5);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 15:
                            calendar.set(Calendar.MONTH, 6);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 16:
                            calendar.set(Calendar.MONTH, 7);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 17:
                            calendar.set(Calendar.MONTH, 8);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 18:
                            calendar.set(Calendar.MONTH, 9);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 19:
                            calendar.set(Calendar.MONTH, 10);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 20:
                            calendar.set(Calendar.MONTH, 11);
                            return String.format(context.getString(R.string.month_year_revenue_analysis_by), new Object[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 22:
                            // Ordinals 22 to 25 set a quarter's first month so getQuarterLabel
                            // returns I, II, III or IV; ordinal 23 sets month 3 and shows II with
                            // the year.
                            calendar.set(Calendar.MONTH, 0);
                            String string3 = context.getString(R.string.date_display_revenue_quarter);
                            Intrinsics.checkNotNullExpressionValue((Object) string3, "context.getString(R.stri…_display_revenue_quarter)");
                            Intrinsics.checkNotNullExpressionValue((Object) calendar, "calendar");
                            format = String.format(string3, Arrays.copyOf(new Object[]{getQuarterLabel(calendar), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 23:
                            calendar.set(Calendar.MONTH, 3);
                            String string4 = context.getString(R.string.date_display_revenue_quarter);
                            Intrinsics.checkNotNullExpressionValue((Object) string4, "context.getString(R.stri…_display_revenue_quarter)");
                            Intrinsics.checkNotNullExpressionValue((Object) calendar, "calendar");
                            format = String.format(string4, Arrays.copyOf(new Object[]{getQuarterLabel(calendar), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 24:
                            calendar.set(Calendar.MONTH, 6);
                            String string5 = context.getString(R.string.date_display_revenue_quarter);
                            Intrinsics.checkNotNullExpressionValue((Object) string5, "context.getString(R.stri…_display_revenue_quarter)");
                            Intrinsics.checkNotNullExpressionValue((Object) calendar, "calendar");
                            format = String.format(string5, Arrays.copyOf(new Object[]{getQuarterLabel(calendar), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 25:
                            calendar.set(Calendar.MONTH, 9);
                            Intrinsics.checkNotNullExpressionValue((Object) calendar, "calendar");
                            // Same result as the other quarter cases; String.format takes the
                            // Object array as its varargs directly.
                            return String.format(context.getString(R.string.date_display_revenue_quarter), new Object[]{getQuarterLabel(calendar), String.valueOf(calendar.get(Calendar.YEAR))});
                        case 26:
                            // Ordinals 26, 29 and 30 fill the six-month template with a second
                            // string resource and the year.
                            String string6 = context.getString(R.string.date_display_revenue_six_month);
                            Intrinsics.checkNotNullExpressionValue((Object) string6, "context.getString(R.stri…isplay_revenue_six_month)");
                            format = String.format(string6, Arrays.copyOf(new Object[]{context.getString(R.string.year), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 29:
                            String string7 = context.getString(R.string.date_display_revenue_six_month);
                            Intrinsics.checkNotNullExpressionValue((Object) string7, "context.getString(R.stri…isplay_revenue_six_month)");
                            format = String.format(string7, Arrays.copyOf(new Object[]{context.getString(R.string.first_6_month), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        case 30:
                            String string8 = context.getString(R.string.date_display_revenue_six_month);
                            Intrinsics.checkNotNullExpressionValue((Object) string8, "context.getString(R.stri…isplay_revenue_six_month)");
                            format = String.format(string8, Arrays.copyOf(new Object[]{context.getString(R.string.last_6_month), String.valueOf(calendar.get(Calendar.YEAR))}, 2));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                            return format;
                        default:
                            return "";
                    }
                }

            } catch (Exception exp) {
                // Any exception, such as a missing string resource or a bad format specifier in a
                // template, is logged through AppHelper and the empty string below is returned.
                AppHelper.INSTANCE.logException(exp);
            }
            // Also reached when the option is null.
            return "";
        }

        /**
         * Returns the label for the quarter of the year based on the specified date.
         *
         * @param calendar the date to get the quarter label for.
         * @return the label for the quarter of the year.
         */
        public final String getQuarterLabel(Calendar calendar) {
            // Starts at I, which stays for months 0 to 2 and whenever an exception is caught.
            String quarter = "I";
            if (calendar == null) {
                Intrinsics.checkNotNullParameter(null, "date");
                throw null;
            }
            try {
                int month = calendar.get(Calendar.MONTH);
                // Calendar months run 0 to 11, three to each numeral; month 7 (August) falls in 6
                // to 8 and gives III.
                if (month < 0 || month > 2) {
                    if (month >= 3 && month <= 5) {
                        quarter = "II";
                    } else if (month >= 6 && month <= 8) {
                        quarter = "III";
                    } else if (month >= 9 && month <= 11) {
                        quarter = "IV";
                    }
                }
            } catch (Exception exp) {
                AppHelper.INSTANCE.logException(exp);
            }
            return quarter;
        }


        /**
         * Parses a date string and returns it as a relative time label or formatted with the given format,
         * returning an empty string if the input is null or empty. An unparsable string is treated as now.
         *
         * @param context      The context to use for resource access.
         * @param dateString   The date string to parse and format.
         * @param format       The desired format for the output string.
         * @return             The relative time label or formatted date string, or an empty string if the input is null or empty.
         */
        public final String formatDateString(Context context, String dateString, String format) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (format == null) {
                Intrinsics.checkNotNullParameter(null, "format");
                throw null;
            } else {
                boolean isEmpty = true;
                // Null or zero-length input gives an empty string before any parse is tried.
                if (dateString != null && dateString.length() != 0) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    return "";
                } else {
                    // A null result from this parse is replaced by the current time, so the output
                    // is built from the present moment instead of being empty.
                    Calendar parseDate = app.ui.util.DateUtils.parseDate(dateString);
                    return getTimeAgo(context, parseDate == null ? Calendar.getInstance() : parseDate, format);
                }
            }
        }

/**
 * Calculates the time elapsed between the specified calendar and the current time.
 * @param context The Android context used to get localized strings.
 * @param calendar The calendar representing the past time.
 * @param format The format pattern used when no relative label applies.
 * @return A string representing the elapsed time, or the calendar formatted with the given pattern.
 */
        public final String getTimeAgo(Context context, Calendar calendar, String format) {
            long timeInMillis;
            String str;
            // Stays empty when no relative wording fits, which sends the result to formatCalendar
            // at the end.
            String str2 = "";
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (format == null) {
                Intrinsics.checkNotNullParameter(null, "format");
                throw null;
            } else if (calendar == null) {
                // A null calendar gives an empty string, not a formatted date.
                return str2;
            } else {
                Calendar nowCalendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue((Object) nowCalendar, "nowCalendar");
                long timeInMillis2 = nowCalendar.getTimeInMillis();
                // Positive when the calendar is in the past; zero or negative, meaning now or the
                // future, skips every label and formats the date instead.
                timeInMillis = timeInMillis2 - calendar.getTimeInMillis();
                if (timeInMillis > 0) {
                    // Labels are only tried when the month or the year matches the current one, so
                    // any date in the current year passes, and so does the same month of an
                    // earlier year.
                    if (calendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH) || calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
                        // A different day of month at least one day (86400000 ms) back takes day
                        // or week wording. Otherwise the sub-day chain runs; a gap under a day
                        // that crosses midnight lands there too, while a same-day-of-month date a
                        // month or more back matches nothing there and is formatted.
                        if (calendar.get(Calendar.DAY_OF_MONTH) != nowCalendar.get(Calendar.DAY_OF_MONTH) && timeInMillis >= 86400000) {
                            if (timeInMillis < 604800000) {
                                // Under 7 days: whole days by long division before Math.ceil, so 3
                                // days 20 hours shows 3; the fallback of 1 applies only if the
                                // quotient is 0.
                                str2 = context.getString(R.string.comment_label_time_day_ago, new Object[]{String.valueOf(Math.ceil((double) (timeInMillis / 86400000)) != 0.0d ? (int) Math.ceil((double) (timeInMillis / 86400000)) : 1)});
                            } else if (timeInMillis < 2419200000L) {
                                str2 = context.getString(R.string.comment_label_time_week_ago, new Object[]{String.valueOf(Math.ceil((double) (timeInMillis / 604800000)) != 0.0d ? (int) Math.ceil((double) (timeInMillis / 604800000)) : 1)});
                            }
                        } else if (timeInMillis < 59000) {
                            str2 = context.getString(R.string.common_label_time_just);
                        } else if (timeInMillis < 3540000) {
                            // From 59 seconds to under 59 minutes: whole minutes, so 10 minutes 40
                            // seconds shows 10. From 59000 to 59999 ms the quotient is 0 and the
                            // just-now text fills the minute slot instead.
                            if (Math.ceil((double) (timeInMillis / 60000)) != 0.0d) {
                                str = String.valueOf((int) Math.ceil((double) (timeInMillis / 60000)));
                            } else {
                                str = context.getString(R.string.common_label_time_just);
                                Intrinsics.checkNotNullExpressionValue((Object) str, "context.getString(R.string.common_label_time_just)");
                            }
                            str2 = context.getString(R.string.common_label_time_minute_ago, new Object[]{str});
                        } else if (timeInMillis < 86400000) {
                            // From 59 minutes to under a day: whole hours by long division, so 5
                            // hours 50 minutes shows 5 and a gap of 59 to 60 minutes shows 0.
                            str2 = context.getString(R.string.comment_label_time_hour_ago, new Object[]{String.valueOf((int) Math.ceil((double) (timeInMillis / 3600000)))});
                        }
                    }
                }
                // TextUtils.isEmpty treats null and empty alike; every case without a label falls
                // back to the date in the given pattern.
                return TextUtils.isEmpty(str2) ? formatCalendar(calendar, format) : str2;
            }
        }

        /**
         * Computes the start and end of the range for the given option and passes them to the callback.
         * When bit 2 of the mask is set, the default option is used instead of the given one.
         */
        public static void setRange(Companion companion, DateRangeOption option, DateRangeOption defaultOption, Function2 callback, int defaultsMask) {
            // Bit value 2 in the mask replaces defaultOption with DateRangeOption.DEFAULT before
            // the null checks run.
            if ((defaultsMask & 2) != 0) {
                if (DateRangeOption.Companion == null) {
                    throw null;
                }
                defaultOption = DateRangeOption.DEFAULT;
            }
            if (companion == null) {
                // A null companion or a null defaultOption throws before any range is built.
                throw null;
            } else if (defaultOption == null) {
                Intrinsics.checkNotNullParameter(null, "default");
                throw null;
            } else if (option != DateRangeOption.CUSTOM) {
                // Both bounds start at the current moment in the default time zone; each case
                // moves only date fields, and the times are fixed after the switch.
                Calendar fromDate = Calendar.getInstance();
                Calendar toDate = Calendar.getInstance();
                // A null option, ordinal 0, or an ordinal above 30 leaves both ends on today,
                // giving today from 00:00:00.000 to 23:59:59.999.
                if (option != null) {
                    switch (option.ordinal()) {
                        case 1:
                            // Yesterday on both ends.
                            fromDate.add(Calendar.DAY_OF_MONTH, -1);
                            toDate.add(Calendar.DAY_OF_MONTH, -1);
                            break;
                        case 2:
                            // getActualMinimum(DAY_OF_WEEK) is Sunday, and setting it moves within
                            // the current week as the locale's first weekday defines it. With
                            // weeks starting Monday, a Wednesday moves to the coming Sunday and
                            // minus 6 days gives that week's Monday; with weeks starting Sunday,
                            // the range runs from the Monday before that Sunday to the Sunday
                            // itself.
                            fromDate.set(Calendar.DAY_OF_WEEK, fromDate.getActualMinimum(Calendar.DAY_OF_WEEK));
                            fromDate.add(Calendar.DAY_OF_MONTH, -6);
                            toDate.set(Calendar.DAY_OF_WEEK, toDate.getActualMinimum(Calendar.DAY_OF_WEEK));
                            break;
                        case 3:
                            fromDate.set(Calendar.DAY_OF_WEEK, fromDate.getActualMinimum(Calendar.DAY_OF_WEEK));
                            // Uses the same alignment shifted back 7 days, which gives the
                            // Monday-to-Sunday week before the current one in the Monday-first
                            // example.
                            fromDate.add(Calendar.DAY_OF_MONTH, -13);
                            toDate.set(Calendar.DAY_OF_WEEK, toDate.getActualMinimum(Calendar.DAY_OF_WEEK));
                            toDate.add(Calendar.DAY_OF_MONTH, -7);
                            break;
                        case 4:
                            // The current month from the 1st to its last day, such as 1 to 30 for
                            // April.
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 5:
                            // Previous month. add clamps the day, so the 31st of March becomes the
                            // last day of February before the day is set, and toDate then ends on
                            // February's last day.
                            fromDate.add(Calendar.MONTH, -1);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.add(Calendar.MONTH, -1);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 6:
                            // Rounds the month down to its quarter start by integer division:
                            // August (7) gives 3 * 2 = 6, which is July.
                            fromDate.set(Calendar.MONTH, 3 * (fromDate.get(Calendar.MONTH) / 3));
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            // Day 1 is set first so the move to month plus 2 cannot spill into the
                            // following month from a day that month lacks, such as the 31st moving
                            // into a 30-day month.
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            // toDate keeps its own year, which matches fromDate's because the
                            // current quarter starts in the current year.
                            toDate.set(Calendar.MONTH, fromDate.get(Calendar.MONTH) + 2);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 7:
                            // The current year from 1 January to 31 December, with
                            // getActualMaximum giving 365 or 366.
                            fromDate.set(Calendar.DAY_OF_YEAR, 1);
                            toDate.set(Calendar.DAY_OF_YEAR, toDate.getActualMaximum(Calendar.DAY_OF_YEAR));
                            break;
                        case 8:
                            fromDate.set(Calendar.DAY_OF_YEAR, 1);
                            fromDate.set(Calendar.MONTH, 0);
                            toDate.set(Calendar.DAY_OF_YEAR, toDate.getActualMaximum(Calendar.DAY_OF_YEAR));
                            toDate.set(Calendar.MONTH, 11);
                            break;
                        case 9:
                            // Ordinals 9 to 20 each pick one month of the current year, month n
                            // minus 9, from its 1st to its last day; ordinal 9 covers January 1 to
                            // 31.
                            fromDate.set(Calendar.MONTH, 0);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 0);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 10:
                            fromDate.set(Calendar.MONTH, 1);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 11:
                            fromDate.set(Calendar.MONTH, 2);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 2);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 12:
                            fromDate.set(Calendar.MONTH, 3);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 3);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 13:
                            fromDate.set(Calendar.MONTH, 4);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 4);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 14:
                            fromDate.set(Calendar.MONTH, 5);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 5);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 15:
                            fromDate.set(Calendar.MONTH, 6);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 6);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 16:
                            fromDate.set(Calendar.MONTH, 7);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 7);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 17:
                            fromDate.set(Calendar.MONTH, 8);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 8);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 18:
                            fromDate.set(Calendar.MONTH, 9);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 9);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 19:
                            fromDate.set(Calendar.MONTH, 10);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 10);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 20:
                            fromDate.set(Calendar.MONTH, 11);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 11);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 21:
                            // Previous quarter: subtract the offset within the quarter plus 3. In
                            // August (7) that is -1 - 3 = -4, which gives April; in January (0) it
                            // is -3, which gives October of the previous year.
                            fromDate.add(Calendar.MONTH, (-(fromDate.get(Calendar.MONTH) % 3)) - 3);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            // toDate takes fromDate's year, so a previous quarter that falls in
                            // last year also ends there, for example October to 31 December.
                            toDate.set(Calendar.YEAR, fromDate.get(Calendar.YEAR));
                            toDate.set(Calendar.MONTH, fromDate.get(Calendar.MONTH) + 2);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 22:
                            fromDate.set(Calendar.MONTH, 0);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 2);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 23:
                            fromDate.set(Calendar.MONTH, 3);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 5);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 24:
                            fromDate.set(Calendar.MONTH, 6);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 8);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 25:
                            fromDate.set(Calendar.MONTH, 9);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 11);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 26:
                            // The previous year from 1 January to its last day.
                            fromDate.add(Calendar.YEAR, -1);
                            fromDate.set(Calendar.DAY_OF_YEAR, 1);
                            toDate.add(Calendar.YEAR, -1);
                            toDate.set(Calendar.DAY_OF_YEAR, toDate.getActualMaximum(Calendar.DAY_OF_YEAR));
                            break;
                        case 27:
                            // Seven days counting today: today minus 6 through today.
                            fromDate.add(Calendar.DAY_OF_MONTH, -6);
                            break;
                        case 28:
                            // Thirty days counting today: today minus 29 through today.
                            fromDate.add(Calendar.DAY_OF_MONTH, -29);
                            break;
                        case 29:
                            // The first half of the current year, January through June.
                            fromDate.set(Calendar.MONTH, 0);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 5);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        case 30:
                            // The second half of the current year, July through December.
                            fromDate.set(Calendar.MONTH, 6);
                            fromDate.set(Calendar.DAY_OF_MONTH, 1);
                            toDate.set(Calendar.MONTH, 11);
                            toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                            break;
                        default:
                            break;
                    }
                }
                Intrinsics.checkNotNullExpressionValue((Object) fromDate, "fromDate");
                // The start bound becomes 00:00:00.000 of its day.
                fromDate.set(Calendar.HOUR_OF_DAY, fromDate.getActualMinimum(Calendar.HOUR_OF_DAY));
                fromDate.set(Calendar.MINUTE, fromDate.getActualMinimum(Calendar.MINUTE));
                fromDate.set(Calendar.SECOND, fromDate.getActualMinimum(Calendar.SECOND));
                fromDate.set(Calendar.MILLISECOND, fromDate.getActualMinimum(Calendar.MILLISECOND));
                Intrinsics.checkNotNullExpressionValue((Object) toDate, "toDate");
                // The end bound becomes 23:59:59.999 of its day, so every range covers whole days
                // inclusive.
                toDate.set(Calendar.HOUR_OF_DAY, toDate.getActualMaximum(Calendar.HOUR_OF_DAY));
                toDate.set(Calendar.MINUTE, toDate.getActualMaximum(Calendar.MINUTE));
                toDate.set(Calendar.SECOND, toDate.getActualMaximum(Calendar.SECOND));
                toDate.set(Calendar.MILLISECOND, toDate.getActualMaximum(Calendar.MILLISECOND));
                if (callback != null) {
                    // The callback receives start and end in that order; its Unit result is not
                    // used, and with a null callback the bounds are built and dropped.
                    kotlin.Unit result = (kotlin.Unit) callback.invoke(fromDate, toDate);
                }
            }

        }

        /**
         * Returns a Calendar representing the first day of the specified year.
         */
        public final Calendar getFirstDayOfYear(int year) {
            // Keeps the current time of day and changes only year, month and day.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            // set() calls are resolved together only when the Calendar next computes, so setting
            // the day before the month cannot roll the date over.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, Calendar.JANUARY);
            Intrinsics.checkNotNullExpressionValue(cal, "cal");
            return cal;
        }

        /**
         * Returns a Calendar representing the last day of the specified year.
         */
        public final Calendar getLastDayOfYear(int year) {
            // Also keeps the current time of day, so the result is not the year's last instant.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            // Day 31 and December are resolved together later, so a current month shorter than 31
            // days does not push the date into another month.
            cal.set(Calendar.DAY_OF_MONTH, 31);
            cal.set(Calendar.MONTH, Calendar.DECEMBER);
            Intrinsics.checkNotNullExpressionValue(cal, "cal");
            return cal;
        }

    }

}
