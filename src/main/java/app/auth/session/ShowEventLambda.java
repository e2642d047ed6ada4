package app.auth.session;

import app.dto.event.PermissionChangedEvent;

/**
 * Runs after the round setting request: passes on a PermissionChangedEvent, then runs the
 * permission check's onCached.
 */
public final class ShowEventLambda extends v1.n.c.i implements v1.n.b.a<v1.h> {
    public final PermissionCallback callback;

    @Override
    public Object a() {
        y1.a.a.c.b().b(new PermissionChangedEvent());
        v1.n.b.a aVar = this.callback.presenter.onCached;
        if (aVar != null) {
            aVar.a();
        }
        return v1.h.a;
    }

    public ShowEventLambda(PermissionCallback permissionCallback) {
        super(0);
        this.callback = permissionCallback;
    }
}
