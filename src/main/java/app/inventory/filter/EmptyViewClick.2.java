package app.inventory.filter;

import android.view.View;

/**
 * Stateless no-op click handler, shared through one instance.
 */
public final class EmptyViewClick extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public static final EmptyViewClick INSTANCE = new EmptyViewClick();

    // The click is ignored.
    @Override
    public v1.h a(View it) {
        return v1.h.a;
    }

    public EmptyViewClick() {
        super(1);
    }
}
