/*
 * Bundles an observable of BaseResponse with the view and callback it reports to. The second
 * constructor follows the Kotlin default-argument mask: bit 2 leaves the view null and bit 4
 * leaves the callback null. Neither constructor accepts a null observable.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.model.base.BaseResponse;
import app.ui.contract.DataCallback;

public final class RequestHolder<D> {
    public DataCallback<D> callback;
    public io.reactivex.Observable<BaseResponse<D>> observable;
    public BaseView2 view;

    public RequestHolder(io.reactivex.Observable<BaseResponse<D>> observable2, BaseView2 baseView2, DataCallback<D> dataCallback) {
        if (observable2 != null) {
            this.observable = observable2;
            this.view = baseView2;
            this.callback = dataCallback;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "observable");
        throw null;
    }

    /**
     * For example, i = 6 nulls both the view and the callback whatever was passed in, while i = 2
     * nulls only the view and keeps the given callback.
     */
    public RequestHolder(io.reactivex.Observable observable2, BaseView2 baseView2, DataCallback dataCallback, int i) {
        if ((i & 2) != 0) {
            baseView2 = null;
        }
        if ((i & 4) != 0) {
            dataCallback = null;
        }
        if (observable2 != null) {
            this.observable = observable2;
            this.view = baseView2;
            this.callback = dataCallback;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "observable");
        throw null;
    }
}
