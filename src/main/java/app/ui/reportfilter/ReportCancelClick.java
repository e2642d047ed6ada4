/*
 * Tap handler for the cancel text in ReportFilterDialog. It closes the dialog through
 * dismissDialog without reporting any selection.
 */
package app.ui.reportfilter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportCancelClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ReportFilterDialog dialog;

    public ReportCancelClick(ReportFilterDialog reportFilterDialog) {
        super(1);
        this.dialog = reportFilterDialog;
    }

    @Override
    public Unit invoke(View view) {
        this.dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
