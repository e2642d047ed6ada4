/*
 * Bottom-sheet dialog for choosing how many years back to compare, out of five radio options.
 * onViewCreated restores the caller's selectedType as a checked, dark-coloured button. It then
 * registers a group listener that recolours the old and new buttons, records the new type, reports
 * it to onYearSelected and closes the dialog at once. An apply button also reports the current
 * type and closes. selectedRadioButton and selectedType carry the selection between the restore
 * step and the listeners, and views come from a per-dialog map emptied in onDestroyView.
 */
package app.inventory.filter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.dialog.BaseBottomDialog;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.model.enums.ComparisonYears;
import vn.com.cyretro.smemobile.R;

public final class CompareYearDialog extends BaseBottomDialog {

    /**
     * The button currently painted in the dark colour. It stays null until a valid type is
     * restored or a choice is made, so the first change then has nothing to grey out.
     */
    public RadioButton selectedRadioButton;
    /**
     * At setup this is read as a 1-based position in the five-button list. The listener later
     * overwrites it with the year value of the matching ComparisonYears constant.
     */
    public int selectedType;
    /**
     * Receives selectedType on every choice or apply; when it is null the dialog just closes.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onYearSelected;
    public HashMap _$_findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order here fixes the positions used by the restore step: position 1 is rbLastYear,
        // up to position 5 for rbLast5Year.
        final ArrayList listRadioButton = ViewExtensions.arrayListOf
                (new RadioButton[]{(RadioButton) this._$_findCachedViewById(ViewIds.rbLastYear),
                        (RadioButton) this._$_findCachedViewById(ViewIds.rbLast2Year),
                        (RadioButton) this._$_findCachedViewById(ViewIds.rbLast3Year),
                        (RadioButton) this._$_findCachedViewById(ViewIds.rbLast4Year),
                        (RadioButton) this._$_findCachedViewById(ViewIds.rbLast5Year)});
        // Values outside 1 to 5, such as the default 0, restore nothing. For example, selectedType
        // 3 checks index 2, which is rbLast3Year.
        if (selectedType >= 1 && selectedType <= listRadioButton.size()) {
            Object checkedItem = listRadioButton.get(selectedType - 1);
            ((RadioButton) checkedItem).setChecked(true);
            RadioButton checkedButton = (RadioButton) listRadioButton.get(selectedType - 1);
            Context context = this.getDialogContext();

            // Colours the restored button with the black theme colour and tracks it as
            // selectedRadioButton, so the first change recolours this button.
            checkedButton.setTextColor(ContextCompat.getColor(getDialogContext(), ViewExtensions.getResIdFromAttr(context, R.attr.theme_textBlack, null, false, 6)));
            this.selectedRadioButton = checkedButton;
        }

        ((RadioGroup)
                _$_findCachedViewById(ViewIds.rgCompareYear)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
                        // Greys the previously highlighted button first, so only the new choice
                        // stays dark.
                        if (CompareYearDialog.this.selectedRadioButton != null) {
                            RadioButton previousButton = CompareYearDialog.this.selectedRadioButton;

                            previousButton.setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textGray, null, false, 6)));
                        }

                        // Each case paints the chosen button dark, makes it the tracked button and
                        // stores its ComparisonYears year. An id matching no case leaves
                        // selectedType as it was, but the code still reports that value and
                        // closes.
                        switch(id) {
                            case R.id.rbLast2Year:

                                ((RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast2Year)).setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textBlack, null, false, 6)));
                                CompareYearDialog.this.selectedRadioButton = (RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast2Year);
                                CompareYearDialog.this.selectedType = ComparisonYears.TWO_YEAR_AGO.year;
                                break;
                            case R.id.rbLast3Year:

                                ((RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast3Year)).setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textBlack, null, false, 6)));
                                CompareYearDialog.this.selectedRadioButton = (RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast3Year);
                                CompareYearDialog.this.selectedType = ComparisonYears.THREE_YEAR_AGO.year;
                                break;
                            case R.id.rbLast4Year:

                                ((RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast4Year)).setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textBlack, null, false, 6)));
                                CompareYearDialog.this.selectedRadioButton = (RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast4Year);
                                CompareYearDialog.this.selectedType = ComparisonYears.FOUR_YEAR_AGO.year;
                                break;
                            case R.id.rbLast5Year:

                                ((RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast5Year)).setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textBlack, null, false, 6)));
                                CompareYearDialog.this.selectedRadioButton = (RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLast5Year);
                                CompareYearDialog.this.selectedType = ComparisonYears.FIVE_YEAR_AGO.year;
                                break;
                            case R.id.rbLastYear:

                                ((RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLastYear)).setTextColor(ContextCompat.getColor(CompareYearDialog.this.getDialogContext(), ViewExtensions.getResIdFromAttr(CompareYearDialog.this.getDialogContext(), R.attr.theme_textBlack, null, false, 6)));
                                CompareYearDialog.this.selectedRadioButton = (RadioButton)CompareYearDialog.this._$_findCachedViewById(ViewIds.rbLastYear);
                                CompareYearDialog.this.selectedType = ComparisonYears.LAST_YEAR.year;
                                break;
                        }

                        // A tap on a radio option both reports and closes, so picking an option
                        // ends the dialog without the apply button.
                        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = CompareYearDialog.this.onYearSelected;
                        if (listener != null) {
                            listener.invoke(CompareYearDialog.this.selectedType);
                        }

                        CompareYearDialog.this.closeDialog();
                    }
                });
        TextView button = (TextView)
                _$_findCachedViewById(ViewIds.btnApply2);

        // Passes the chosen comparison type to the listener, then closes the dialog.
        final class ApplyCompareClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(View it) {
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = CompareYearDialog.this.onYearSelected;
                if (listener != null) {
                    listener.invoke(CompareYearDialog.this.selectedType);
                }
                CompareYearDialog.this.closeDialog();
                return kotlin.Unit.INSTANCE;
            }

            public ApplyCompareClickListener() {
                super(1);
            }
        }
        ViewExtensions.setSafeOnClickListener(button, new ApplyCompareClickListener());
        button = (TextView)
                _$_findCachedViewById(ViewIds.btnRemove2);

        // The remove button gets the shared EmptyViewClick instance rather than a handler tied to
        // this dialog.
        ViewExtensions.setSafeOnClickListener(button, EmptyViewClick.INSTANCE);
    }

    /**
     * Lazy view lookup: the map is created on first use, and a miss searches the root view and
     * stores the result. With no root view it returns null and stores nothing.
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
        return R.layout.bottom_dialog_compare_year;
    }

    @Override
    public void onDestroyView() {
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
