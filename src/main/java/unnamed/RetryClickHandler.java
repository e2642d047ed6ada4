/*
 * Handles clicks in ChooseWarehouseDialog. Variant 0 dismisses the dialog, and variant 1 calls the
 * static confirmSelection with it.
 */
package unnamed;

import android.view.View;

import app.warehouse.choose.ChooseWarehouseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The ChooseWarehouseDialog that both branches act on.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((ChooseWarehouseDialog) this.target).dismissDialog();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    // This branch calls only confirmSelection and does not dismiss the dialog
                    // itself.
                    ChooseWarehouseDialog.confirmSelection((ChooseWarehouseDialog) this.target);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public RetryClickHandler(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
