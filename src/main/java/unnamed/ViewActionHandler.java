/*
 * Click callback for a DebtOverviewDelegate that forwards the debtType of payload, a
 * DebtSituationInfo, to the delegate's ValueChangeListener: kind 0 calls onIntChanged and kind 1
 * calls onIntSelected. A null view throws through the Kotlin parameter check, and any other kind
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.contract.ValueChangeListener;
import app.report.dto.DebtSituationInfo;
import app.debt.overview.DebtOverviewDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewActionHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object target;
    /**
     * Cast to DebtSituationInfo only when a listener is set; a payload of another type then throws
     * ClassCastException.
     */
    public final Object payload;

    public ViewActionHandler(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                View view2 = view;
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                ValueChangeListener valueChangeListener = ((DebtOverviewDelegate) this.target).listener;
                // With no listener set, the click is ignored and Unit is still returned.
                if (valueChangeListener != null) {
                    valueChangeListener.onIntSelected(((DebtSituationInfo) this.payload).debtType);
                }
                return Unit.INSTANCE;
            } else {
                throw null;
            }
        }
        View view3 = view;
        if (view3 != null) {
            ValueChangeListener valueChangeListener2 = ((DebtOverviewDelegate) this.target).listener;
            if (valueChangeListener2 != null) {
                valueChangeListener2.onIntChanged(((DebtSituationInfo) this.payload).debtType);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
