package app.intro;

import app.navigation.AppHelper;

import v1.h;
import v1.n.c.i;

/**
 * Login action for the scan-limit dialog. It reaches the activity through two owner links, then
 * logs out.
 */
public final class IntroScanGuideAction extends i implements v1.n.b.a<h> {
    public final IntroScanCheckAction owner;

    @Override
    public Object a() {
        AppHelper.INSTANCE.logout(this.owner.owner.activity);
        return h.a;
    }

    public IntroScanGuideAction(IntroScanCheckAction introScanCheckAction) {
        super(0);
        this.owner = introScanCheckAction;
    }
}
