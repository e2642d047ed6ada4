package d.a.a.a.f.base;

import com.tbruyelle.rxpermissions2.Permission;

public final class PermissionConsumer<T> implements io.reactivex.functions.Consumer<Permission> {

    public final BaseActivity.PermissionRequest callback;

    @Override
    public void accept(Permission eVar) {
        // Exactly one of the two callbacks runs per result, chosen by granted.
        if (eVar.granted) {
            this.callback.allowConsumer.invoke();
        } else {
            this.callback.noAllowConsumer.invoke();
        }
    }

    public PermissionConsumer(BaseActivity.PermissionRequest permissionRequest) {
        this.callback = permissionRequest;
    }
}
