package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.business.response.BusinessInfoResponse;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's private preference file "PREF_LANGUAGE_NAME" (the language choice and the tax-code
 * lookup history live there, apart from the default preferences of AppPreferences).
 */
public final class PrefData {
    private PrefData() {
    }

    /** The preference file; null without a context. */
    public static SharedPreferences getPreferences(Context context) {
        return context == null ? null : context.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
    }

    /**
     * The businesses looked up before, newest first (CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO); an
     * empty list when there are none or the stored value does not parse, never null.
     */
    public static ArrayList<BusinessInfoResponse> getCacheSearchHistoryOfFindBusinessInfo(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String json = prefs == null ? null : prefs.getString("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO", null);
        ArrayList<BusinessInfoResponse> history = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                history = new GsonBuilder().serializeNulls().create()
                        .fromJson(json, new TypeToken<ArrayList<BusinessInfoResponse>>() {
                        }.getType());
            } catch (Exception ignored) {
            }
        }
        return history == null ? new ArrayList<>() : history;
    }
}
