/*
 * No-argument callback that, when invoked, calls ScanTaxCodeFragment.restartGuide with the
 * fragment held by its RestartGuideOwner and returns Unit.
 */
package app.scanner.taxcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerReopenAction extends Lambda<Unit> implements Function0<Unit> {
    public final RestartGuideOwner owner;

    @Override
    public Unit invoke() {
        ScanTaxCodeFragment.restartGuide(this.owner.fragment);
        return Unit.INSTANCE;
    }

    public ScannerReopenAction(RestartGuideOwner owner) {
        super(0);
        this.owner = owner;
    }
}
