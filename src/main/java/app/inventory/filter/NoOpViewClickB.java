/*
 * Click handler that does nothing; ChooseDateDialog attaches its single shared INSTANCE to the
 * remove button, so tapping it neither changes state nor closes.
 */
package app.inventory.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewClickB extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewClickB INSTANCE = new NoOpViewClickB();

    public NoOpViewClickB() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
