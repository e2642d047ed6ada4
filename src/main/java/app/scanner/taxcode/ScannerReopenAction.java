package app.scanner.taxcode;

import v1.Unit;
import v1.n.b.Function0;
import v1.n.c.Lambda;

public final class ScannerReopenAction extends Lambda implements Function0<Unit> {
    public final RestartGuideOwner owner;

    /**
     * Holds no state; only calls restartGuide on the owner's fragment.
     */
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
