package app.inventory.filter;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.report.dto.CheckableItem;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

/**
 * Shows the chosen rounding item's title and stores its money unit as balanceItem on the owning
 * branch dialog. A null item or a null type both fall back to code 0.
 */
public final class RoundSettingCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<CheckableItem, kotlin.Unit> {
    public final ReportBranchDialog owner;

    public RoundSettingCallback(ReportBranchDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(CheckableItem it) {
        ((ViewTextDetail) this.owner.findCachedViewById(ViewIds.tvSettingRounded)).setContent(it != null ? it.title : null);
        Integer type = it != null ? it.type : null;
        this.owner.balanceItem = MoneyUnit.Companion.fromCode(type != null ? type.intValue() : 0);
        return kotlin.Unit.INSTANCE;
    }
}
