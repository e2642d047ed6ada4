/*
 * Bottom-sheet dialog for picking one year on a wheel. The caller sets selectedYear, leastYear,
 * limitYear and onYearSelected before the view is created, since onViewCreated is the only place
 * they are read. onViewCreated sets up the wheel from them and hooks the apply button, which
 * reports the wheel's current year and closes the dialog. Views are looked up through a per-dialog
 * map that onDestroyView empties.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

import app.base.dialog.BaseBottomDialog;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.wheelpicker.WheelYearPicker;

public final class ChooseYearDialog extends BaseBottomDialog {
    /**
     * Receives the picked year; when it is null, apply only closes the dialog.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onYearSelected;
    /**
     * Zero or less means the wheel starts on the current calendar year.
     */
    public int selectedYear;

    /**
     * Lower bound for the wheel, applied only when positive; otherwise setLeastYear is not called
     * at all.
     */
    public int leastYear;
    /**
     * Upper bound; zero or less caps the wheel at the current calendar year.
     */
    public int limitYear;
    public HashMap _$_findViewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, selectedYear 0 with limitYear 0 starts the wheel on the current year and
        // also makes that year the highest one offered.
        if (this.selectedYear > 0) {
            WheelYearPicker wheelYearPicker = (WheelYearPicker)
                    _$_findCachedViewById(ViewIds.wheelYear);
            wheelYearPicker.setSelectedYear(selectedYear);
        } else {
            WheelYearPicker wheelYearPicker =
                    (WheelYearPicker)
                            _$_findCachedViewById(ViewIds.wheelYear);
            wheelYearPicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        }
        if (leastYear > 0) {
            ((WheelYearPicker)
                    _$_findCachedViewById(ViewIds.wheelYear)).setLeastYear(leastYear);
        }
        if (limitYear > 0) {
            ((WheelYearPicker)
                    _$_findCachedViewById(ViewIds.wheelYear)).setLimitYear(limitYear);
        } else {
            ((WheelYearPicker)
                    _$_findCachedViewById(ViewIds.wheelYear)).setLimitYear(Calendar.getInstance().get(Calendar.YEAR));
        }

        final TextView textView = (TextView)
                _$_findCachedViewById(ViewIds.btnApplyYear);

        // Passes the picked year to the listener, then closes the dialog.
        final class ApplyYearClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(View it) {
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = ChooseYearDialog.this.onYearSelected;
                if (listener != null) {
                    WheelYearPicker wheelYearPicker = (WheelYearPicker)
                            _$_findCachedViewById(ViewIds.wheelYear);
                    listener.invoke(wheelYearPicker.getCurrentYear());
                }
                ChooseYearDialog.this.closeDialog();
                return kotlin.Unit.INSTANCE;
            }

            public ApplyYearClickListener() {
                super(1);
            }
        }
        ViewExtensions.setSafeOnClickListener(textView, new ApplyYearClickListener());
    }

    /**
     * Returns the view with the given id from the dialog's root view and remembers it in the map,
     * which is created on first use. While the dialog has no view it returns null and stores
     * nothing. A stored null counts as a miss and is looked up again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cachedView = (View) _$_findViewCache.get(id);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            } else {
                cachedView = rootView.findViewById(id);
                _$_findViewCache.put(id, cachedView);
                return cachedView;
            }
        } else {
            return cachedView;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_choose_year;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
