/*
 * Click handlers for the revenue report filter dialog, run as one-argument Kotlin functions over
 * the clicked View. Id 0 toggles the statistics switch. Id 1 applies the filter. Id 2 rebuilds the
 * dialog's request with defaults for the current report type and tab. Id 3 closes the dialog.
 * Applying hands the tab and request to the dialog's callback, saves the rounding setting, posts
 * MinMaxParams on the default EventBus with that same rounding code, and only then dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import org.greenrobot.eventbus.EventBus;

import app.common.ViewIds;
import app.ui.contract.RevenueReportView;
import app.inventory.filter.RevenueFilterDialog;
import app.model.enums.ReportTab;
import app.model.enums.ReportType2;
import app.model.enums.RevenueMode;
import app.report.params.MinMaxParams;
import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class ReportRevenueClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final Object target;

    public ReportRevenueClick(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.id) {
            case 0:
                if (it != null) {
                    // The switch is looked up twice by the same id, and both lookups must find the
                    // view. The new checked state is the inverse of the current one, so checked
                    // becomes unchecked.
                    SwitchCompat swStatistic = (SwitchCompat) ((RevenueFilterDialog) this.target).findCachedView(ViewIds.swStatistic);
                    Intrinsics.checkExpressionValueIsNotNull((Object) swStatistic, "swStatistic");
                    SwitchCompat swStatistic2 = (SwitchCompat) ((RevenueFilterDialog) this.target).findCachedView(ViewIds.swStatistic);
                    Intrinsics.checkExpressionValueIsNotNull((Object) swStatistic2, "swStatistic");
                    swStatistic.setChecked(!swStatistic2.isChecked());
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (it != null) {
                    RevenueReportView revenueReportView = ((RevenueFilterDialog) this.target).callback;
                    // With no callback attached, the report isn't shown, but the setting is still
                    // saved, the event still posted and the dialog still closed.
                    if (revenueReportView != null) {
                        revenueReportView.showDetailReport(((RevenueFilterDialog) this.target).tab, ((RevenueFilterDialog) this.target).request);
                    }
                    AppHelper.INSTANCE.saveRoundSetting(((RevenueFilterDialog) this.target).getReportSubtype(), ((RevenueFilterDialog) this.target).rounding);
                    // A null rounding posts a null code rather than throwing; the subtype is boxed
                    // as an Integer.
                    EventBus.getDefault().post(new MinMaxParams(Integer.valueOf(((RevenueFilterDialog) this.target).getReportSubtype()), ((RevenueFilterDialog) this.target).rounding != null ? ((RevenueFilterDialog) this.target).rounding.code : null));
                    ((RevenueFilterDialog) this.target).dismissDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                if (it != null) {
                    RevenueFilterDialog dialog = (RevenueFilterDialog) this.target;
                    // A null target throws NullPointerException before any request is rebuilt.
                    if (dialog == null) {
                        throw null;
                    }
                    // Rebuild the default request for the current report type and tab
                    try {
                        ReportRevenueBodyRequest request = dialog.request;
                        // The chart type of the current request picks the builder, and the tab
                        // picks the mode. A null request, or one of any other chart type, is left
                        // unchanged.
                        if (request != null && request.getTypeChart() == ReportType2.REVENUE_REPORT.code) {
                            if (dialog.tab == ReportTab.TAB_TIME) {
                                dialog.request = AppHelper.INSTANCE.createRevenueRequest(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, false);
                            } else if (dialog.tab == ReportTab.TAB_INVENTORY) {
                                dialog.request = AppHelper.INSTANCE.createRevenueRequest(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_INVENTORY.code, false);
                            } else if (dialog.tab == ReportTab.TAB_UNIT) {
                                dialog.request = AppHelper.INSTANCE.createRevenueRequest(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, false);
                            }
                        } else if (request != null && request.getTypeChart() == ReportType2.COST_REPORT.code) {
                            if (dialog.tab == ReportTab.TAB_TIME) {
                                dialog.request = AppHelper.INSTANCE.createCostRequest(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_TIME.code, false);
                            } else if (dialog.tab == ReportTab.TAB_INVENTORY) {
                                // On the cost report, the inventory tab uses the BY_COST mode
                                // rather than an inventory mode.
                                dialog.request = AppHelper.INSTANCE.createCostRequest(dialog.getBaseActivity(), RevenueMode.BY_COST.code, false);
                            } else if (dialog.tab == ReportTab.TAB_UNIT) {
                                dialog.request = AppHelper.INSTANCE.createCostRequest(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, false);
                            }
                        } else if (request != null && request.getTypeChart() == ReportType2.PROFIT_REPORT.code) {
                            // The profit report handles only the time and unit tabs; on the
                            // inventory tab the existing request is kept.
                            if (dialog.tab == ReportTab.TAB_TIME) {
                                dialog.request = AppHelper.INSTANCE.loadProfitByUnitReport((Context) dialog.getBaseActivity(), false);
                            } else if (dialog.tab == ReportTab.TAB_UNIT) {
                                dialog.request = AppHelper.INSTANCE.loadProfitReport(dialog.getBaseActivity(), RevenueMode.REVENUE_BY_UNIT.code, false);
                            }
                        }
                        // Filter values are reloaded even when no branch replaced the request, so
                        // the shown values always follow whatever request the dialog now holds.
                        dialog.loadFilterValues();
                    } catch (Exception e) {
                        AppHelper.INSTANCE.logException(e);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 3:
                if (it != null) {
                    ((RevenueFilterDialog) this.target).dismissDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            // Ids above 3 throw NullPointerException.
            default:
                throw null;
        }
    }
}
