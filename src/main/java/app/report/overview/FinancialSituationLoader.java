/*
 * A View function that, when invoked, passes a chart summary and the stored financial-situation
 * filter to the host adapter's onRowSelected callback. The filter is read from shared preferences
 * as JSON under CACHE_REVENUE_FINANCIAL_SITUATION and decoded with Gson into a
 * ReportFinancialBodyRequest, with a missing, empty or unreadable value becoming null. Nothing
 * happens when the adapter has no onRowSelected set.
 */
package app.report.overview;

import android.content.SharedPreferences;
import android.view.View;

import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.report.dto.ChartData;
import r1.j.c.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialSituationLoader extends Lambda<Unit> implements Function1<View, Unit> {

    public final FinancialAdapter host;

    public final ChartData summary;

    @Override
    public Unit invoke(View view) {
        Function2 onRowSelected = this.host.onRowSelected;
        if (onRowSelected != null) {
            ChartData cacheData = this.summary;
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            boolean notEmpty = string != null && string.length() != 0;
            ReportFinancialBodyRequest reportFinancialBodyRequest = null;
            if (notEmpty) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.j = true;
                    // Decoding errors are swallowed, so a corrupt stored value only means the
                    // callback receives a null request.
                    reportFinancialBodyRequest = (ReportFinancialBodyRequest) gsonBuilder.create().fromJson(string, new ReportFinancialBodyRequestToken().getType());
                } catch (Exception unused) {
                }
            }
            onRowSelected.invoke(cacheData, reportFinancialBodyRequest);
        }
        return Unit.INSTANCE;
    }

    /**
     * The third constructor argument is neither stored nor used.
     */
    public FinancialSituationLoader(FinancialAdapter financialAdapter, ChartData chartData, int i) {
        super(1);
        this.host = financialAdapter;
        this.summary = chartData;
    }
}
