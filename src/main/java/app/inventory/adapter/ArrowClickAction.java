/*
 * Click handler for the arrow of an inventory group row. It flips the group's isExpanded flag,
 * expands or collapses the row's nested list through AppHelper, and rotates the arrow to match.
 * InventoryGroupAdapter builds one per bound row, so the toggle state lives on the shared
 * ExpandableGroup object rather than on the view.
 */
package app.inventory.adapter;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.ExpandableGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrowClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Root view of the bound row; both the nested list and the arrow are looked up from it.
     */
    public final View itemView;
    public final ExpandableGroup group;
    public ArrowClickAction(View view, InventoryGroupAdapter inventoryGroupAdapter, ExpandableGroup expandableGroup) {
        super(1);
        this.itemView = view;
        this.group = expandableGroup;
    }
    @Override
    public Unit invoke(View view) {
        // A null view fails here with a null-parameter exception before any state changes.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // An exception during the toggle or the animations is caught below and passed to
        // AppHelper.logException instead of reaching the click dispatcher.
        try {
            ExpandableGroup expandableGroup = this.group;
            if (expandableGroup != null) {
                ExpandableGroup expandableGroup2 = this.group;
                // isExpanded is a boxed Boolean. A null flag raises an exception that the catch
                // logs, and the flag stays null. Otherwise it is negated, so true becomes false.
                Boolean bool = expandableGroup2 != null ? expandableGroup2.isExpanded : null;
                if (bool != null) {
                    expandableGroup.isExpanded = !bool.booleanValue();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Reads the flag that was just written: true expands rcvInventoryGroup and false
            // collapses it.
            if (this.group.isExpanded) {
                AppHelper appHelper = AppHelper.INSTANCE;
                RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(ViewIds.rcvInventoryGroup);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcvInventoryGroup");
                appHelper.animateExpand(recyclerView);
            } else {
                AppHelper appHelper2 = AppHelper.INSTANCE;
                RecyclerView recyclerView2 = (RecyclerView) this.itemView.findViewById(ViewIds.rcvInventoryGroup);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rcvInventoryGroup");
                appHelper2.animateCollapse(recyclerView2);
            }
            AppHelper appHelper3 = AppHelper.INSTANCE;
            ImageView imageView = (ImageView) this.itemView.findViewById(ViewIds.ivArrow);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "ivArrow");
            Boolean bool2 = this.group.isExpanded;
            // The arrow turns over 200 ms to an absolute angle of 180 degrees when expanded and 0
            // when collapsed, so repeated clicks alternate rather than accumulate.
            ViewPropertyAnimator duration = imageView.animate().setDuration(200);
            if (bool2.booleanValue()) {
                duration.rotation(180.0f);
            } else {
                duration.rotation(0.0f);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        return Unit.INSTANCE;
    }

}
