/*
 * Callback for a chosen rounding option in RevenueFilterDialog. It shows the option's title in the
 * tvSettingRounded field and stores MoneyUnit.fromCode of the option's type as the dialog's
 * rounding.
 */
package app.inventory.filter;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.report.dto.CheckableItem;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

public final class ReportSettingUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<CheckableItem, kotlin.Unit> {
    public final RevenueFilterDialog owner;

    @Override
    public kotlin.Unit invoke(CheckableItem it) {
        ((ViewTextDetail)this.owner.findCachedView(ViewIds.tvSettingRounded)).setContent(it != null?it.title:null);
        RevenueFilterDialog dialog = this.owner;
        MoneyUnit.Companion companion = MoneyUnit.Companion;
        int type;
        // A null item or a null type uses code 0. For example, type 1 stores fromCode(1), while a
        // missing type stores fromCode(0).
        if(it != null) {
            Integer boxedType = it.type;
            if(boxedType != null) {
                type = boxedType.intValue();
                dialog.rounding = companion.fromCode(type);
                return kotlin.Unit.INSTANCE;
            }
        }

        type = 0;
        dialog.rounding = companion.fromCode(type);
        return kotlin.Unit.INSTANCE;
    }

    public ReportSettingUpdater(RevenueFilterDialog owner) {
        super(1);
        this.owner = owner;
    }
}
