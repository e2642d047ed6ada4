package app.login;

import v1.h;
import v1.n.b.a;
import v1.n.c.i;

/**
 * Shared callback that does nothing; it is passed where no reaction is wanted.
 */
public final class NoOpAction extends i implements a<h> {
	public static final NoOpAction instance = new NoOpAction();

	public NoOpAction() {
		super(0);
	}

	@Override
	public final h a() {
		return h.a;
	}
}
