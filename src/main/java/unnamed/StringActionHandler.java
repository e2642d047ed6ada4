/*
 * String callback on a ProviderDebtFragment: kind 0 calls toggleHistoryVisibility and kind 1 calls
 * refreshList, both static methods given the target. The string is only checked for null, and its
 * content is never read.
 */
package unnamed;

import app.debt.research2.ProviderDebtFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringActionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final int kind;
    public final Object target;

    public StringActionHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(String str) {
        String str2 = str;
        int i = this.kind;
        // Kinds other than 0 and 1 end in throw null, a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                if (str2 != null) {
                    ProviderDebtFragment.refreshList((ProviderDebtFragment) this.target);
                    return Unit.INSTANCE;
                }
                // A null string throws through the Kotlin parameter check before any action.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                throw null;
            }
        }
        if (str2 != null) {
            ProviderDebtFragment.toggleHistoryVisibility((ProviderDebtFragment) this.target);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
