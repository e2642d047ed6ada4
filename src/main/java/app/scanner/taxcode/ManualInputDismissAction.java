package app.scanner.taxcode;

import app.common.ViewIds;

import v1.Unit;
import v1.n.b.Function0;
import v1.n.c.BooleanRef;
import v1.n.c.Lambda;

import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView;

public final class ManualInputDismissAction extends Lambda implements Function0<Unit> {
    public final ManualInputClickListener owner;
    public final BooleanRef flag;

    /**
     * The flag is shared with ManualInputResultCallback. A selection clears it, so the scanner
     * restarts only when the dialog closes with the flag still true.
     */
    @Override
    public Unit invoke() {

        // reopen the scanner if the dialog was dismissed without
        // any selection
        if (this.flag.element) {
            ((ScannerView) this.owner.fragment.findViewCached(ViewIds.scanner)).scanner.startDetection();
            owner.fragment.showMoveCameraGuide();

        }
        return Unit.INSTANCE;
    }

    public ManualInputDismissAction(ManualInputClickListener owner, BooleanRef flag) {
        super(0);
        this.owner = owner;
        this.flag = flag;
    }
}
