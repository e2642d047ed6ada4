/*
 * Runs when the manual tax code dialog closes and, if no selection has cleared the shared flag,
 * restarts scanning on the fragment's scanner view and shows the move-camera guide again.
 */
package app.scanner.taxcode;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView;

public final class ManualInputDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final ManualInputClickListener owner;
    /**
     * This is the same object that the select callback clears, so a selection made before
     * dismissal keeps the scanner stopped.
     */
    public final BooleanRef flag;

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
