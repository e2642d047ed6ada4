/*
 * Callback for a chosen rounding option in FinancialFilterDialog. It shows the option's title in
 * the rounding field and sets the dialog's settingType from the option's numeric type through
 * MoneyUnit.fromCode.
 */
package app.inventory.filter;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.report.dto.CheckableItem;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

public final class FilterSettingUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<CheckableItem, kotlin.Unit> {
    public final FinancialFilterDialog owner;

    @Override
    public kotlin.Unit invoke(CheckableItem it) {
        ((ViewTextDetail)this.owner._$_findCachedViewById(ViewIds.viewSettingRounded)).setContent(it != null?it.title:null);
        FinancialFilterDialog dialog = this.owner;
        MoneyUnit.Companion companion = MoneyUnit.Companion;
        int type;
        // A null item or a null type falls through to code 0. For example, an item with type 2
        // sets settingType to fromCode(2).
        if(it != null) {
            Integer boxedType = it.type;
            if(boxedType != null) {
                type = boxedType.intValue();
                dialog.settingType = companion.fromCode(type);
                return kotlin.Unit.INSTANCE;
            }
        }

        type = 0;
        dialog.settingType = companion.fromCode(type);
        return kotlin.Unit.INSTANCE;
    }

    public FilterSettingUpdater(FinancialFilterDialog owner) {
        super(1);
        this.owner = owner;
    }
}
