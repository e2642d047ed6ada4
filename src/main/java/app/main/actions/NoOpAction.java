package app.main.actions;

import v1.n.b.a;

/**
 * Shared callback that does nothing. It has no state, so the single instance serves every caller.
 */
public final class NoOpAction extends v1.n.c.i implements a<v1.h> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return v1.h.a;
    }
}
