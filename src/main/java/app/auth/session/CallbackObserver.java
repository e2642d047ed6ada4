/*
 * Passes each item of a call that is not wrapped in BaseResponse to an optional callback,
 * unchanged and without touching shared state. On error, the failure goes to the callback with the
 * view only when notifyOnError is set. After that, the message is cleared with null and loading is
 * hidden either way.
 */
package app.auth.session;

import app.ui.contract.DataCallback;
import io.reactivex.observers.DisposableObserver;

public final class CallbackObserver<T> extends DisposableObserver<T> {
    public final DataCallback<T> callback;
    public final boolean notifyOnError;
    public final BaseView2 view;

    @Override
    public void onComplete() {
        DataCallback<T> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
    }

    @Override
    public void onError(Throwable th) {
        // With notifyOnError false, the callback still gets the null message and hideLoading
        // below, but no showFailure.
        if (this.notifyOnError) {
            DataCallback<T> dataCallback = this.callback;
            if (dataCallback != null) {
                dataCallback.showFailure(th, this.view);
            }
        }
        DataCallback<T> dataCallback2 = this.callback;
        if (dataCallback2 != null) {
            dataCallback2.showMessage(null);
        }
        dataCallback2 = this.callback;
        if (dataCallback2 != null) {
            dataCallback2.hideLoading();
        }
    }

    @Override
    public void onNext(T t) {
        DataCallback<T> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showData(t);
        }
    }

    public CallbackObserver(DataCallback<T> dataCallback, boolean z, BaseView2 baseView2) {
        this.callback = dataCallback;
        this.notifyOnError = z;
        this.view = baseView2;
    }
}
