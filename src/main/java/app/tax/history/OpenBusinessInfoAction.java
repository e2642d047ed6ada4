/*
 * A deferred action that ScannedTaxCodeCallback schedules. When run, it calls
 * TaxCodeHistoryFragment.openFindBusinessInfo with the callback's fragment and the scanned tax
 * code.
 */
package app.tax.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens the business info screen for a tax code read from an image. */
public final class OpenBusinessInfoAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaxCodeHistoryFragment.ScannedTaxCodeCallback callback;
    public final String taxCode;

    public OpenBusinessInfoAction(TaxCodeHistoryFragment.ScannedTaxCodeCallback callback, String taxCode) {
        super(0);
        this.callback = callback;
        this.taxCode = taxCode;
    }

    @Override
    public Unit invoke() {
        // The fragment comes from the callback's final field, so the action targets the fragment
        // that received the scan.
        TaxCodeHistoryFragment.openFindBusinessInfo(callback.fragment, taxCode);
        return Unit.INSTANCE;
    }
}
