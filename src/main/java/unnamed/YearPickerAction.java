/*
 * Four actions on a FinancialFilterDialog: send the request's branch ID to the presenter's
 * showMessage, hand the whole request to showReportDetail, pass a parsed year to onSelectIndex, or
 * open a RoundedSettingDialog for the dialog's settingType. Values are read from the dialog when
 * invoke runs, not at construction.
 */
package unnamed;

import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.inventory.filter.FilterSettingUpdater;
import app.inventory.filter.FinancialFilterDialog;
import app.inventory.filter.RoundedSettingDialog;
import app.navigation.AppHelper;
import app.ui.contract.FinancialReportView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

/**
 * Action on a FinancialFilterDialog, chosen by id; ids outside 0 to 3 throw. Cases 0
 * to 2 do nothing when the dialog has no presenter.
 */
public final class YearPickerAction extends Lambda<Unit> implements Function0<Unit> {

    public final int id;
    public final Object receiver;

    public YearPickerAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which action this instance performs
    @Override
    public final Unit invoke() {
        int i = this.id;
        // Stays null when the dialog has no request, so showMessage then gets null.
        String str = null;
        if (i == 0) {
            FinancialReportView financialReportView = ((FinancialFilterDialog) this.receiver).presenter;
            if (financialReportView != null) {
                BranchParam branchParam = ((FinancialFilterDialog) this.receiver).request;
                financialReportView.showMessage(branchParam != null ? branchParam.getBranchID() : str);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            FinancialReportView financialReportView2 = ((FinancialFilterDialog) this.receiver).presenter;
            if (financialReportView2 != null) {
                // The request is passed as is, null included.
                financialReportView2.showReportDetail(((FinancialFilterDialog) this.receiver).request);
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            FinancialFilterDialog dialog = (FinancialFilterDialog) this.receiver;
            FinancialReportView financialReportView3 = dialog.presenter;
            if (financialReportView3 != null) {
                // The year comes from the viewChooseYear field via _$_findCachedViewById; null
                // content falls back to the current calendar year, and content that is not a
                // decimal integer makes parseInt throw NumberFormatException, which nothing here
                // catches.
                String content = ((ViewTextDetail) dialog._$_findCachedViewById(ViewIds.viewChooseYear)).getContent();
                financialReportView3.onSelectIndex(content != null ? Integer.parseInt(content) : Calendar.getInstance().get(Calendar.YEAR));
            }
            return Unit.INSTANCE;
        } else if (i == 3) {
            FinancialFilterDialog inventoryStockReportFilterDialog = (FinancialFilterDialog) this.receiver;
            // receiver is null only if the action was built with null; the cast still succeeds and
            // this case then throws a NullPointerException.
            if (inventoryStockReportFilterDialog != null) {
                try {
                    // The settings dialog receives settingType and a FilterSettingUpdater bound to
                    // this dialog; any exception while creating or showing it is logged through
                    // AppHelper and invoke still returns Unit.
                    RoundedSettingDialog.newInstance(inventoryStockReportFilterDialog.settingType, new FilterSettingUpdater(inventoryStockReportFilterDialog)).showDialog(inventoryStockReportFilterDialog.getChildFragmentManager(), "");
                } catch (Exception e) {
                    AppHelper.INSTANCE.logException(e);
                }
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            throw null;
        }
    }
}
