/*
 * Handles the cost card's actions on the overview screen for the fragment it is built with.
 * Choosing a setting logs an analytics event and reloads the cached cost filter for the selected
 * tab from shared preferences. It then stores that filter back on the fragment and asks the
 * fragment to load an Expense report with it. Showing an item hands mode switching to
 * OverviewFragment.showCostMode.
 */
package app.report.overview;

import android.content.SharedPreferences;

import app.cache.AppPreferences;
import app.cache.CostByInventoryTypeToken;
import app.cache.CostByTimeTypeToken;
import app.cache.CostByUnitTypeToken;
import t1.a.p.h.ViewExtensions;
import app.model.enums.ReportKind;
import app.model.enums.ReportTab;
import app.ui.contract.ReportItemView;

import r1.j.c.GsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class CostSettingCallback implements ReportItemView {
    /**
     * The overview screen whose cost request fields are overwritten and whose report loading is
     * triggered.
     */
    public final OverviewFragment fragment;

    public CostSettingCallback(OverviewFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public void showItemById(Integer id) {
    }

    /**
     * The value and callback arguments are not read; only mode decides which cache entry is used.
     */
    @Override
    public void showItemWithAction(ReportTab mode, boolean value, Function0<Unit> callback) {
        // The event is logged even when the mode falls to the default branch and nothing loads.
        ViewExtensions.logEvent("Overview_Action_ChooseSetting_Cost");
        ReportRevenueBodyRequest request;
        // Reads the cached cost filter for the chosen mode: 0 by time, 1 by inventory, 2 by unit
        switch (mode.ordinal()) {
            case 0:
                SharedPreferences sharedPreferences3 = AppPreferences.prefsShared;
                String string3 = sharedPreferences3.getString("CACHE_COST_BY_TIME", "");
                // Stays null when the key is absent, the stored string is empty or Gson throws;
                // the exception is swallowed, so a corrupt entry behaves like no entry.
                Object parsed3 = null;
                if (string3 != null && string3.length() != 0) {
                    try {
                        GsonBuilder builder3 = new GsonBuilder();
                        builder3.j = true;
                        parsed3 = builder3.create().fromJson(string3, new CostByTimeTypeToken().getType());
                    } catch (Exception unused3) {
                    }
                }
                // The fragment field is replaced even with null, so a failed read clears any
                // earlier by-time filter instead of keeping it.
                this.fragment.costByTimeRequest = (ReportRevenueBodyRequest) parsed3;
                request = this.fragment.costByTimeRequest;
                break;
            case 1:
                SharedPreferences sharedPreferences2 = AppPreferences.prefsShared;
                String string2 = sharedPreferences2.getString("CACHE_COST_BY_INVENTORY", "");
                Object parsed2 = null;
                if (string2 != null && string2.length() != 0) {
                    try {
                        GsonBuilder builder2 = new GsonBuilder();
                        builder2.j = true;
                        parsed2 = builder2.create().fromJson(string2, new CostByInventoryTypeToken().getType());
                    } catch (Exception unused2) {
                    }
                }
                // As with time, a failed read sets the inventory request to null.
                this.fragment.costByInventoryRequest = (ReportRevenueBodyRequest) parsed2;
                request = this.fragment.costByInventoryRequest;
                break;
            case 2:
                SharedPreferences sharedPreferences = AppPreferences.prefsShared;
                String string = sharedPreferences.getString("CACHE_COST_BY_UNIT", "");
                Object parsed = null;
                if (string != null && string.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.j = true;
                        parsed = builder.create().fromJson(string, new CostByUnitTypeToken().getType());
                    } catch (Exception unused) {
                    }
                }
                // Likewise sets the unit request to null on a failed read.
                this.fragment.costByUnitRequest = (ReportRevenueBodyRequest) parsed;
                request = this.fragment.costByUnitRequest;
                break;
            // Any other tab ordinal loads nothing.
            default:
                return;
        }
        // Runs for all three cached modes, possibly with a null request; what a null request does
        // is decided by loadReport.
        this.fragment.loadReport(mode, request, ReportKind.Expense);
    }

    @Override
    public void showItem(ReportTab mode) {
        OverviewFragment.showCostMode(this.fragment, mode);
    }
}
