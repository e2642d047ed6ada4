/*
 * Login action for TryScanLimitedDialog: it walks from its IntroScanCheckAction through that
 * action's IntroRegisterClickListener to the IntroActivity and calls AppHelper.logout with it.
 */
package app.intro;

import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IntroScanGuideAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final IntroScanCheckAction owner;

    @Override
    public Unit invoke() {
        AppHelper.INSTANCE.logout(this.owner.owner.activity);
        return Unit.INSTANCE;
    }

    public IntroScanGuideAction(IntroScanCheckAction introScanCheckAction) {
        super(0);
        this.owner = introScanCheckAction;
    }
}
