/*
 * Binds one analysis-of-debt row of a report list, or an update prompt when the app version check
 * fails. For a supported version, the report type picks the rounding unit and the header label.
 * The row gets branch name and date text, then a three-page ViewPager of DebtTermReportFragment
 * pages, one per DueStatus, built through the child fragment manager. Page changes, segment taps
 * and the filter icon are handed to CostPageChangeListener, TabSelectAction and
 * AnalysisClickAction, each given this delegate and the row view. The fields hold the state those
 * handlers share across binds.
 */
package app.overview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import com.drakeet.multitype.ItemViewBinder;
import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;
import app.feedback.model.CacheFilterResearch;
import app.dto.response.BranchResponse;
import app.model.enums.DueStatus;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.report.debtterm.view.DebtTermReportFragment;
import app.report.dto.ReportFilterManager;
import app.ui.contract.ReportItemView;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.FragmentStatePagerList;
import app.ui.util.DateUtils;
import t1.a.p.h.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;

public final class AnalysisDebtDelegate extends ItemViewBinder {
    /**
     * Pages from the latest bind, in the order BEFORE_TIME, OUT_OF_DATE, LIMIT. Each bind replaces
     * the list, and it stays null until the first bind gets past the version check.
     */
    public ArrayList<BaseFragment> items;
    /**
     * Child fragment manager passed to each pager adapter this delegate creates; the constructor
     * rejects null.
     */
    public FragmentManager fragmentManager;
    /**
     * Passed unchanged to every DebtTermReportFragment the bind creates.
     */
    public boolean showDetail;
    /**
     * May be null, for example when bit 4 of the constructor mask is set.
     */
    public ReportItemView listener;
    /**
     * Segment state kept on the delegate and starting at LEFT; the tab and page handlers receive
     * this delegate.
     */
    public SegmentTextView.SegmentPosition selectedSegment;

