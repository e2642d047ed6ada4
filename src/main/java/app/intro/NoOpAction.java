package app.intro;

import v1.h;
import v1.n.c.i;

/**
 * Shared stateless action that does nothing. It is passed as the second requestPermissions
 * callback.
 */
public final class NoOpAction extends i implements v1.n.b.a<h> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return h.a;
    }
}
