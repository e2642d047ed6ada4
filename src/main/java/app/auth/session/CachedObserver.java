/*
 * Forwards the data of a BaseResponse call that has no view to an optional callback. When the call
 * has a holder, onNext and onError take it out of RequestManager.pendingCalls. onComplete and
 * onError hide loading, and onNext does not.
 */
package app.auth.session;

import app.ui.contract.DataCallback;
import app.model.base.BaseResponse;
import io.reactivex.observers.DisposableObserver;

public final class CachedObserver<D> extends DisposableObserver<BaseResponse<D>> {
    public final DataCallback<D> callback;
    // Null when the call was not kept in the pending list.
    public final RequestHolder<?> holder;

    @Override
    public void onComplete() {
        DataCallback<D> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
    }

    @Override
    public void onError(Throwable th) {
        DataCallback<D> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
        if (this.holder != null) {
            RequestManager.pendingCalls.remove(this.holder);
        }
    }

    @Override
    public void onNext(BaseResponse<D> response) {
        if (this.holder != null) {
            RequestManager.pendingCalls.remove(this.holder);
        }
        DataCallback<D> dataCallback = this.callback;
        if (dataCallback != null) {
            // The data is passed on even when the response reports failure, because isSuccess is
            // not checked here.
            dataCallback.showData(response.data);
        }
    }

    public CachedObserver(RequestHolder<?> requestHolder, DataCallback<D> dataCallback) {
        this.holder = requestHolder;
        this.callback = dataCallback;
    }
}
