/*
 * Zero-argument action that does nothing; its shared INSTANCE is given to the header row of the
 * more screen.
 */
package app.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda<Unit> implements Function0<Unit> {
  public static final NoopAction INSTANCE = new NoopAction();

  public NoopAction() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
