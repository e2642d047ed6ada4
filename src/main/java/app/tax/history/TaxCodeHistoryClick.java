/*
 * One handler class serves three controls of TaxCodeHistoryFragment, and the action code given at
 * construction picks the behaviour. The fragment is passed as an untyped target and cast on each
 * click.
 */
package app.tax.history;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handlers of the tax code history screen:
 * 0 picks an image, 1 navigates back, 2 closes the activity.
 */
public final class TaxCodeHistoryClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int action;
    public final Object target;

    public TaxCodeHistoryClick(int action, Object target) {
        super(1);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Unit invoke(View it) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Any action code other than 0, 1 or 2 throws a NullPointerException here, so
                    // only those three codes may be used.
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(it, "it");
                ((TaxCodeHistoryFragment) target).getBaseActivity().finish();
                return Unit.INSTANCE;
            }
            Intrinsics.checkParameterIsNotNull(it, "it");
            ((TaxCodeHistoryFragment) target).getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(it, "it");
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        ((TaxCodeHistoryFragment) target).startActivityForResult(Intent.createChooser(intent, "Select Picture"), 4);
        return Unit.INSTANCE;
    }
}
