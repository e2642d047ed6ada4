/*
 * Reacts to a search text for AccountBalanceFragment. Variant 0 calls the static
 * updateSearchResults and variant 1 calls the static filterAccounts, each with only the fragment.
 */
package unnamed;

import app.research.accountbalance.AccountBalanceFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The AccountBalanceFragment passed to both static methods.
     */
    public final Object target;

    @Override
    public final Unit invoke(String str) {
        Unit result;
        switch (this.variant) {
            case 0:
                // The text is checked for null but is not passed on, because the called methods
                // receive only the fragment. An empty string passes the check and still triggers
                // the call.
                if (str != null) {
                    AccountBalanceFragment.updateSearchResults((AccountBalanceFragment) this.target);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (str != null) {
                    AccountBalanceFragment.filterAccounts((AccountBalanceFragment) this.target);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            default:
                // Only variants 0 and 1 exist; any other value throws a NullPointerException.
                throw null;
        }
        return result;
    }

    public SearchQueryHandler(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
