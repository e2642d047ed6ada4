/*
 * Bottom dialog for choosing whether statistics are grouped by month, quarter or year. The caller
 * presets selectedStatistic and onStatisticSelected. onViewCreated checks the matching radio
 * button, and later check changes only update selectedStatistic. The choice is reported only when
 * Apply, handled by StatisticByClick, passes it on and dismisses. Close dismisses without
 * reporting.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;

import app.common.ViewIds;
import app.base.dialog.BaseBottomDialog;
import app.model.enums.PeriodType;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.com.cyretro.smemobile.R;

public final class StatisticByDialog extends BaseBottomDialog {
    public Function1<? super PeriodType, Unit> onStatisticSelected;
    /**
     * Current choice. Null or any period other than the three shown leaves every button unchecked
     * at start.
     */
    public PeriodType selectedStatistic;
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PeriodType statistic = this.selectedStatistic;
        if (statistic == PeriodType.MONTH) {
            ((RadioButton) findCachedViewById(ViewIds.rbMonth)).setChecked(true);
        } else if (statistic == PeriodType.A_QUARTER) {
            ((RadioButton) findCachedViewById(ViewIds.rbAQuarter)).setChecked(true);
        } else if (statistic == PeriodType.YEAR) {
            ((RadioButton) findCachedViewById(ViewIds.rbYear)).setChecked(true);
        }
        ((RadioGroup) findCachedViewById(ViewIds.rgStatisticBy)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Only records the choice. Unlike the apply button, a check change neither calls back
            // nor closes the dialog, and an unknown id keeps the previous value.
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbAQuarter) {
                    selectedStatistic = PeriodType.A_QUARTER;
                } else if (checkedId == R.id.rbMonth) {
                    selectedStatistic = PeriodType.MONTH;
                } else if (checkedId == R.id.rbYear) {
                    selectedStatistic = PeriodType.YEAR;
                }
            }
        });
        TextView btnApply = (TextView) findCachedViewById(ViewIds.btnApply);
        // Index 0 reports the selection and dismisses, while the close icon uses index 1 and
        // dismisses without reporting.
        ViewExtensions.clickWithDebounce(btnApply, new StatisticByClick(0, this));
        TextView btnRemove = (TextView) findCachedViewById(ViewIds.btnRemove);
        ViewExtensions.clickWithDebounce(btnRemove, EmptyViewClick.INSTANCE);
        ImageView ivClose = (ImageView) findCachedViewById(ViewIds.ivClose);
        ViewExtensions.clickWithDebounce(ivClose, new StatisticByClick(1, this));
    }

    /**
     * Finds each id under the root view once and caches it. It returns null without caching while
     * there is no root view, and a null entry is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_statistic_by;
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied and a recreated
     * view is looked up afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
