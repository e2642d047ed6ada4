/*
 * Fifteen actions on a RevenueFilterDialog, chosen by id, that mostly pass the dialog's state to
 * its RevenueReportView callback. Year fields are read from ViewTextDetail views and parsed as
 * integers, with the current calendar year used when a view has no content; request values come
 * from the dialog's ReportRevenueBodyRequest, with 0 or null when there is no request. Each case
 * that uses the callback does nothing further when it is null; id 6 instead opens a
 * RoundedSettingDialog, and ids outside 0 to 14 throw a NullPointerException.
 */
package unnamed;

import kotlin.text.StringsKt;
import app.common.ViewIds;
import app.inventory.filter.ReportSettingUpdater;
import app.inventory.filter.RevenueFilterDialog;
import app.inventory.filter.RoundedSettingDialog;
import app.model.enums.PeriodType;
import app.navigation.AppHelper;
import app.ui.contract.RevenueReportView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ReportFilterAction extends Lambda<Unit> implements Function0<Unit> {

    public final int id;
    public final Object receiver;

    public ReportFilterAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which filter action this instance performs
    @Override
    public final Unit invoke() {
        // i doubles as a default: cases 2 and 3 pass 0 when there is no request.
        int i = 0;
        // str likewise stays null for cases 5, 8 and 9 when the request is missing.
        String str = null;
        switch (this.id) {
            case 0:
                RevenueReportView revenueReportView = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView != null) {
                    // The cached view is cast to ViewTextDetail and getContent gives the raw text
                    // of the from-year field.
                    String fromContent = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewFromYear)).getContent();
                    // Content that is not a decimal integer makes parseInt throw
                    // NumberFormatException, which is not caught here; only null content falls
                    // back to Calendar's current year.
                    int fromYear = fromContent != null ? Integer.parseInt(fromContent) : Calendar.getInstance().get(Calendar.YEAR);
                    String toContent = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewToYear)).getContent();
                    // Arguments go from-year first: with from content "3" and to content "7", the
                    // callback gets onDeselectRange(3, 7).
                    revenueReportView.onDeselectRange(fromYear, toContent != null ? Integer.parseInt(toContent) : Calendar.getInstance().get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            case 1:
                RevenueReportView revenueReportView2 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView2 != null) {
                    String toContent2 = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewToYear)).getContent();
                    int toYear = toContent2 != null ? Integer.parseInt(toContent2) : Calendar.getInstance().get(Calendar.YEAR);
                    String fromContent2 = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewFromYear)).getContent();
                    // Unlike case 0, the to-year is passed first: with from "3" and to "7", this
                    // calls onSelectRange(7, 3).
                    revenueReportView2.onSelectRange(toYear, fromContent2 != null ? Integer.parseInt(fromContent2) : Calendar.getInstance().get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            case 2:
                RevenueReportView revenueReportView3 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView3 != null) {
                    PeriodType.Companion companion = PeriodType.Companion;
                    ReportRevenueBodyRequest reportRevenueBodyRequest = ((RevenueFilterDialog) this.receiver).request;
                    if (reportRevenueBodyRequest != null) {
                        i = reportRevenueBodyRequest.getPeriodType();
                    }
                    // fromCode turns the request's period type code into a PeriodType, and is
                    // given 0 when there is no request.
                    revenueReportView3.showSummary(companion.fromCode(i));
                }
                return Unit.INSTANCE;
            case 3:
                RevenueReportView revenueReportView4 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView4 != null) {
                    ReportRevenueBodyRequest reportRevenueBodyRequest2 = ((RevenueFilterDialog) this.receiver).request;
                    if (reportRevenueBodyRequest2 != null) {
                        i = reportRevenueBodyRequest2.getCompareYear();
                    }
                    // The compare year from the request, or 0 without one, is passed straight
                    // through.
                    revenueReportView4.onRefreshIndex(i);
                }
                return Unit.INSTANCE;
            case 4:
                RevenueReportView revenueReportView5 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView5 != null) {
                    String chooseContent = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewChooseYear)).getContent();
                    // The single chosen year from viewChooseYear, parsed the same way as the range
                    // fields.
                    revenueReportView5.onDeselectIndex(chooseContent != null ? Integer.parseInt(chooseContent) : Calendar.getInstance().get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            case 5:
                RevenueReportView revenueReportView6 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView6 != null) {
                    ReportRevenueBodyRequest reportRevenueBodyRequest3 = ((RevenueFilterDialog) this.receiver).request;
                    // The branch ID, or null without a request, goes to showMessage.
                    revenueReportView6.showMessage(reportRevenueBodyRequest3 != null ? reportRevenueBodyRequest3.getBranchID() : str);
                }
                return Unit.INSTANCE;
            case 6:
                RevenueFilterDialog revenueFilterDialog = (RevenueFilterDialog) this.receiver;
                // receiver is null only when the action was built with null; the cast then
                // succeeds and the throw at the end of this case fires.
                if (revenueFilterDialog != null) {
                    try {
                        // The settings dialog receives the current rounding and a
                        // ReportSettingUpdater bound to this dialog; any exception while building
                        // or showing it is logged, not rethrown.
                        RoundedSettingDialog.newInstance(revenueFilterDialog.rounding, new ReportSettingUpdater(revenueFilterDialog)).showDialog(revenueFilterDialog.getChildFragmentManager(), "");
                    } catch (Exception e) {
                        AppHelper.INSTANCE.logException(e);
                    }
                    return Unit.INSTANCE;
                }
                throw null;
            case 7:
                RevenueReportView revenueReportView7 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView7 != null) {
                    // The whole request object is handed over, including null when there is none.
                    revenueReportView7.showReport(((RevenueFilterDialog) this.receiver).request);
                }
                return Unit.INSTANCE;
            case 8:
                ReportRevenueBodyRequest reportRevenueBodyRequest4 = ((RevenueFilterDialog) this.receiver).request;
                // The category ID is compared case-sensitively with the not_choose string; a
                // missing request gives null, which never equals that string, so it takes the
                // first branch. For example, a category ID equal to that text sends
                // showError(null), while any other ID sends showError with that ID.
                if (!StringsKt.equals(reportRevenueBodyRequest4 != null ? reportRevenueBodyRequest4.getInventoryItemCategoryID() : null, ((RevenueFilterDialog) this.receiver).getString(R.string.not_choose), false)) {
                    RevenueReportView revenueReportView8 = ((RevenueFilterDialog) this.receiver).callback;
                    if (revenueReportView8 != null) {
                        ReportRevenueBodyRequest reportRevenueBodyRequest5 = ((RevenueFilterDialog) this.receiver).request;
                        if (reportRevenueBodyRequest5 != null) {
                            str = reportRevenueBodyRequest5.getInventoryItemCategoryID();
                        }
                        // str is null here only when the request is missing.
                        revenueReportView8.showError(str);
                    }
                } else {
                    RevenueReportView revenueReportView9 = ((RevenueFilterDialog) this.receiver).callback;
                    if (revenueReportView9 != null) {
                        revenueReportView9.showError((String) null);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                RevenueReportView revenueReportView10 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView10 != null) {
                    ReportRevenueBodyRequest reportRevenueBodyRequest6 = ((RevenueFilterDialog) this.receiver).request;
                    String inventoryItemCategoryID = reportRevenueBodyRequest6 != null ? reportRevenueBodyRequest6.getInventoryItemCategoryID() : null;
                    ReportRevenueBodyRequest reportRevenueBodyRequest7 = ((RevenueFilterDialog) this.receiver).request;
                    if (reportRevenueBodyRequest7 != null) {
                        str = reportRevenueBodyRequest7.getInventoryItemID();
                    }
                    // Both IDs come from the same request, each null when it is missing.
                    revenueReportView10.showMessageRange(inventoryItemCategoryID, str);
                }
                return Unit.INSTANCE;
            case 10:
                RevenueReportView revenueReportView11 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView11 != null) {
                    // Cases 10 and 12 make the same call.
                    revenueReportView11.showRefreshedReport(((RevenueFilterDialog) this.receiver).request);
                }
                return Unit.INSTANCE;
            case 11:
                RevenueReportView revenueReportView12 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView12 != null) {
                    // Passes the request as is, null included.
                    revenueReportView12.showReportDetail(((RevenueFilterDialog) this.receiver).request);
                }
                return Unit.INSTANCE;
            case 12:
                RevenueReportView revenueReportView13 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView13 != null) {
                    revenueReportView13.showRefreshedReport(((RevenueFilterDialog) this.receiver).request);
                }
                return Unit.INSTANCE;
            case 13:
                RevenueReportView revenueReportView14 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView14 != null) {
                    String yearContent = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewYear)).getContent();
                    // Year from viewYear; case 14 does the same with viewYearCompare, and both
                    // report through onSelectIndex, unlike case 4, which uses onDeselectIndex.
                    revenueReportView14.onSelectIndex(yearContent != null ? Integer.parseInt(yearContent) : Calendar.getInstance().get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            case 14:
                RevenueReportView revenueReportView15 = ((RevenueFilterDialog) this.receiver).callback;
                if (revenueReportView15 != null) {
                    String compareContent = ((ViewTextDetail) ((RevenueFilterDialog) this.receiver).findCachedView(ViewIds.viewYearCompare)).getContent();
                    revenueReportView15.onSelectIndex(compareContent != null ? Integer.parseInt(compareContent) : Calendar.getInstance().get(Calendar.YEAR));
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