    public AnalysisDebtDelegate(FragmentManager childFragmentManager, boolean showDetail, ReportItemView listener, int mask) {
        // Bit 4 of the mask marks the listener argument as omitted
        if ((mask & 4) != 0) {
            listener = null;
        }
        // A null manager makes Intrinsics throw before any field is set, so a delegate never
        // exists without a manager.
        if (childFragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "childFragmentManager");
            throw null;
        }
        fragmentManager = childFragmentManager;
        this.showDetail = showDetail;
        this.listener = listener;
        this.selectedSegment = SegmentTextView.SegmentPosition.LEFT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        DueStatus dueStatus;
        View view = ((BaseViewHolder) holder).itemView;
        // Below the required version the holder shows only an update prompt, with "R4" put into
        // the message, and the rest of the bind is skipped.
        if (!AppHelper.INSTANCE.isVersionCodeAtLeast4000000()) {
            AppHelper appHelper = AppHelper.INSTANCE;
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            String string = view.getContext().getString(R.string.report_need_update, "R4");
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…report_need_update, \"R4\")");
            appHelper.inflateNeedUpdateView(context, string, (FrameLayout) view.findViewById(ViewIds.flAnalysisDebtHolder));
            return;
        }
        AppHelper appHelper2;
        ReportId reportId;
        // Receivable analysis reads the rounding unit stored under DEBT_AVAILABLE; every other
        // report type reads DEBT_PAYMENT.
        if (((ReportFilterManager) item).reportType == ReportType2.ANALYSIS_OF_RECEIVABLE) {
            appHelper2 = AppHelper.INSTANCE;
            reportId = ReportId.DEBT_AVAILABLE;
        } else {
            appHelper2 = AppHelper.INSTANCE;
            reportId = ReportId.DEBT_PAYMENT;
        }
        MoneyUnit roundUnitSetting = appHelper2.getRoundUnitSetting(reportId.code);
        TextView textView = (TextView) view.findViewById(ViewIds.tvTypeOption);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTypeOption");
        Context context2 = view.getContext();
        // The label starts as debt_to_pay and switches to debt_to_receive only for
        // ANALYSIS_OF_RECEIVABLE, the same test that chose the report id above.
        int i = R.string.debt_to_pay;
        if (((ReportFilterManager) item).reportType == ReportType2.ANALYSIS_OF_RECEIVABLE) {
            i = R.string.debt_to_receive;
        }
        textView.setText(context2.getString(i));
        // The rounding unit reaches this row through a UnitLabelUpdater bound to the row view,
        // called by dispatchUnitCallback.
        UnitLabelUpdater unitLabelUpdater = new UnitLabelUpdater(view);
        AppHelper.INSTANCE.dispatchUnitCallback(roundUnitSetting, unitLabelUpdater);
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        bindBranchName(view, (ReportFilterManager) item);
        TextView textView3 = (TextView) view.findViewById(ViewIds.tvToDate);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tvToDate");
        // The filter's calendar is shown in dd/MM/yyyy form inside the template_to_date string.
        textView3.setText(view.getContext().getString(R.string.template_to_date, DateUtils.formatDate(((ReportFilterManager) item).calendar, "dd/MM/yyyy")));
        // A failure while building the pages is only logged, and the bind goes on to wire the
        // segment tab and filter icon.
        try {
            BaseFragment[] baseFragmentArr = new BaseFragment[3];
            int i4 = 0;
            // Index to page: 0 falls to the default and gives BEFORE_TIME, 1 gives OUT_OF_DATE, 2
            // gives LIMIT. Each page gets the same filter and showDetail.
            while (i4 < 3) {
                switch (i4) {
                    case 1:
                        dueStatus = DueStatus.OUT_OF_DATE;
                        break;
                    case 2:
                        dueStatus = DueStatus.LIMIT;
                        break;
                    default:
                        dueStatus = DueStatus.BEFORE_TIME;
                        break;
                }
                baseFragmentArr[i4] = DebtTermReportFragment.newInstance(dueStatus, (ReportFilterManager) item, this.showDetail);
                i4++;
            }
            this.items = ViewExtensions.arrayListOf(baseFragmentArr);
            ViewPager viewPager = (ViewPager) view.findViewById(ViewIds.vpRevenue);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "view.vpRevenue");
            FragmentManager fragmentManager2 = this.fragmentManager;
            ArrayList<BaseFragment> arrayList = this.items;
            if (arrayList != null) {
                viewPager.setAdapter(new FragmentStatePagerList(fragmentManager2, arrayList));
                ViewPager viewPager2 = (ViewPager) view.findViewById(ViewIds.vpRevenue);
                Intrinsics.checkExpressionValueIsNotNull(viewPager2, "view.vpRevenue");
                // With three pages, a limit of 3 keeps every page alive while the user swipes
                // between them.
                viewPager2.setOffscreenPageLimit(3);
                // Clearing first stops a recycled row from collecting one more page listener on
                // each rebind, so a page change runs one handler.
                viewPager2.clearOnPageChangeListeners();
                ((ViewPager) view.findViewById(ViewIds.vpRevenue)).addOnPageChangeListener(new CostPageChangeListener(this, view));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        // The segment listener is set in its own try, so a failure here does not stop the filter
        // icon from being wired.
        try {
            ((SegmentTextView) view.findViewById(ViewIds.stvTab)).onPositionChangedListener = new TabSelectAction(this, view);
        } catch (Exception e2) {
            AppHelper.INSTANCE.logException(e2);
        }
        ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivFilter");
        // The click action gets the row view, this delegate and the filter currently bound.
        ViewExtensions.setOnClick(imageView, new AnalysisClickAction(view, this, (ReportFilterManager) item));
    }

    /**
     * Shows the filter branch's organizationUnitName. When there is no filter or no branch, the
     * text is set to null, which a TextView shows as empty.
     */
    public final void bindBranchName(View view, ReportFilterManager reportFilterManager) {
        String str = null;
        TextView textView = (TextView) view.findViewById(ViewIds.tvBranchName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvBranchName");
        CacheFilterResearch cacheFilterResearch = reportFilterManager.filter;
        BranchResponse branch;
        if (!(cacheFilterResearch == null || (branch = cacheFilterResearch.branch) == null)) {
            str = branch.organizationUnitName;
        }
        textView.setText(str);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = layoutInflater.inflate(R.layout.item_analysis_debt, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…ysis_debt, parent, false)");
        return new BaseViewHolder(inflate);
    }
}
