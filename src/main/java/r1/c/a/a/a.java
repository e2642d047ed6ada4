package r1.c.a.a;

import com.google.gson.Gson;

import app.cache.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Short steps that many places of the app repeat.
 */
public final class a {
    private a() {
    }

    /** A StringBuilder that starts with the text. */
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** The app's string resource; expression names it in the non-null check. */
    public static String a(MisaApplication.Companion companion, int resId, String expression) {
        String text = companion.getInstance().getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** Caches the request as JSON under the key. */
    public static void a(ReportRevenueBodyRequest request, AppPreferences preferences, String key) {
        preferences.putString(key, new Gson().toJson(request));
    }
}
