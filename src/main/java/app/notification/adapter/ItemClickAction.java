/*
 * Click handler built by NotificationAdapter for each bound row. It keeps the adapter and that
 * row's NotificationResponse, and when invoked with a view it forwards that item to the adapter's
 * onItemClick callback.
 */
package app.notification.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.dto.response.NotificationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final NotificationAdapter adapter;

    public final NotificationResponse item;

    public ItemClickAction(NotificationAdapter adapter, NotificationResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final Unit invoke(View view) {
        // A null view ends in an exception naming "it".
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // The adapter may hold a null onItemClick, in which case invoking this does nothing; a
            // null item is forwarded as null.
            if (adapter.onItemClick != null) {
                adapter.onItemClick.invoke(item);
            }
            return Unit.INSTANCE;
        }
    }
}
