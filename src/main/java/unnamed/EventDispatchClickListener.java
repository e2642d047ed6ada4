/*
 * Handles clicks in ChooseInventoryGroupDialog. Variant 0 only closes the dialog. Variant 1 first
 * posts a ChildNodeParams built with null on the default EventBus, then closes the dialog.
 */
package unnamed;

import android.view.View;

import app.report.params.ChildNodeParams;
import app.ui.inventory.ChooseInventoryGroupDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class EventDispatchClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Cast to ChooseInventoryGroupDialog in both branches.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((ChooseInventoryGroupDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // A null view throws from the Kotlin check named "it", so nothing is closed.
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    // The event is posted before closeDialog is called. Its only payload here is
                    // the null passed to its constructor.
                    EventBus.getDefault().post(new ChildNodeParams(null));
                    ((ChooseInventoryGroupDialog) this.target).closeDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                throw null;
        }
        return result;
    }

    /**
     * super(1) gives the Kotlin function type an arity of one to match Function1.
     */
    public EventDispatchClickListener(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
