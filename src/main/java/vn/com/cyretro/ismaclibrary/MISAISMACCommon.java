package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers of the notification library: ISO dates, the library's preferences, the device id
 * and the application version.
 */
public class MISAISMACCommon {
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String[] ISO_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", ISO_FORMAT, "yyyy-MM-dd"};

    /**
     * Parses a server date such as "2023-11-07T09:05:00" (fraction and zone optional). Null or an
     * unreadable text gives the epoch, so sorting never meets null.
     */
    public static Date convertISOStringToDate(String text) {
        if (text != null) {
            for (String format : ISO_FORMATS) {
                ParsePosition position = new ParsePosition(0);
                Date date = new SimpleDateFormat(format, Locale.US).parse(text.trim(), position);
                if (date != null && position.getIndex() == text.trim().length()) {
                    return date;
                }
            }
        }
        return new Date(0L);
    }

    public static String convertDateToISOString(Date date) {
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(date);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ISMAC_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** A random id made on first use and kept, sent as the device's UUID. */
    public static String getDeviceUUID(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String uuid = preferences.getString("UUID", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("UUID", uuid).apply();
        }
        return uuid;
    }

    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
