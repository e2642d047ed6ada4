/*
 * One-argument function object created for each bound suggestion row: given the clicked View, it
 * passes its stored text to the adapter's onItemClick when that callback is set, and returns Unit.
 */
package app.ui.suggest;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final SuggestAdapter adapter;
    public final String text;

    @Override
    public Unit invoke(View view) {
        // A null view is rejected with an exception.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        Function1<String, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.text);
        }
        return Unit.INSTANCE;
    }

    public SuggestClickAction(SuggestAdapter suggestAdapter, String str) {
        super(1);
        this.adapter = suggestAdapter;
        this.text = str;
    }
}
