/*
 * Bottom-sheet filter for the financial situation report. onViewCreated first fills the fields
 * from the request passed at construction and from the saved rounding setting. It then attaches
 * click handlers from shared action classes to the organization, time, year and rounding fields
 * and to the apply, remove and close controls. The rounding callback writes the user's choice back
 * into settingType. Views come from a per-dialog map that onDestroyView empties.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.dialog.BaseBottomDialog;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.feedback.model.BranchParam;
import app.model.enums.DateRangeOption;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.ui.contract.FinancialReportView;
import app.user.platform.DateUtils;
import unnamed.FinancialSituationClick;
import unnamed.YearPickerAction;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialFilterDialog extends BaseBottomDialog {
    /**
     * Set only by the two-argument constructor, so it is null after the system recreates the
     * dialog.
     */
    public FinancialReportView presenter;
    /**
     * Source of the branch, date range and time type shown. It may be null, and each read of it
     * below is null-checked.
     */
    public ReportFinancialBodyRequest request;
    /**
     * Rounding unit. It is loaded from the saved report setting on each bind and replaced when the
     * user picks an option.
     */
    public MoneyUnit settingType;
    public HashMap _$_findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs on every view creation, so a recreated view shows the request's values
        // again.
        this.bindFilterValues();

        // One try covers all the wiring. An exception is logged, and the handlers after the
        // failing step stay unset.
        try {
            // The first argument tells the shared action classes which view they handle.
            ViewTextDetail detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewOrganization);
            detailView.setItemClickListener(new YearPickerAction(0, this));
            detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewTime);
            detailView.setItemClickListener(new YearPickerAction(1, this));
            detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewChooseYear);
            detailView.setItemClickListener(new YearPickerAction(2, this));
            TextView button = (TextView)
                    this._$_findCachedViewById(ViewIds.btnApply);

            ViewExtensions.setSafeOnClickListener(button, new FinancialSituationClick(0, this));
            button = (TextView)
                    this._$_findCachedViewById(ViewIds.btnRemove);

            ViewExtensions.setSafeOnClickListener(button, new FinancialSituationClick(1, this));
            ImageView closeView = (ImageView)
                    this._$_findCachedViewById(ViewIds.ivClose);

            ViewExtensions.setSafeOnClickListener(closeView, new FinancialSituationClick(2, this));
            detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewSettingRounded);
            detailView.setItemClickListener(new YearPickerAction(3, this));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Fills the fields from request and from the saved settings. One try covers all steps, so a
     * failure is logged and the remaining fields stay as they were.
     */
    public final void bindFilterValues() {
        try {
            ViewTextDetail detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewOrganization);
            BranchParam branchParam = this.request;
            // The request is read through its BranchParam type to get the branch name.
            detailView.setContent(branchParam != null ? branchParam.getBranchName() : null);
            DateUtils.Companion dateUtils = DateUtils.Companion;
            ReportFinancialBodyRequest currentRequest = this.request;
            // Dates arrive as timestamps with milliseconds and a zone offset and are shown as
            // day/month/year. A null request passes null to parseDate.
            Date fromDate = dateUtils.parseDate(currentRequest != null ? currentRequest.getFromDate() : null,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            dateUtils = DateUtils.Companion;
            currentRequest = this.request;
            Date toDate = dateUtils.parseDate(currentRequest != null ? currentRequest.getToDate() : null,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            ((ViewTextDetail) this._$_findCachedViewById(ViewIds.viewFromDate))
                    .setContent(DateUtils.Companion.formatDate(fromDate, "dd/MM/yyyy"));
            ((ViewTextDetail) this._$_findCachedViewById(ViewIds.viewToDate))
                    .setContent(DateUtils.Companion.formatDate(toDate, "dd/MM/yyyy"));
            detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewTime);
            currentRequest = this.request;
            DateRangeOption timeType;
            int labelRes;
            // A missing request or a missing time type gives resource id 0 to getString.
            if (currentRequest != null && (timeType = currentRequest.getCurrentTimeType()) != null) {
                labelRes = timeType.textRes;
            } else {
                labelRes = 0;
            }
            detailView.setContent(this.getString(labelRes));
            ((ViewTextDetail) this._$_findCachedViewById(ViewIds.viewChooseYear))
                    .setContent(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            // Any rounding picked earlier is overwritten by the setting saved for
            // FINANCIAL_SITUATION whenever binding runs.
            this.settingType = AppHelper.INSTANCE
                    .getRoundUnitSetting(ReportId.FINANCIAL_SITUATION.code);
            detailView = (ViewTextDetail)
                    this._$_findCachedViewById(ViewIds.viewSettingRounded);
            MoneyUnit unit = this.settingType;
            // A null unit gives resource id 0, as with the time type.
            detailView.setContent(this.getString(unit != null ? unit.nameResId : 0));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }


    /** The one the system restores the dialog with (the screen drops it then). */
    public FinancialFilterDialog() {
    }

    /**
     * Stores the presenter and the request that bindFilterValues reads.
     */
    public FinancialFilterDialog(FinancialReportView presenter,
                                 ReportFinancialBodyRequest request) {
        super();

        this.presenter = presenter;
        this.request = request;
    }

    /**
     * Lazy view lookup: a miss searches the root view and stores the result. With no root view it
     * returns null and stores nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View) this._$_findViewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this._$_findViewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_filter_financial;
    }

    @Override
    public void onDestroyView() {
        // Emptying the map stops views of the destroyed hierarchy from being returned after
        // recreation.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
