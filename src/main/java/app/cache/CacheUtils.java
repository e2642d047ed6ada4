package app.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.feedback.model.CacheFilterResearch;
import app.model.enums.ObjectKind;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.report.dto.RoleListResponse;

import r1.j.c.f0.a;
import r1.j.c.k;
import r1.j.c.l;
import kotlin.jvm.internal.Intrinsics;

public final class CacheUtils {

    /**
     * Never returns null: a missing, empty, unparsable or null-decoding value yields a new empty
     * list.
     */
    public static final ArrayList<String> getSearchHistory(ObjectKind type) {
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        String key;
        // Keyed on ordinal position, so reordering ObjectKind changes keys. Ordinal 0 and anything
        // past 4 share the in-ward-stock key. Must match saveSearchHistory.
        switch (type.ordinal()) {
            case 1:
                key = "CACHE_SEARCH_HISTORY_CUSTOMER";
                break;
            case 2:
                key = "CACHE_SEARCH_HISTORY_PROVIDER";
                break;
            case 3:
                key = "CACHE_SEARCH_HISTORY_EMPLOYEE";
                break;
            case 4:
                key = "CACHE_SEARCH_HISTORY_ACCOUNT_BALANCE";
                break;
            default:
                key = "CACHE_SEARCH_HISTORY_IN_WARD_STOCK";
                break;
        }
        SharedPreferences prefs = AppPreferences.prefsShared;
        // This sits outside any try, so an unset prefsShared reaches the caller, unlike in
        // AppPreferences.edit.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        ArrayList<String> searches = null;
        String historyJson = prefs.getString(key, null);
        if (!TextUtils.isEmpty(historyJson)) {
            // Parse failures are swallowed; the stored value stays and an empty list is returned.
            try {
                l builder = new l();
                builder.j = true;
                searches = builder.a().a(historyJson, new a<ArrayList<String>>() {
                }.b);
            } catch (Exception ignored) {
            }
        }
        return searches == null ? new ArrayList<>() : searches;
    }

    public static final void saveSearchHistory(ArrayList<String> cache, ObjectKind type) {
        if (cache == null) {
            Intrinsics.checkNotNullParameter(null, "cache");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        String key;
        // Same mapping as getSearchHistory; the two must stay in step.
        switch (type.ordinal()) {
            case 1:
                key = "CACHE_SEARCH_HISTORY_CUSTOMER";
                break;
            case 2:
                key = "CACHE_SEARCH_HISTORY_PROVIDER";
                break;
            case 3:
                key = "CACHE_SEARCH_HISTORY_EMPLOYEE";
                break;
            case 4:
                key = "CACHE_SEARCH_HISTORY_ACCOUNT_BALANCE";
                break;
            default:
                key = "CACHE_SEARCH_HISTORY_IN_WARD_STOCK";
                break;
        }
        // An empty list deletes the key with a synchronous commit. A non-empty one goes through
        // putString, whose apply is asynchronous and whose errors are only logged.
        if (cache.isEmpty()) {
            SharedPreferences prefs = AppPreferences.prefsShared;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            prefs.edit().remove(key).commit();
        } else {
            String json = new k().a(cache);
            AppPreferences.instance.putString(key, json);
        }
    }

    public static final void saveResearchFilter(CacheFilterResearch data, ObjectKind type) {
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        String key = null;
        // Ordinal 0 is mapped explicitly here, and any other unlisted ordinal leaves key null, so
        // nothing is written or removed.
        switch (type.ordinal()) {
            case 0:
                key = "CACHE_RESEARCH_FILTER_IN_WARD_STOCK";
                break;
            case 1:
                key = "CACHE_RESEARCH_FILTER_CUSTOMER";
                break;
            case 2:
                key = "CACHE_RESEARCH_FILTER_PROVIDER";
                break;
            case 3:
                key = "CACHE_RESEARCH_FILTER_EMPLOYEE";
                break;
            case 4:
                key = "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE";
                break;
        }
        if (key != null) {
            // A null filter clears the stored one.
            if (data == null) {
                SharedPreferences prefs = AppPreferences.prefsShared;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
                prefs.edit().remove(key).commit();
            } else {
                String json = new k().a(data);
                AppPreferences.instance.putString(key, json);
            }
        }
    }

    public static void saveFilter(CacheFilterResearch data, ObjectKind type) {
        saveResearchFilter(data, type);
    }

    /** The key saveResearchFilter writes the kind's filter under; null for a kind it skips. */
    private static String researchFilterKey(ObjectKind type) {
        switch (type.ordinal()) {
            case 0:
                return "CACHE_RESEARCH_FILTER_IN_WARD_STOCK";
            case 1:
                return "CACHE_RESEARCH_FILTER_CUSTOMER";
            case 2:
                return "CACHE_RESEARCH_FILTER_PROVIDER";
            case 3:
                return "CACHE_RESEARCH_FILTER_EMPLOYEE";
            case 4:
                return "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE";
            default:
                return null;
        }
    }

    /** The stored filter JSON of the kind, or null when there is none. */
    public static String getCacheResearchFilter(ObjectKind type) {
        String key = researchFilterKey(type);
        SharedPreferences prefs = AppPreferences.prefsShared;
        if (key == null || prefs == null) {
            return null;
        }
        String json = prefs.getString(key, null);
        return TextUtils.isEmpty(json) ? null : json;
    }

    /** The filter the JSON describes, or null for empty or unparsable text. */
    public static CacheFilterResearch getResearchFilter(String json) {
        return AppPreferences.convertJsonToModel(json, CacheFilterResearch.class);
    }

    /** The stored filter of the kind, or null. */
    public static CacheFilterResearch getResearchFilter(ObjectKind type) {
        return getResearchFilter(getCacheResearchFilter(type));
    }

    /** The object stored as JSON under the key (defaultJson when unset), or null. */
    public static Object getCacheItem(String key, Type type, String defaultJson) {
        SharedPreferences prefs = AppPreferences.prefsShared;
        String json = prefs == null ? defaultJson : prefs.getString(key, defaultJson);
        return AppPreferences.convertJsonToModel(json, type);
    }

    /** The cached permission list (CACHE_PERMISSION), or null. */
    public static RoleListResponse getPermissionObject() {
        return (RoleListResponse) getCacheItem("CACHE_PERMISSION", RoleListResponse.class, "");
    }
}
