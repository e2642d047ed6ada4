/*
 * Click handler for a View that runs the owning RevenueByInventoryFragment's onClose callback when
 * one is set and otherwise does nothing, returning Unit as a one-argument Kotlin function.
 */
package app.report.revenue;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class NotifyClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final RevenueByInventoryFragment owner;

    public NotifyClickListener(RevenueByInventoryFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(View it) {
        Function0<kotlin.Unit> onClose = owner.onClose;
        if (onClose != null) {
            onClose.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
