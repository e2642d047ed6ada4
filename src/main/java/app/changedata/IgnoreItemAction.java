package app.changedata;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Stateless no-op action, shared as a single instance. It throws only if given a null view.
 */
public final class IgnoreItemAction extends i implements l<ChangeDataView, h> {
    public static final IgnoreItemAction INSTANCE = new IgnoreItemAction();

    public IgnoreItemAction() {
        super(1);
    }

    @Override
    public final h a(ChangeDataView changeDataView) {
        if (changeDataView != null) {
            return h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
