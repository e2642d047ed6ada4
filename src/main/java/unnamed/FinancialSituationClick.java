/*
 * Handles the apply, reset and close buttons of FinancialFilterDialog. Variant 0 shows the report
 * for the dialog's current request and saves settingType as the rounding setting for the financial
 * situation report. It then posts a MinMaxParams event with the report code and unit code, and
 * dismisses the dialog. Variant 1 replaces the request with a newly loaded one and rebinds the
 * filter views. Variant 2 only dismisses.
 */
package unnamed;

import android.view.View;

import app.inventory.filter.FinancialFilterDialog;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.report.params.MinMaxParams;
import app.ui.contract.FinancialReportView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class FinancialSituationClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        // num is never assigned. It is the unit code sent when no money unit is chosen.
        Integer num = null;
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    FinancialFilterDialog financialFilterDialog = (FinancialFilterDialog) this.target;
                    // When no presenter is set, the report is not shown, but the setting is still
                    // saved, the event is still posted and the dialog is still dismissed.
                    FinancialReportView presenter = financialFilterDialog.presenter;
                    if (presenter != null)
                        presenter.showReport(financialFilterDialog.request);
                    // saveRoundSetting receives settingType even when it is null. Only the event
                    // below turns a null unit into a null code.
                    AppHelper.INSTANCE.saveRoundSetting(ReportId.FINANCIAL_SITUATION.code, ((FinancialFilterDialog) this.target).settingType);
                    MoneyUnit moneyUnit;
                    // For example, a unit whose code is 2 gives MinMaxParams(report code, 2),
                    // while a null settingType gives MinMaxParams(report code, null).
                    EventBus.getDefault().post(new MinMaxParams(Integer.valueOf(ReportId.FINANCIAL_SITUATION.code),
                            (moneyUnit = ((FinancialFilterDialog) this.target).settingType) != null ? Integer.valueOf(moneyUnit.code) : num));
                    ((FinancialFilterDialog) this.target).dismissDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                // The result of loadFinancialReport(false) replaces request before
                // bindFilterValues runs, so the views show the reloaded values. This branch leaves
                // the dialog open.
                if (view != null) {
                    ((FinancialFilterDialog) this.target).request = AppHelper.INSTANCE.loadFinancialReport(false);
                    ((FinancialFilterDialog) this.target).bindFilterValues();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 2:
                if (view != null) {
                    ((FinancialFilterDialog) this.target).dismissDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Any variant other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public FinancialSituationClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
