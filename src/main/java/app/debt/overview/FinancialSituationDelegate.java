/*
 * Binds the financial-situation card of a multi-type RecyclerView list from a ChartDataState. It
 * picks a money unit from the report's rounding setting and the smallest non-zero chart value,
 * then uses that unit for both the unit label and the FinancialAdapter that fills the nested list.
 * A request string cached in shared preferences supplies the period type and end date for the
 * subtitle. The state's loading flag decides whether the shimmer placeholder runs.
 */
package app.debt.overview;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.dto.ChartData;
import app.report.dto.ChartDataState;
import app.report.overview.FinancialAdapter;
import app.ui.contract.FinancialReportCallback;
import app.ui.pagination.BaseViewHolder;
import app.user.platform.DateUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import t1.a.p.h.d_2;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialSituationDelegate extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Callback supplied by the owning screen; the actions created during binding receive this
     * delegate, not the callback itself.
     */
    public FinancialReportCallback host;

    public FinancialSituationDelegate(FinancialReportCallback callback){
        this.host = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        View view = ((BaseViewHolder) holder).itemView;
        ChartDataState data = (ChartDataState) item;
        
        MoneyUnit currentMultipleSetting = AppHelper.INSTANCE.getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
        
        List<ChartData> itemNew = data.getItems();
        // row with the smallest non-zero absolute value, null when there is none
        ChartData chartData = null;
        if (itemNew != null) {
            double minAbs = 0.0;
            for (ChartData row : itemNew) {
                Double value = row != null ? row.getValue() : null;
                double abs = Math.abs(value != null ? value.doubleValue() : 0.0);
                // Example: values 0, -5 and 3 give abs 0, 5 and 3. The 0 is skipped, -5 is picked
                // first, then 3 replaces it because 5 > 3. Null rows and null values count as 0,
                // so they are never picked.
                if (abs > 0 && (chartData == null || Double.compare(minAbs, abs) > 0)) {
                    chartData = row;
                    minAbs = abs;
                }
            }
        }
        
        // The chosen row's signed value is passed, for example 3 or -5. When no row has a non-zero
        // value, 0.0 is passed instead.
        MoneyUnit moneyUnit = AppHelper.INSTANCE.selectAmountUnit(
            currentMultipleSetting, chartData != null && chartData.getValue() != null ? chartData.getValue() : 0.0
        );
        // The same unit goes to the label presenter and to the adapter below, so the label matches
        // the formatted rows.
        AppHelper.INSTANCE.dispatchUnitCallback(moneyUnit, new UnitLabelPresenter(view));
        
        RecyclerView rcvFinancial = view.findViewById(ViewIds.rcvFinancial);
        rcvFinancial.hasFixedSize();
        Context context = view.getContext();
        // The adapter gets the full item list, including the zero and null rows skipped by the
        // search above; ReportRequestAction receives this delegate and the bound state.
        FinancialAdapter adapter = new FinancialAdapter(
            context, data.getItems(), moneyUnit,
            new ReportRequestAction(this, data)
        );
        RecyclerView rcvFinancial2 = view.findViewById(ViewIds.rcvFinancial);
        Context context2 = view.getContext();
        
        rcvFinancial2.setLayoutManager(new LinearLayoutManager(context2));
        RecyclerView rcvFinancial3 = view.findViewById(ViewIds.rcvFinancial);
        // With nested scrolling off, the inner list does not take part in the enclosing view's
        // nested scroll handling.
        rcvFinancial3.setNestedScrollingEnabled(false);
        RecyclerView rcvFinancial4 = view.findViewById(ViewIds.rcvFinancial);
        rcvFinancial4.setAdapter(adapter);
        
        // Failures while wiring the filter icon are logged, so the subtitle and shimmer state are
        // still bound.
        try {
            ImageView ivFilter = view.findViewById(ViewIds.ivFilter);
            d_2.a(ivFilter, new ReloadClickAction(this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        
        SharedPreferences prefsShared = AppPreferences.prefsShared;
        // An empty default means nothing is cached; the parse is then skipped and report stays
        // null.
        String cachedRequest = prefsShared.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
        ReportFinancialBodyRequest report = null;
        if (cachedRequest != null && cachedRequest.length() != 0) {
            try {
                // Parses the cached string into a ReportFinancialBodyRequest using the type object
                // from ReportFinancialBodyRequestToken.
                r1.j.c.l gson = new r1.j.c.l();
                gson.j = true;
                Type type = new ReportFinancialBodyRequestToken().type;
                report = (ReportFinancialBodyRequest) gson.a().a(cachedRequest, type);
            } catch (Exception e) {
                // an unreadable cached request is treated as absent
            }
        }
        
        DateUtils.Companion companion = DateUtils.INSTANCE;
        // When there is no report, or parseDate returns null, the calendar keeps the current time,
        // so the subtitle uses the current year.
        Date parseDate = companion.parseDate(report != null ? report.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        Calendar cal = Calendar.getInstance();
        if (parseDate != null) {
            cal.setTime(parseDate);
        }
        
        // A null or empty label hides the subtitle; otherwise the label is computed again with the
        // same arguments and shown.
        CharSequence periodLabel = companion.getRevenuePeriodLabel(view.getContext(), report != null ? report.getCurrentTimeType() : null, cal.get(Calendar.YEAR));
        if (periodLabel == null || periodLabel.length() == 0) {
            TextView tvSubTitle = view.findViewById(ViewIds.tvSubTitle);
            tvSubTitle.setVisibility(View.GONE);
        }else{
            TextView tvSubTitle2 = view.findViewById(ViewIds.tvSubTitle);
            tvSubTitle2.setVisibility(View.VISIBLE);
            TextView tvSubTitle3 = view.findViewById(ViewIds.tvSubTitle);
            tvSubTitle3.setText(companion.getRevenuePeriodLabel(view.getContext(), report != null ? report.getCurrentTimeType() : null, cal.get(Calendar.YEAR)));
        }
        
        // The branches mirror each other. While loading, the shimmer is started and the list goes
        // through d_2.b; once loaded, the shimmer is stopped and the roles of d_2.b and d_2.c
        // swap.
        if (data.isLoading()) {
            ShimmerFrameLayout sflShimmer = view.findViewById(ViewIds.sflShimmer);
            d_2.c(sflShimmer);
            ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).startShimmer();
            RecyclerView rcvFinancial6 = view.findViewById(ViewIds.rcvFinancial);
            d_2.b(rcvFinancial6);
        } else {
            ShimmerFrameLayout sflShimmer2 = view.findViewById(ViewIds.sflShimmer);
            d_2.b(sflShimmer2);
            ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).stopShimmer();
            RecyclerView rcvFinancial7 = view.findViewById(ViewIds.rcvFinancial);
            d_2.c(rcvFinancial7);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = inflater.inflate(
            R.layout.view_financial_situation, parent, false
        );
        return new BaseViewHolder(inflate);
    }
}
