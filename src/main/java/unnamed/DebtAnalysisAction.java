/*
 * Applies a chosen debt report filter for the analysis overview and requests the matching report.
 * Both indices run the same steps: clear the owner delegate's detail flag and store the filter on
 * the shared report item. Next they push that filter and the report item's calendar into every
 * DebtTermReportFragment among the delegate's items and refresh the branch name on the anchor
 * view. Last they post a DebtReportRequest on the default EventBus. Index 0 requests the
 * receivable analysis and index 1 the public liabilities analysis.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import app.auth.session.fragment.BaseFragment;
import app.report.dto.ReportFilterManager;
import app.model.enums.ReportType2;
import app.report.params.DebtReportRequest;
import app.feedback.model.CacheFilterResearch;
import app.overview.ui.AnalysisClickAction;
import app.overview.ui.AnalysisDebtDelegate;
import app.report.debtterm.view.DebtTermReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

public final class DebtAnalysisAction extends Lambda<Unit> implements Function2<ReportDebtBodyRequest, CacheFilterResearch, Unit> {
	/**
	 * Only changes the report type posted at the end: 0 for receivables, 1 for public liabilities.
	 */
	public final int actionIndex;
	/**
	 * Must be an AnalysisClickAction, since every branch casts it.
	 */
	public final Object target;

	public DebtAnalysisAction(int i, Object target) {
		super(2);
		this.actionIndex = i;
		this.target = target;
	}

	@Override
	public final Unit invoke(ReportDebtBodyRequest request, CacheFilterResearch filter) {
		switch (actionIndex) {
			case 0:
				AnalysisClickAction analysisClickAction = (AnalysisClickAction) this.target;
				AnalysisDebtDelegate delegate = analysisClickAction.owner;
				delegate.showDetail = false;
				// The filter is stored first, so the loop and bindBranchName below read the new
				// value back from reportItem.
				analysisClickAction.reportItem.filter = filter;
				Iterable items = delegate.items;
				// A null item list skips the loop entirely. Items that are not
				// DebtTermReportFragment are passed over, so a list of three fragments holding one
				// term fragment gets exactly one setFilter call.
				if (items != null) {
					Iterator<BaseFragment> fragment = ((Iterable<BaseFragment>) items).iterator();
					while (true) {
						if (!fragment.hasNext()) {
							break;
						}
						BaseFragment fragment2 = fragment.next();
						DebtTermReportFragment termFragment = fragment2 instanceof DebtTermReportFragment ? (DebtTermReportFragment) fragment2 : null;
						if (termFragment != null) {
							ReportFilterManager reportItem = ((AnalysisClickAction) this.target).reportItem;
							termFragment.setFilter(reportItem.filter, reportItem.calendar);
						}
					}
				}
				AnalysisClickAction analysisClickAction3 = (AnalysisClickAction) this.target;
				AnalysisDebtDelegate delegate3 = analysisClickAction3.owner;
				View anchorView = analysisClickAction3.anchorView;
				// Throws if the anchor view is null, before the branch name is bound or any
				// request is posted.
				Intrinsics.checkExpressionValueIsNotNull(anchorView, "this");
				delegate3.bindBranchName(anchorView, ((AnalysisClickAction) this.target).reportItem);
				// Posted last, after the fragments and label already hold the new filter; the
				// request carries the body and filter passed to invoke unchanged.
				EventBus.getDefault().post(new DebtReportRequest(ReportType2.ANALYSIS_OF_RECEIVABLE, request, filter));
				return Unit.INSTANCE;
			case 1:
				AnalysisClickAction analysisClickAction4 = (AnalysisClickAction) this.target;
				AnalysisDebtDelegate delegate4 = analysisClickAction4.owner;
				delegate4.showDetail = false;
				analysisClickAction4.reportItem.filter = filter;
				Iterable items2 = delegate4.items;
				if (items2 != null) {
					Iterator<BaseFragment> fragment3 = ((Iterable<BaseFragment>) items2).iterator();
					while (true) {
						if (!fragment3.hasNext()) {
							break;
						}
						BaseFragment fragment4 = fragment3.next();
						DebtTermReportFragment termFragment2 = fragment4 instanceof DebtTermReportFragment ? (DebtTermReportFragment) fragment4 : null;
						if (termFragment2 != null) {
							ReportFilterManager reportItem2 = ((AnalysisClickAction) this.target).reportItem;
							termFragment2.setFilter(reportItem2.filter, reportItem2.calendar);
						}
					}
				}
				AnalysisClickAction analysisClickAction6 = (AnalysisClickAction) this.target;
				AnalysisDebtDelegate analysisDebtDelegate2 = analysisClickAction6.owner;
				View anchorView2 = analysisClickAction6.anchorView;
				Intrinsics.checkExpressionValueIsNotNull(anchorView2, "this");
				analysisDebtDelegate2.bindBranchName(anchorView2, ((AnalysisClickAction) this.target).reportItem);
				// The only difference from index 0 is the report type in the posted request.
				EventBus.getDefault().post(new DebtReportRequest(ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES, request, filter));
				return Unit.INSTANCE;
			// Any index other than 0 or 1 throws a NullPointerException.
			default:
				throw null;
		}
	}
}
