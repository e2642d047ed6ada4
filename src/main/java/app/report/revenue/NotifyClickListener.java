package app.report.revenue;

import android.view.View;

import v1.n.b.a;

/**
 * Click handler that runs the owner's onClose callback if one is set, and otherwise does nothing.
 */
public final class NotifyClickListener extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public final RevenueByInventoryFragment owner;

    public NotifyClickListener(RevenueByInventoryFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public v1.h a(View it) {
        a<v1.h> onClose = owner.onClose;
        if (onClose != null) {
            onClose.a();
        }
        return v1.h.a;
    }
}
