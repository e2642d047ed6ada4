/*
 * Tap handler for an inventory group title. It first passes the group's InventoryCategory to
 * InventoryGroupAdapter.onItemClick, then posts a ChildNodeParams carrying the same category on
 * the default EventBus.
 */
package app.inventory.adapter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.report.params.ChildNodeParams;
import app.report.dto.ExpandableGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupTitleClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final InventoryGroupAdapter adapter;
    public final ExpandableGroup group;
    public GroupTitleClickAction(InventoryGroupAdapter inventoryGroupAdapter, ExpandableGroup expandableGroup) {
        super(1);
        this.adapter = inventoryGroupAdapter;
        this.group = expandableGroup;
    }
    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // A null callback skips only this step; the event below is posted either way.
        Function1 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            ExpandableGroup expandableGroup = this.group;
            Unit invoke = (Unit)onItemClick.invoke(expandableGroup != null ? expandableGroup.group : null);
        }
        // The event is posted after the callback and carries a null category when the group is
        // null, so subscribers learn of the tap even when no callback is set.
        EventBus.getDefault().post(new ChildNodeParams(this.group != null ? this.group.group : null));
        return Unit.INSTANCE;
    }
}
