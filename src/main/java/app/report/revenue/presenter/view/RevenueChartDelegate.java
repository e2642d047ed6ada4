/*
 * Answers the filter dialog's RevenueReportView callbacks for a RevenueDetailChildFragment. Most
 * callbacks open a picker through AppHelper on the fragment's child fragment manager and give it a
 * local listener class. When a value is picked, that listener looks up the fragment's filterDialog
 * at that moment and, if one is set, passes the value to one of its apply methods. showError only
 * shows a text dialog, and showDetailReport stores the request and starts a detail load through
 * the fragment's presenter.
 */
package app.report.revenue.presenter.view;

import kotlin.jvm.internal.Intrinsics;
import app.cache.AppPreferences;
import app.ui.contract.RevenueReportView;
import app.model.enums.ComparisonYears;
import app.model.enums.DateRangeOption;
import app.model.enums.PeriodType;
import app.model.enums.ReportKind;
import app.model.enums.ReportTab;
import app.feedback.model.BranchParam;
import app.feedback.model.InventoryItem;
import app.dto.response.BranchResponse;
import app.dto.response.OrganizationResponse;
import app.inventory.filter.RevenueFilterDialog;
import app.navigation.AppHelper;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueChartDelegate implements RevenueReportView {

    /**
     * Supplies the child fragment manager, the presenter and the current filterDialog. The
     * delegate keeps no dialog reference of its own, so whichever dialog the fragment holds when a
     * pick arrives is the one updated.
     */
    public final RevenueDetailChildFragment presenterView;
    /**
     * When built by RevenueFilterListener.onReset, this is the copied request, or null if copying
     * failed; showMessage is the only method that reads it.
     */
    public final ReportRevenueBodyRequest requestParam;

    @Override
    public void onDeselectIndex(int i) {
        AppHelper appHelper = AppHelper.INSTANCE;
        // The current calendar year is read from the device clock on each call and passed as the
        // third picker argument; the picked value goes to applyChooseYear.
        int i2 = Calendar.getInstance().get(Calendar.YEAR);
        androidx.fragment.app.FragmentManager childFragmentManager = this.presenterView.getChildFragmentManager();
        // Only this method and showError check the child fragment manager with
        // checkNotNullExpressionValue, which throws if it is null; the other callbacks pass it on
        // unchecked.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        final class YearSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer o) {
                int intValue = ((Number) o).intValue();
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                // If filterDialog is null when the pick arrives, the picked year is silently
                // ignored instead of raising an error.
                if (dialog != null) {
                    dialog.applyChooseYear(intValue);
                }
                return kotlin.Unit.INSTANCE;
            }

            YearSelected() {
                super(1);
            }
        }
        appHelper.showRangePickerDialog(i, 0, i2, childFragmentManager, new YearSelected());
    }

    @Override
    public void onDeselectRange(int i, int i2) {
        final class RangeDeselected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer o) {
                int intValue = ((Number) o).intValue();
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyFromYear(intValue);
                }
                return kotlin.Unit.INSTANCE;
            }

            RangeDeselected() {
                super(1);
            }
        }
        // Same range picker as onDeselectIndex, but i2 takes the third position with 0 as the
        // second, and the picked value goes to applyFromYear instead of applyChooseYear.
        AppHelper.INSTANCE.showRangePickerDialog(i, 0, i2, this.presenterView.getChildFragmentManager(), new RangeDeselected());
    }

    @Override
    public void onRefreshIndex(int i) {
        final class ComparisonSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer o) {
                int intValue = ((Number) o).intValue();
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    // The picked integer is mapped through ComparisonYears.Companion.fromValue
                    // before reaching applyCompareYear, so the dialog receives an enum value
                    // rather than the raw number.
                    dialog.applyCompareYear(ComparisonYears.Companion.fromValue(Integer.valueOf(intValue)));
                }
                return kotlin.Unit.INSTANCE;
            }

            ComparisonSelected() {
                super(1);
            }
        }
        // An integer picker seeded with i, unlike the year callbacks, which use the range picker.
        AppHelper.INSTANCE.showIntPickerDialog(i, this.presenterView.getChildFragmentManager(), new ComparisonSelected());
    }

    @Override
    public void onSelectIndex(int i) {
        // This shares its target with onSelectRange: both end in applyToYear, one through a month
        // picker and the other through the range picker.
        final class IndexSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer o) {
                int intValue = ((Number) o).intValue();
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyToYear(intValue);
                }
                return kotlin.Unit.INSTANCE;
            }

            IndexSelected() {
                super(1);
            }
        }
        // The picked index goes to applyToYear on whichever dialog is current at that moment.
        AppHelper.INSTANCE.showMonthPicker(i, this.presenterView.getChildFragmentManager(), new IndexSelected());
    }

    @Override
    public void onSelectRange(int i, int i2) {
        final class RangeSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer o) {
                int intValue = ((Number) o).intValue();
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyToYear(intValue);
                }
                return kotlin.Unit.INSTANCE;
            }

            RangeSelected() {
                super(1);
            }
        }
        // The argument order differs from onDeselectRange: here i2 is second and 0 is third. The
        // picked value goes to applyToYear.
        AppHelper.INSTANCE.showRangePickerDialog(i, i2, 0, this.presenterView.getChildFragmentManager(), new RangeSelected());
    }

    @Override
    public void showDetailReport(ReportTab reportTab, ReportRevenueBodyRequest reportRevenueBodyRequest) {
        // A null reportTab throws naming "mode" before anything is cached or changed on the
        // fragment.
        if (reportTab != null) {
            // Runs before the fragment's request is replaced, passing the new request,
            // AppPreferences.instance and the key "CACHE_REVENUE_BY_INVENTORY".
            r1.c.a.a.a.a(reportRevenueBodyRequest, AppPreferences.instance, "CACHE_REVENUE_BY_INVENTORY");
            RevenueDetailChildFragment revenueDetailChildFragment = this.presenterView;
            // The fragment adopts the request first, and ShowDetailAction is then built from the
            // fragment's field. Later code that reads the fragment's request, such as
            // InventoryCategorySelectAction, therefore uses this request too.
            revenueDetailChildFragment.request = reportRevenueBodyRequest;
            RevenueDetailPresenter presenter = (RevenueDetailPresenter) revenueDetailChildFragment.getPresenter();
            ReportRevenueBodyRequest reportRevenueBodyRequest2 = this.presenterView.request;
            // With no presenter on the fragment, throw null raises a NullPointerException after
            // the request has already been stored, and no detail load starts.
            if (presenter != null) {
                presenter.attachView(new ShowDetailAction(presenter, reportRevenueBodyRequest2));
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "mode");
            throw null;
        }
    }

    @Override
    public void showError(String str) {
        AppHelper appHelper = AppHelper.INSTANCE;
        androidx.fragment.app.FragmentManager childFragmentManager = this.presenterView.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The text goes straight to showTextInputDialog with no listener, so nothing is written
        // back to the filter dialog.
        appHelper.showTextInputDialog(str, childFragmentManager);
    }

    @Override
    public void showMessageRange(String str, String str2) {
        final class InventorySelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<InventoryItem, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(InventoryItem o) {
                InventoryItem item = (InventoryItem) o;
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyInventoryItem(item);
                }
                return kotlin.Unit.INSTANCE;
            }

            InventorySelected() {
                super(1);
            }
        }
        // str and str2 go straight to the inventory picker, and the chosen item goes to
        // applyInventoryItem.
        AppHelper.INSTANCE.showItemSearchDialog(str, str2, this.presenterView.getChildFragmentManager(), new InventorySelected());
    }

    @Override
    public void showMessage(String str) {
        final class BranchSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function2<BranchResponse, Boolean, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(BranchResponse o, Boolean o1) {
                BranchResponse branch = (BranchResponse) o;
                Boolean includeDependent = (Boolean) o1;
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    // The branch also becomes the organization unit.
                    dialog.applyOrganization(branch, includeDependent);
                }
                return kotlin.Unit.INSTANCE;
            }

            BranchSelected() {
                super(2);
            }
        }
        AppHelper appHelper = AppHelper.INSTANCE;
        BranchParam branchParam = this.requestParam;
        // The dependent-branch flag comes from this delegate's own request, or null when there is
        // none. The dialog is always opened for ReportKind.Revenue, and the picked branch and flag
        // go to applyOrganization.
        appHelper.showBranchSelectDialog(branchParam != null ? branchParam.getIncludeDependentBranch() : null, str, ReportKind.Revenue, this.presenterView.getChildFragmentManager(), new BranchSelected());
    }

    @Override
    public void showRefreshedReport(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        final class RefreshedRangeSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DateRangeOption, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(DateRangeOption o) {
                DateRangeOption range = (DateRangeOption) o;
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyComparePeriod(range);
                }
                return kotlin.Unit.INSTANCE;
            }

            RefreshedRangeSelected() {
                super(1);
            }
        }
        // Seeds the time-type dialog with the request's report range, or null, and sends the
        // choice to applyComparePeriod. showReportDetail opens the same dialog but targets
        // applyReportRange, so the listener class alone decides which setting changes.
        AppHelper.INSTANCE.showTimeTypeDialog(reportRevenueBodyRequest != null ? reportRevenueBodyRequest.getReportRange() : null, this.presenterView.getChildFragmentManager(), new RefreshedRangeSelected());
    }

    @Override
    public void showReport(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        final class OrganizationSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function2<OrganizationResponse, Boolean, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(OrganizationResponse o, Boolean o1) {
                OrganizationResponse organization = (OrganizationResponse) o;
                Boolean selected = (Boolean) o1;
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyUnitSelection(organization, selected);
                }
                return kotlin.Unit.INSTANCE;
            }

            OrganizationSelected() {
                super(2);
            }
        }
        // The whole request, which may be null, seeds the organization dialog; the picked
        // organization and its flag go to applyUnitSelection.
        AppHelper.INSTANCE.showOrganizationDialog(reportRevenueBodyRequest, this.presenterView.getChildFragmentManager(), new OrganizationSelected());
    }

    @Override
    public void showReportDetail(ReportRevenueBodyRequest reportRevenueBodyRequest) {
        final class DetailRangeSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DateRangeOption, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(DateRangeOption o) {
                DateRangeOption range = (DateRangeOption) o;
                RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                if (dialog != null) {
                    dialog.applyReportRange(range);
                }
                return kotlin.Unit.INSTANCE;
            }

            DetailRangeSelected() {
                super(1);
            }
        }
        // Same dialog and seeding as showRefreshedReport, but the choice is written through
        // applyReportRange.
        AppHelper.INSTANCE.showTimeTypeDialog(reportRevenueBodyRequest != null ? reportRevenueBodyRequest.getReportRange() : null, this.presenterView.getChildFragmentManager(), new DetailRangeSelected());
    }

    @Override
    public void showSummary(PeriodType periodType) {
        // A null periodType throws naming "statisticBy" before any dialog opens; otherwise it
        // preselects the dialog.
        if (periodType != null) {
            final class StatisticBySelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PeriodType, kotlin.Unit> {
                @Override
                public kotlin.Unit invoke(PeriodType o) {
                    PeriodType selected = (PeriodType) o;
                    RevenueFilterDialog dialog = RevenueChartDelegate.this.presenterView.filterDialog;
                    if (dialog != null) {
                        // A null pick is sent as code 0 instead of being skipped.
                        dialog.applyPeriodType(selected != null ? selected.code : 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                StatisticBySelected() {
                    super(1);
                }
            }
            AppHelper.INSTANCE.showStatisticByDialog(periodType, this.presenterView.getChildFragmentManager(), new StatisticBySelected());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "statisticBy");
        throw null;
    }

    /**
     * Both fields are stored as given, with no null checks.
     */
    public RevenueChartDelegate(RevenueDetailChildFragment revenueDetailChildFragment, ReportRevenueBodyRequest reportRevenueBodyRequest) {
        this.presenterView = revenueDetailChildFragment;
        this.requestParam = reportRevenueBodyRequest;
    }
}
