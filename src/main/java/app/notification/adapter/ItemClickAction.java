package app.notification.adapter;

import android.view.View;

import app.dto.response.NotificationResponse;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Click handler for one notification row; it forwards its item to the adapter's onItemClick.
 */
public final class ItemClickAction extends i implements l<View, h> {

    public final NotificationAdapter adapter;

    public final NotificationResponse item;

    public ItemClickAction(NotificationAdapter adapter, NotificationResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final h a(View view) {
        // A null view ends in an exception before the listener is reached.
        if (view == null) {
            v1.n.c.h.a("it");
            throw null;
        } else {
            // With no listener set, the click does nothing.
            if (adapter.onItemClick != null) {
                adapter.onItemClick.a(item);
            }
            return h.a;
        }
    }
}
