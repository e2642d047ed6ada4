/*
 * Zero-argument callback that makes the MainActivity given to its constructor call refreshData,
 * then returns Unit.
 */
package app.main.actions;

import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.screen.main.MainActivity;

public final class ReloadMainAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final MainActivity activity;

    @Override
    public kotlin.Unit invoke() {
        this.activity.refreshData();
        return kotlin.Unit.INSTANCE;
    }

    public ReloadMainAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
