/*
 * Routes clicks on LorroRaDetailFragment either to back navigation through its host activity or to
 * showContactPicker with one channel code. Each branch makes a single call and then returns
 * Unit.INSTANCE. The view is checked for null but never read.
 */
package unnamed;

import android.view.View;

import app.debt.research.LorroRaDetailFragment;
import app.model.enums.ShareChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for LorroRaDetailFragment. Variant 0 goes back; variants 1, 2 and 3 contact through the
 * MOBILE, SMS and EMAIL channel codes, in that order.
 */
public final class ContactTypePickerClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * This is the fragment that every branch acts on. It is cast in each branch, so it must be a
     * LorroRaDetailFragment.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((LorroRaDetailFragment) this.target).getBaseActivity().onBackPressed();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // A null view is rejected by the Kotlin parameter check under the name "it",
                    // which throws before the fragment is touched.
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    ((LorroRaDetailFragment) this.target).showContactPicker(ShareChannel.MOBILE.code);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 2:
                if (view != null) {
                    ((LorroRaDetailFragment) this.target).showContactPicker(ShareChannel.SMS.code);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 3:
                if (view != null) {
                    ((LorroRaDetailFragment) this.target).showContactPicker(ShareChannel.EMAIL.code);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            // Variants outside 0 to 3 throw a NullPointerException on every click.
            default:
                throw null;
        }
        return result;
    }

    /**
     * super(1) records an arity of one for the Kotlin function type. Both fields are final, so the
     * variant and target are fixed for the handler's whole life.
     */
    public ContactTypePickerClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
