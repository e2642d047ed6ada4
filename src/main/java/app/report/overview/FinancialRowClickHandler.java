/*
 * Handles the overview's financial-situation callbacks for an OverviewFragment. A reset sends an
 * analytics event and opens the fragment's financial-situation dialog. Loading a row starts
 * OtherActivity in one of two ways. A MONEY_DETAIL row opens MoneyDetailFragment with branch data
 * read back from the cached financial request. Any other row opens RevenueReportFragment with the
 * report code and the given request as JSON. After launching the screen, it sends an analytics
 * event chosen by report type, and for money-detail rows by title.
 */
package app.report.overview;

import android.content.Context;

import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.feedback.model.BranchParam;
import app.model.enums.ReportType2;
import app.report.dto.ChartData;
import app.report.revenue.RevenueReportFragment;
import app.ui.contract.FinancialReportCallback;
import t1.a.p.h.ViewExtensions;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import kotlin.Pair;
import kotlin.text.StringsKt;

import money.detail.MoneyDetailFragment;

import p1.a.a.a.a;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class FinancialRowClickHandler implements FinancialReportCallback {
    /**
     * Owning fragment, which supplies the launch activity, the string resources matched against
     * titles, and the settings dialog.
     */
    public final OverviewFragment fragment;

    public FinancialRowClickHandler(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReportReset() {
        ViewExtensions.sendAnalyticsEvent("Overview_Action_ChooseSetting_Financial_Status");
        OverviewFragment.showFinancialSituationDialog(this.fragment);
    }

    @Override
    public void onReportLoaded(ChartData item, ReportFinancialBodyRequest data) {
        OtherActivity.Builder builder;
        Class target;
        // A null item or any type other than MONEY_DETAIL takes this report branch.
        if ((item != null ? item.type : null) != ReportType2.MONEY_DETAIL) {
            builder = OtherActivity.builder((Context) this.fragment.requireActivity());
            RevenueReportFragment.Factory factory = RevenueReportFragment.FACTORY;
            ReportType2 type;
            // A missing item or type falls back to REVENUE_REPORT, so getCode is never called on
            // null.
            if (item == null || (type = item.type) == null) {
                type = ReportType2.REVENUE_REPORT;
            }
            int position = type.getCode();
            // The opened screen receives two arguments: the report code under KEY_POSITION and the
            // request as JSON text under KEY_REQUEST.
            String json = new Gson().toJson(data);
            Pair[] pairs = new Pair[2];
            Integer positionValue = position;
            pairs[0] = new Pair<>("KEY_POSITION", positionValue);
            pairs[1] = new Pair<>("KEY_REQUEST", json);
            builder.withArgs(a.a(pairs));
            target = RevenueReportFragment.class;
        } else {
            // This branch ignores data and builds the branch filter from the request cached under
            // CACHE_REVENUE_FINANCIAL_SITUATION.
            String val = AppPreferences.getPrefsShared().getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            Object cached;
            // An absent, empty or unparseable cache gives null, and then the branch name, ID and
            // dependent-branch flag are all set to null.
            if (val != null && val.length() != 0) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.j = true;
                    cached = gsonBuilder.create().fromJson(val, new ReportFinancialBodyRequestToken().getType());
                } catch (Exception e) {
                    cached = null;
                }
            } else {
                cached = null;
            }
            ReportFinancialBodyRequest requestOld = (ReportFinancialBodyRequest) cached;
            BranchParam branch = new BranchParam();
            branch.setBranchName(requestOld != null ? requestOld.getBranchName() : null);
            branch.setBranchID(requestOld != null ? requestOld.getBranchID() : null);
            branch.setIncludeDependentBranch(requestOld != null ? requestOld.getIncludeDependentBranch() : null);
            builder = OtherActivity.builder((Context) this.fragment.requireActivity());
            MoneyDetailFragment.Factory factory = MoneyDetailFragment.FACTORY;
            String json = new Gson().toJson(branch);
            // The branch goes to the MoneyDetailFragment factory as JSON text, together with a
            // true flag.
            builder.withArgs(factory.newInstance(json, Boolean.valueOf(true)));
            target = MoneyDetailFragment.class;
        }
        // The screen launches before the analytics lookup, so the early returns below skip only
        // the event and never the navigation.
        builder.start(target);

        String event;
        if ((item != null ? item.type : null) == ReportType2.REVENUE_REPORT) {
            event = "Overview_Financial_Row_Revenue";
        } else if ((item != null ? item.type : null) == ReportType2.COST_REPORT) {
            event = "Overview_Financial_Row_Cost";
        } else if ((item != null ? item.type : null) == ReportType2.PROFIT_REPORT) {
            event = "Overview_Financial_Row_Profit";
        } else if ((item != null ? item.type : null) == ReportType2.ANALYSIS_OF_RECEIVABLE) {
            event = "Overview_Financial_Row_Receivable";
        } else if ((item != null ? item.type : null) == ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES) {
            event = "Overview_Financial_Row_Payable";
        } else {
            // Report types not listed above, other than MONEY_DETAIL, send no event.
            if ((item != null ? item.type : null) != ReportType2.MONEY_DETAIL) {
                return;
            }
            // Money-detail rows are matched by title, case-sensitively. A title containing the
            // cash string logs Cash, one containing the deposits string logs Bank_Deposit, and any
            // other title logs nothing. Cash is checked first.
            if (StringsKt.contains(item.title, this.fragment.getString(R.string.cash), false)) {
                event = "Overview_Financial_Row_Cash";
            } else {
                if (!StringsKt.contains(item.title, this.fragment.getString(R.string.deposits), false)) {
                    return;
                }
                event = "Overview_Financial_Row_Bank_Deposit";
            }
        }
        ViewExtensions.sendAnalyticsEvent(event);
    }
}
