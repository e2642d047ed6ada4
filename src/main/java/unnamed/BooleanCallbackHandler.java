/*
 * A click listener bound to a ChangeDataAdapter that forwards a fixed Boolean, picked by id, to
 * the adapter's onChanged callback each time a View is clicked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.stock.adapter.ChangeDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public BooleanCallbackHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id 0 reports false, id 1 reports true to the adapter's callback
    @Override
    public final Unit invoke(View obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                if (((View) obj) != null) {
                    // onChanged is read on every click, so a callback assigned or cleared after
                    // construction takes effect; when it is null the click is ignored and Unit is
                    // still returned.
                    Function1<Boolean, Unit> onChanged = ((ChangeDataAdapter) this.receiver).onChanged;
                    if (onChanged != null) {
                        Unit unit = (Unit) onChanged.invoke(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                // A null view fails the Intrinsics check named it; the throw after it only stops
                // this branch from returning.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Any id other than 0 or 1 throws a NullPointerException, since Java throws that for
            // throw null.
            throw null;
        } else if (((View) obj) != null) {
            Function1<Boolean, Unit> onChanged2 = ((ChangeDataAdapter) this.receiver).onChanged;
            if (onChanged2 != null) {
                Unit unit2 = (Unit) onChanged2.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
