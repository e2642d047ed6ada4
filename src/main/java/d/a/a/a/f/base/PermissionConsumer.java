package d.a.a.a.f.base;

import r1.m.a.e;

public final class PermissionConsumer<T> implements t1.a.o.c<e> {

    public final BaseActivity.PermissionRequest callback;

    @Override // t1.a.o.c
    public void a(e eVar) {
        // Exactly one of the two callbacks runs per result, chosen by b_3.
        if (eVar.b_3) {
            this.callback.allowConsumer.a();
        } else {
            this.callback.noAllowConsumer.a();
        }
    }

    public PermissionConsumer(BaseActivity.PermissionRequest permissionRequest) {
        this.callback = permissionRequest;
    }
}
