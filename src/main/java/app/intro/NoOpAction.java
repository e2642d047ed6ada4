/*
 * Zero-argument callback that does nothing and returns Unit; IntroRegisterClickListener passes the
 * shared INSTANCE as its second permission callback.
 */
package app.intro;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
