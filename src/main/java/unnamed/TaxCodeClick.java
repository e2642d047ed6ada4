/*
 * Click handlers for BusinessInfoFragment's tax code screen, run as one-argument Kotlin functions
 * over the clicked View. Id 0 goes back, 1 opens an image chooser, 2 shows the tax code history
 * and 3 starts editing. Ids 1 and 2 log an event first. The View is only checked for null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import d.a.a.a.f.base.BaseActivity;
import app.navigation.ScreenNavigator;
import app.taxcode.BusinessInfoFragment;
import app.tax.history.TaxCodeHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import t1.a.p.h.ViewExtensions;

public final class TaxCodeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final Object target;

    public TaxCodeClick(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                if (it != null) {
                    ViewExtensions.logEvent("TaxCode_Action_ViewAttachImage_DetailView");
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    ((BusinessInfoFragment) this.target).startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 2) {
                if (it != null) {
                    ViewExtensions.logEvent("TaxCode_Action_ViewHistory_DetailView");
                    ScreenNavigator navigator = ((BusinessInfoFragment) this.target).getBaseActivity().getNavigator();
                    String name = TaxCodeHistoryFragment.class.getName();
                    Intrinsics.checkExpressionValueIsNotNull((Object) name, "TaxCodeHistoryFragment::class.java.name");
                    // A new TaxCodeHistoryFragment is added only when popToFragment, given that
                    // class name, returns false.
                    if (!navigator.popToFragment(name)) {
                        BaseActivity.addFragment(((BusinessInfoFragment) this.target).getBaseActivity(), new TaxCodeHistoryFragment(), false, 0, null, 14, null);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 3) {
                if (it != null) {
                    BusinessInfoFragment.onEditClick((BusinessInfoFragment) this.target);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                // Ids above 3 throw NullPointerException.
                throw null;
            }
        } else if (it != null) {
            ((BusinessInfoFragment) this.target).getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
