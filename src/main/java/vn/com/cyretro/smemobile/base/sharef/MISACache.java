/*
 * Keeps report filters, search histories, a refresh token, a username and scan dates as strings in
 * SharedPreferences, mostly JSON made with Gson. Most methods go through the shared
 * AppPrefs.prefs, which must be set before any call; the business-info history and scan-limit
 * methods instead open the "PREF_LANGUAGE_NAME" file from a Context. Getters parse with Gson and a
 * TypeToken subclass, yielding null (or a new empty list for the history getters) when a key is
 * missing or its text fails to parse. Savers write with apply, while clearing paths remove the key
 * with commit. Each save/get pair must use the same key string and the same type-to-key mapping,
 * or saved values are never found.
 */
package vn.com.cyretro.smemobile.base.sharef;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import enums.Flags;

import model.DashboardItem;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

import filter.PermissionCache;

import prefs.AppPrefs;

import kotlin.Unit;

import report.ReportType;

import util.JsonUtils;

import app.user.platform.DateUtils;

/**
 * Holds no fields of its own; all state lives in the preference files, so every call reads or
 * writes storage directly.
 */
public final class MISACache {
    /**
     * Returns the object saved by saveBalanceTotalStock under "CACHE_STOCK_BALANCE_TOTAL", or null
     * when nothing is stored or the text does not parse.
     */
    public static ResearchParam getBalanceTotalStock() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // AppPrefs.prefs must be set before calling; when it is null the Kotlin helper throws
        // UninitializedPropertyAccessException naming "prefsShared", and the throw null after it
        // is never reached.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_STOCK_BALANCE_TOTAL", "");
        // The "" default stands for a missing key; parsing is skipped, so the method returns null.
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // serializeNulls only changes how Gson writes, so this read behaves like a plain
                // Gson parse.
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheBalanceTotalStock$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ResearchParam) current;
    }

    /**
     * Serializes with a plain Gson, so null fields are left out; a null argument is written as the
     * text "null", which the getter later parses back to null.
     */
    public static void saveBalanceTotalStock(ResearchParam object) {
        // This runs before the try, so a serialization failure reaches the caller, while storage
        // errors below are only logged.
        String jsonDataCC = new Gson().toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            // Throws if edit() returned null, which lands in the catch below and is logged.
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_STOCK_BALANCE_TOTAL", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            // apply updates the in-memory map at once and writes to disk later, so an immediate
            // getBalanceTotalStock already sees the new value.
            prefsEditor.apply();
        } catch (Exception e) {
            // An exception with a null message is dropped without any log line.
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Same read path as getBalanceTotalStock, for the "CACHE_STOCK_BALANCE_LEAST" key written by
     * saveBalanceLeastStock, parsed as MinimumStockRequest.
     */
    public static MinimumStockRequest getBalanceLeastStock() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_STOCK_BALANCE_LEAST", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheBalanceLeastStock$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (MinimumStockRequest) current;
    }

    /**
     * Partner of getBalanceLeastStock; writes the Gson text under "CACHE_STOCK_BALANCE_LEAST", and
     * a null argument stores "null".
     */
    public static void saveBalanceLeastStock(MinimumStockRequest object) {
        String jsonDataCC = new Gson().toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_STOCK_BALANCE_LEAST", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Reads "CACHE_STOCK_DUE_DATE"; it shares the GetStockBalanceRequest type with the out-of-date
     * entry but has its own key, so the two never overwrite each other.
     */
    public static GetStockBalanceRequest getBalanceStockDueDate() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_STOCK_DUE_DATE", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheBalanceStockDueDate$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (GetStockBalanceRequest) current;
    }

    /**
     * Partner of getBalanceStockDueDate; stores under "CACHE_STOCK_DUE_DATE" with apply and only
     * logs storage failures.
     */
    public static void saveBalanceStockDueDate(GetStockBalanceRequest object) {
        String jsonDataCC = new Gson().toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_STOCK_DUE_DATE", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Reads "CACHE_STOCK_OUT_OF_DATE", written by saveBalanceStockOutOfDate, with the same
     * null-on-missing and null-on-bad-text rules as the other getters.
     */
    public static GetStockBalanceRequest getBalanceStockOutOfDate() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_STOCK_OUT_OF_DATE", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheBalanceStockOutOfDate$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (GetStockBalanceRequest) current;
    }

    /**
     * Partner of getBalanceStockOutOfDate; the key must match the getter's exactly, or saved
     * values are never read back.
     */
    public static void saveBalanceStockOutOfDate(GetStockBalanceRequest object) {
        String jsonDataCC = new Gson().toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_STOCK_OUT_OF_DATE", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * A null or empty token removes "CACHE_APP_REFRESH_TOKEN"; any other string is stored as is,
     * with no JSON step. For example, saveRefreshToken("") clears the entry instead of storing an
     * empty string.
     */
    public static void saveRefreshToken(String str) {
        boolean isEmpty;
        if (str != null && str.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences != null) {
                // commit blocks until the removal is written, unlike the apply used for stores;
                // its result is ignored, and the early return skips the store path.
                sharedPreferences.edit().remove("CACHE_APP_REFRESH_TOKEN").commit();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_APP_REFRESH_TOKEN", str);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                Log.e("AppPreferences", message);
            }
        }
    }

    /**
     * Stores a search history list under a key chosen by type: 1 gives in-ward stock, 2 customer,
     * 3 provider, 4 employee, 5 account balance, and any other nonzero value also falls to in-ward
     * stock. For example, type 3 gives index 2 and "CACHE_SEARCH_HISTORY_PROVIDER".
     */
    public static void saveHistorySuggest(ArrayList arrayList, int type) {
        // A null list throws here, before any key is chosen or storage is touched.
        Intrinsics.checkNotNullParameter(arrayList, "cache");
        androidx.fragment.app.c_2.l("type", type);
        String key = "";
        // The mapping is shifted by one: index = type - 1, so index 0 and any value outside 1..4
        // fall through to the in-ward stock key.
        if (type != 0) {
            int index = type - 1;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            key = "CACHE_SEARCH_HISTORY_IN_WARD_STOCK";
                        } else {
                            key = "CACHE_SEARCH_HISTORY_ACCOUNT_BALANCE";
                        }
                    } else {
                        key = "CACHE_SEARCH_HISTORY_EMPLOYEE";
                    }
                } else {
                    key = "CACHE_SEARCH_HISTORY_PROVIDER";
                }
            } else {
                key = "CACHE_SEARCH_HISTORY_CUSTOMER";
            }
        } else {
            // Type 0 raises a NullPointerException here; it never maps to a key.
            throw null;
        }
        // An empty list removes the key instead of storing "[]", and getHistorySuggest then
        // returns a fresh empty list.
        if (arrayList.isEmpty()) {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.edit().remove(key).commit();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        // The raw list is serialized with each element's runtime type, but getHistorySuggest reads
        // the elements back as Strings.
        String jsonDataCC = new Gson().toJson(arrayList);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString(key, jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Reads the list saved by saveHistorySuggest; the type-to-key mapping here must stay identical
     * to the saver's. It never returns null: a missing key, empty text, the text "null" or a parse
     * failure all give a new empty list.
     */
    public static ArrayList getHistorySuggest(int type) {
        androidx.fragment.app.c_2.l("type", type);
        Object current = null;
        String key = "";
        if (type != 0) {
            int index = type - 1;
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            key = "CACHE_SEARCH_HISTORY_IN_WARD_STOCK";
                        } else {
                            key = "CACHE_SEARCH_HISTORY_ACCOUNT_BALANCE";
                        }
                    } else {
                        key = "CACHE_SEARCH_HISTORY_EMPLOYEE";
                    }
                } else {
                    key = "CACHE_SEARCH_HISTORY_PROVIDER";
                }
            } else {
                key = "CACHE_SEARCH_HISTORY_CUSTOMER";
            }
        } else {
            throw null;
        }
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        // Unlike the report getters, the default here is null; the check below treats null and
        // empty text alike.
        String jsonFromPref = sharedPreferences.getString(key, null);
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheHistorySuggest$lambda_4$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        ArrayList arrayList = (ArrayList) current;
        // Callers may add to the returned list, but a new empty list is not stored until
        // saveHistorySuggest is called.
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * Same clear-or-store rule as saveRefreshToken, for "CACHE_USERNAME": null or empty removes
     * the key with commit, anything else is stored with apply.
     */
    public static void saveUsername(String str) {
        boolean isEmpty;
        if (str != null && str.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.edit().remove("CACHE_USERNAME").commit();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_USERNAME", str);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                Log.e("AppPreferences", message);
            }
        }
    }

    /**
     * Serializes through JsonUtils.toJson rather than a local Gson, then stores under
     * "CACHE_COST_BY_UNIT", which getCostByUnit parses with Gson.
     */
    public static void saveCostByUnit(ReportRevenueBodyRequest object) {
        String jsonDataCC = JsonUtils.toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_COST_BY_UNIT", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Partner of saveCostByUnit; returns null when the key is missing or the stored text does not
     * parse as ReportRevenueBodyRequest.
     */
    public static ReportRevenueBodyRequest getCostByUnit() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_COST_BY_UNIT", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheCostByUnit$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Stores under "CACHE_COST_BY_INVENTORY" using JsonUtils.toJson, the same way as
     * saveCostByUnit.
     */
    public static void saveCostByInventory(ReportRevenueBodyRequest object) {
        String jsonDataCC = JsonUtils.toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_COST_BY_INVENTORY", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Reads "CACHE_COST_BY_INVENTORY"; it parses with the CostByCost token, which is also fixed to
     * ReportRevenueBodyRequest, so the result type is the same.
     */
    public static ReportRevenueBodyRequest getCostByInventory() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_COST_BY_INVENTORY", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheCostByCost$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Stores under "CACHE_COST_BY_TIME" via JsonUtils.toJson; a failure inside toJson happens
     * before the try and reaches the caller.
     */
    public static void saveCostByTime(ReportRevenueBodyRequest object) {
        String jsonDataCC = JsonUtils.toJson(object);
        try {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
            prefsEditor.putString("CACHE_COST_BY_TIME", jsonDataCC);
            Unit unit = Unit.INSTANCE;
            prefsEditor.apply();
        } catch (Exception e) {
            String jsonData = e.getMessage();
            if (jsonData != null) {
                Log.e("AppPreferences", jsonData);
            }
        }
    }

    /**
     * Partner of saveCostByTime; null when nothing is stored or the text fails to parse.
     */
    public static ReportRevenueBodyRequest getCostByTime() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_COST_BY_TIME", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheCostByTime$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads "CACHE_PROFIT_BY_UNIT" as ReportRevenueBodyRequest, returning null when the key is
     * missing or the text is bad.
     */
    public static ReportRevenueBodyRequest getProfitByUnit() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_PROFIT_BY_UNIT", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheProfitByUnit$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads "CACHE_REVENUE_BY_UNIT" with the same rules: the "" default or bad JSON gives null.
     */
    public static ReportRevenueBodyRequest getRevenueByUnit() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_REVENUE_BY_UNIT", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheRevenueByUnit$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads "CACHE_REVENUE_BY_INVENTORY" as ReportRevenueBodyRequest, or null.
     */
    public static ReportRevenueBodyRequest getRevenueByInventory() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_REVENUE_BY_INVENTORY", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheRevenueByInventory$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads "CACHE_REVENUE_BY_TIME" as ReportRevenueBodyRequest, or null.
     */
    public static ReportRevenueBodyRequest getRevenueByTime() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_REVENUE_BY_TIME", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheRevenueByTime$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads "CACHE_REVENUE_COST_PROFIT_BY_UNIT"; note the key ends in "_BY_UNIT" even though the
     * method name does not.
     */
    public static ReportRevenueBodyRequest getRevenueCostProfit() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                current = gsonBuilder.create().fromJson(jsonFromPref,
                        new MISACache$getCacheRevenueCostProfit$$inlined$toGenericObject$1().b);
            } catch (Exception unused) {
            }
        }
        return (ReportRevenueBodyRequest) current;
    }

    /**
     * Reads the business-info search history from the "PREF_LANGUAGE_NAME" file rather than
     * AppPrefs.prefs. context must be non-null, since getSharedPreferences is called on it
     * directly. A missing key, empty text, the text "null" or a parse failure all give the new
     * empty list.
     */
    public static ArrayList getHistoryFindBusinessInfo(Context context) {
        Object current = null;
        SharedPreferences prefs;
        String historie;
        ArrayList history = new ArrayList();
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        if (prefs != null && (historie = prefs.getString("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO", null)) != null) {
            if (historie.length() != 0) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls();
                    current = gsonBuilder.create().fromJson(historie,
                            new MISACache$getCacheHistoryFindBusinessInfo$$inlined$toGenericObject$1().b);
                } catch (Exception unused) {
                }
            }
            ArrayList arrayList = (ArrayList) current;
            if (arrayList != null) {
                return arrayList;
            }
        }
        return history;
    }

    /**
     * Records today's date from Calendar.getInstance, formatted with the pattern "yyyyMMdd", in
     * the "PREF_LANGUAGE_NAME" file; a null context makes the call do nothing.
     */
    public static void saveLimitScanDate(Context context) {
        SharedPreferences spLanguage;
        SharedPreferences.Editor edit;
        if (context != null) {
            spLanguage = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        } else {
            spLanguage = null;
        }
        if (spLanguage != null) {
            SharedPreferences.Editor prefsEditor = spLanguage.edit();
            // Each step of the editor chain is null-checked, so a missing editor silently skips
            // the write.
            if (prefsEditor != null && (edit = prefsEditor.putString("CACHE_LIMIT_SCAN_DATE", DateUtils.format(Calendar.getInstance(), "yyyyMMdd"))) != null) {
                edit.apply();
            }
        }
    }

    /**
     * Writes 0 under "CACHE_LIMIT_SCAN" in the same file and leaves "CACHE_LIMIT_SCAN_DATE"
     * untouched; a null context does nothing.
     */
    public static void resetLimitScan(Context context) {
        SharedPreferences spLanguage;
        SharedPreferences.Editor prefsEditor;
        SharedPreferences.Editor putInt;
        if (context != null) {
            spLanguage = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        } else {
            spLanguage = null;
        }
        if (spLanguage != null && (prefsEditor = spLanguage.edit()) != null && (putInt = prefsEditor.putInt("CACHE_LIMIT_SCAN", 0)) != null) {
            putInt.apply();
        }
    }

    /**
     * Returns true only when the stored scan date equals today's date in the same "yyyyMMdd" form.
     * A null context, a missing value, or text that fails Integer.parseInt all give false rather
     * than an exception.
     */
    public static boolean isScannedToday(Context context) {
        SharedPreferences spLanguage;
        try {
            if (context != null) {
                spLanguage = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
            } else {
                spLanguage = null;
            }
            String strDate = null;
            if (spLanguage != null) {
                strDate = spLanguage.getString("CACHE_LIMIT_SCAN_DATE", "");
            }
            if (strDate != null && strDate.length() != 0) {
                String strToday = DateUtils.format(Calendar.getInstance(), "yyyyMMdd");
                // Both strings are compared as ints; this matches only because saveLimitScanDate
                // writes the same fixed pattern.
                if (strToday != null && Integer.parseInt(strDate) == Integer.parseInt(strToday)) {
                    return true;
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Maps reportType through IndexTable.indexes[reportType - 1]: reportType 4 gives slot 1 and
     * the receivable key, reportType 5 gives slot 2 and the payable key. Type 0 and any slot-0
     * entry leave storageKey null, so nothing is written. A reportType past the table length
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void saveReportFilter(PermissionCache filter, int reportType) {
        int index = -1;
        if (reportType != 0) {
            index = IndexTable.indexes[reportType - 1];
        }
        String storageKey = null;
        if (index != 1) {
            if (index == 2) {
                storageKey = "CACHE_REPORT_PAY_DEBT_FILTER";
            }
        } else {
            storageKey = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
        }
        if (storageKey != null) {
            // A non-null filter is stored as JSON with apply; a null filter falls through to
            // removing the key.
            if (filter != null) {
                String jsonDataCC = new Gson().toJson(filter);
                try {
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                    SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
                    prefsEditor.putString(storageKey, jsonDataCC);
                    Unit unit = Unit.INSTANCE;
                    prefsEditor.apply();
                    // These returns keep the store path from falling through to the removal below.
                    return;
                } catch (Exception e) {
                    String jsonData = e.getMessage();
                    if (jsonData != null) {
                        Log.e("AppPreferences", jsonData);
                    }
                    return;
                }
            }
            // Reached only when filter is null; clears the slot with a synchronous commit.
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            sharedPreferences.edit().remove(storageKey).commit();
        }
    }

    /**
     * Uses the same reportType-to-slot lookup as saveReportFilter. There is no try here: a missing
     * key passes null to Gson and yields null, but malformed stored text makes Gson throw
     * JsonSyntaxException to the caller. Unmapped types return null.
     */
    public static PermissionCache getReportFilter(int reportType) {
        int index = -1;
        if (reportType != 0) {
            index = IndexTable.indexes[reportType - 1];
        }
        String storageKey = null;
        if (index != 1) {
            if (index == 2) {
                storageKey = "CACHE_REPORT_PAY_DEBT_FILTER";
            }
        } else {
            storageKey = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
        }
        if (storageKey != null) {
            Gson gSon = new Gson();
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            return (PermissionCache) gSon.fromJson(sharedPreferences.getString(storageKey, null), PermissionCache.class);
        }
        return null;
    }

    /**
     * Chooses a key from type - 1: 0 in-ward stock, 1 customer, 2 provider, 3 employee, 4 account
     * balance. The numbering matches the history keys for types 1 to 5. Unlike saveHistorySuggest,
     * other values give no key and the call does nothing, while type 0 throws a
     * NullPointerException.
     */
    public static void saveResearchFilter(PermissionCache filter, int type) {
        String storageKey;
        androidx.fragment.app.c_2.l("type", type);
        String str = null;
        if (type != 0) {
            switch (type - 1) {
                case 1:
                    str = "CACHE_RESEARCH_FILTER_CUSTOMER";
                    break;
                case 2:
                    str = "CACHE_RESEARCH_FILTER_PROVIDER";
                    break;
                case 3:
                    str = "CACHE_RESEARCH_FILTER_EMPLOYEE";
                    break;
                case 4:
                    str = "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE";
                    break;
                case 0:
                    str = "CACHE_RESEARCH_FILTER_IN_WARD_STOCK";
                    break;
                default:
                    break;
            }
            storageKey = str;
        } else {
            throw null;
        }
        if (storageKey != null) {
            // A non-null filter is stored as JSON; a null filter clears the key with commit below.
            if (filter != null) {
                String jsonDataCC = new Gson().toJson(filter);
                try {
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                    SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
                    prefsEditor.putString(storageKey, jsonDataCC);
                    Unit unit = Unit.INSTANCE;
                    prefsEditor.apply();
                    // Return so a successful store is not undone by the removal that follows.
                    return;
                } catch (Exception e) {
                    String jsonData = e.getMessage();
                    if (jsonData != null) {
                        Log.e("AppPreferences", jsonData);
                    }
                    return;
                }
            }
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            sharedPreferences.edit().remove(storageKey).commit();
        }
    }

    /**
     * Reverse of saveResearchFilter with the same switch; type 0 throws, and an unmapped type
     * returns null. As in getReportFilter, malformed stored text makes Gson throw, because there
     * is no try.
     */
    public static PermissionCache getResearchFilter(int type) {
        String storageKey;
        androidx.fragment.app.c_2.l("type", type);
        String str = null;
        if (type != 0) {
            switch (type - 1) {
                case 1:
                    str = "CACHE_RESEARCH_FILTER_CUSTOMER";
                    break;
                case 2:
                    str = "CACHE_RESEARCH_FILTER_PROVIDER";
                    break;
                case 3:
                    str = "CACHE_RESEARCH_FILTER_EMPLOYEE";
                    break;
                case 4:
                    str = "CACHE_RESEARCH_FILTER_ACCOUNT_BALANCE";
                    break;
                case 0:
                    str = "CACHE_RESEARCH_FILTER_IN_WARD_STOCK";
                    break;
                default:
                    break;
            }
            storageKey = str;
        } else {
            throw null;
        }
        if (storageKey != null) {
            Gson gSon = new Gson();
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            return (PermissionCache) gSon.fromJson(sharedPreferences.getString(storageKey, null), PermissionCache.class);
        }
        return null;
    }

    /**
     * Reads "Content-CACHE_ITEM_SELECT_DASHBOARD_V2" as a list of DashboardItem. Unlike the
     * history getters, it returns null rather than an empty list when the key is missing or
     * parsing fails.
     */
    public static ArrayList getDashboardItems() {
        Object current = null;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        String jsonFromPref = sharedPreferences.getString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", "");
        if (jsonFromPref != null && jsonFromPref.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                // An anonymous TypeToken subclass supplies the full ArrayList<DashboardItem> type,
                // so elements come back as DashboardItem instead of generic maps.
                current = gsonBuilder.create().fromJson(jsonFromPref, new TypeToken<ArrayList<DashboardItem>>() {}.b);
            } catch (Exception unused) {
            }
        }
        return (ArrayList) current;
    }

    /**
     * Returns the raw "CACHE_PERMISSION" string with no parsing, and "" when the key is absent.
     */
    public static String getPermission() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("CACHE_PERMISSION", "");
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
        throw null;
    }

    // Maps a report type value to its debt filter slot: 1 = receivable, 2 = payable.
    public static final class IndexTable {
        /**
         * Indexed by reportType - 1. Only entries 3 and 4 hold slots 1 and 2, so only reportType 4
         * and 5 reach a filter key; every other entry stays 0, which the lookups treat as no key.
         */
        public static final int[] indexes;

        static {
            int[] typeTable = new int[Flags.allOf(6).length];
            typeTable[0] = 1;
            typeTable[1] = 2;
            typeTable[2] = 3;
            typeTable[3] = 4;
            typeTable[4] = 5;
            // The table length follows ReportType._values(), so reportType values from 1 up to
            // that length can be looked up, and larger ones throw.
            int[] reportTable = new int[ReportType._values().length];
            reportTable[3] = 1;
            reportTable[4] = 2;
            indexes = reportTable;
        }
    }
}
