/*
 * Builds the filter state for one report type. For the two debt report types it reads a JSON
 * filter from shared preferences and deserializes it with Gson. Otherwise, or when nothing usable
 * is stored, it creates a new filter from the current branch. It also records the current time in
 * a Calendar. For those two types the shared preferences in AppPreferences must be initialized
 * before construction, or the constructor throws.
 */
package app.report.dto;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Calendar;

import app.cache.AppPreferences;
import app.dto.response.BranchResponse;
import app.feedback.model.CacheFilterResearch;
import app.model.enums.ReportType2;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.MisaApplication;

public final class ReportFilterManager {
    /**
     * Taken once at construction with the default time zone and locale, so it reflects when the
     * manager was created.
     */
    public Calendar calendar;
    public ReportType2 reportType;
    public CacheFilterResearch filter;

    public ReportFilterManager(ReportType2 typeEnum) {
        if (typeEnum == null) {
            Intrinsics.checkNotNullParameter(null, "typeEnum");
            throw null;
        }
        this.reportType = typeEnum;
        // Only the receivable and payable debt reports restore a cached filter.
        String cacheKey = null;
        // The key depends on the enum's ordinal, so reordering ReportType2 constants would change
        // which report uses which cache.
        if (typeEnum != null) {
            int ordinal = typeEnum.ordinal();
            if (ordinal == 3) {
                cacheKey = "CACHE_REPORT_RECEIVE_DEBT_FILTER";
            } else if (ordinal == 4) {
                cacheKey = "CACHE_REPORT_PAY_DEBT_FILTER";
            }
        }
        CacheFilterResearch cachedFilter = null;
        if (cacheKey != null) {
            Gson gson = new Gson();
            if (cacheKey == null) {
                Intrinsics.checkNotNullParameter(null, "key");
                throw null;
            }
            // Any report type without a key skips this lookup entirely and never touches the
            // preferences.
            SharedPreferences prefs = AppPreferences.prefsShared;
            if (prefs != null) {
                // A missing key makes getString return null, and Gson returns null for null input,
                // so the filter falls back to a new one.
                cachedFilter = gson.fromJson(prefs.getString(cacheKey, null), CacheFilterResearch.class);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        BranchResponse branch = MisaApplication.branch;
        // The Boolean argument is TRUE only for a non-null root branch and null otherwise, never
        // FALSE; a null branch is passed through as is.
        this.filter = cachedFilter != null ? cachedFilter : new CacheFilterResearch(branch != null && branch.isRootBranch() ? Boolean.TRUE : null, branch);
        this.calendar = Calendar.getInstance();
    }

    public final CacheFilterResearch getFilter() {
        return this.filter;
    }
}
