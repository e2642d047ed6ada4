/*
 * Handles clicks on EmployeeDebtDetailFragment. Variant 0 navigates back through the host
 * activity. Variant 1 calls the fragment's static showContactDialog with the MOBILE channel code.
 */
package unnamed;

import android.view.View;

import employee.debtdetail.EmployeeDebtDetailFragment;
import app.model.enums.ShareChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MobileContactClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Cast to EmployeeDebtDetailFragment in both branches.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((EmployeeDebtDetailFragment) this.target).getBaseActivity().onBackPressed();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    // MOBILE is the only channel this handler can reach. The fragment is passed as
                    // the first argument of the static method.
                    EmployeeDebtDetailFragment.showContactDialog((EmployeeDebtDetailFragment) this.target, ShareChannel.MOBILE.code);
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

    public MobileContactClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
