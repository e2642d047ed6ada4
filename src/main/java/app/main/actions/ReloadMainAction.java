package app.main.actions;

import v1.n.b.a;

import vn.com.cyretro.smemobile.screen.main.MainActivity;

/**
 * Callback that reloads the main screen. It holds a strong reference to the activity for as long
 * as it is kept.
 */
public final class ReloadMainAction extends v1.n.c.i implements a<v1.h> {
    public final MainActivity activity;

    @Override
    public Object a() {
        this.activity.reloadMain();
        return v1.h.a;
    }

    public ReloadMainAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
