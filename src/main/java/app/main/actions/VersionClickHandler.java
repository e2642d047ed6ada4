package app.main.actions;

import android.app.Activity;
import android.view.View;

import app.model.enums.MessageStatus;
import app.navigation.AppHelper;

import q1.l.a.b;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

/**
 * One handler class serves both dialog buttons and picks its behaviour by index. Any index other
 * than 0 or 1 throws.
 */
public final class VersionClickHandler extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public final int index;
    public final Object target;

    // index 0: "no update" just closes the dialog; index 1: closes it and runs the update callback
    @Override
    public final Object a(Object obj) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            if ((View) obj == null) {
                v1.n.c.h.a("it");
                throw null;
            }
            // Any failure in the update path is logged and swallowed, so the click never
            // propagates an exception.
            try {
                // When offline, only an error toast is shown. The dialog stays up so the user can
                // retry, and onUpdate does not run.
                if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getMInstance())) {
                    AppHelper helper = AppHelper.INSTANCE;
                    Activity activity = (Activity) (Object) MisaApplication.Companion.getMInstance();
                    String string = MisaApplication.Companion.getMInstance().getResources().getString(R.string.connect_network);
                    v1.n.c.h.a((Object) string, "MisaApplication.mInstanc\u2026R.string.connect_network)");
                    AppHelper.showToast$default(helper, activity, string, MessageStatus.ERROR, 0, 8);
                } else {
                    b dialog = (NotifyVersionDialog) this.target;
                    dialog.a(false, false);
                    // onUpdate runs only when online, and it is skipped if never set.
                    v1.n.b.a<v1.h> onUpdate = ((NotifyVersionDialog) this.target).onUpdate;
                    if (onUpdate != null) {
                        onUpdate.a();
                    }
                }
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
            return v1.h.a;
        }
        if ((View) obj == null) {
            v1.n.c.h.a("it");
            throw null;
        }
        ((NotifyVersionDialog) this.target).a(false, false);
        return v1.h.a;
    }

    public VersionClickHandler(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;
    }
}
