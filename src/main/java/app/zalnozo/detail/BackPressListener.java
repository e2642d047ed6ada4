/*
 * Click handler in Kotlin function form: when invoked with a view, it asks the host fragment's
 * activity to perform a back press, ignoring the view. requireActivity throws
 * IllegalStateException if the fragment is no longer attached.
 */
package app.zalnozo.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ZalnoZoDetailFragment host;

    public BackPressListener(ZalnoZoDetailFragment host) {
        // Arity 1 matches the single View parameter of invoke.
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(View it) {
        host.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
