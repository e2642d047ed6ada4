/*
 * Forwards a BaseResponse call to its callback and starts a token refresh on HTTP 401. A 401
 * cancels everything in RequestManager.disposables. Unless a refresh is already running, it then
 * starts one with the cached refresh token through ResponseObserver, and the call's holder stays
 * in RequestManager.pendingCalls. Every onNext and every other error remove the holder.
 * refreshAttempts counts refreshes started within the last three seconds, and when it goes past
 * three the session is ended.
 */
package app.auth.session;

import java.util.concurrent.TimeUnit;

import app.network.api.ApiClient;
import app.network.api.AuthTokenApi;
import app.ui.contract.DataCallback;
import app.dto.response.RefreshTokenResponse;
import app.cache.AppPreferences;
import app.model.base.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class RefreshingObserver<D> extends DisposableObserver<BaseResponse<D>> {
    public final DataCallback<D> callback;
    public final boolean notifyOnError;
    public final RequestHolder<?> holder;
    public final BaseView2 view;

    @Override
    public void onComplete() {
        DataCallback<D> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
    }

    @Override
    public void onError(Throwable th) {
        // An expired session: drop running requests and ask for a new access token.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 401) {
            RequestManager requestManager = RequestManager.INSTANCE;
            BaseView2 baseView2 = this.view;
            // Disposes every call in the shared container, this one included. The container is
            // then replaced, because a disposed CompositeDisposable also disposes anything added
            // to it later.
            RequestManager.disposables.dispose();
            RequestManager.disposables = new CompositeDisposable();
            String string = AppPreferences.prefsShared.getString("CACHE_APP_REFRESH_TOKEN", null);
            Disposable disposable2 = RequestManager.refreshDisposable;
            // A refresh that is still running is left alone, so several 401s arriving together
            // start only one refresh.
            if (disposable2 == null || disposable2.isDisposed()) {
                // For example, a fourth start within three seconds takes the count from 3 to 4.
                // The refresh just started is then disposed, and showSessionExpired logs the user
                // out.
                RequestManager.refreshAttempts++;
                AuthTokenApi authTokenApi = ApiClient.getAuthTokenApi();
                Observable<RefreshTokenResponse> observeOn = authTokenApi.requestToken("refresh_token", "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET", string).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                ResponseObserver disposable = new ResponseObserver(baseView2);
                observeOn.subscribe(disposable);
                // This is stored before the attempt check, which disposes it when the limit is
                // passed, and the next 401 checks it as well.
                RequestManager.refreshDisposable = disposable;
                // Each attempt is given back after three seconds.
                Observable.just("").delay(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(RetryDecrementConsumer.INSTANCE);
                if (RequestManager.refreshAttempts > 3) {
                    Disposable current = RequestManager.refreshDisposable;
                    if (current != null) {
                        current.dispose();
                    }
                    requestManager.showSessionExpired(baseView2);
                } else {
                    Disposable current = RequestManager.refreshDisposable;
                    if (current != null) {
                        // Adding the refresh to the view's container cancels it when that
                        // container is disposed.
                        baseView2.getDisposables().add(current);
                    }
                }
            }
            return;
        }
        // This is reached only for errors other than 401.
        if (this.notifyOnError) {
            DataCallback<D> dataCallback = this.callback;
            if (dataCallback != null) {
                dataCallback.showFailure(th, this.view);
            }
        }
        DataCallback<D> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showMessage(null);
        }
        dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
        RequestManager.pendingCalls.remove(this.holder);
    }

    @Override
    public void onNext(BaseResponse<D> response) {
        RequestManager.pendingCalls.remove(this.holder);
        DataCallback<D> dataCallback;
        if (response.isSuccess) {
            dataCallback = this.callback;
            if (dataCallback != null) {
                dataCallback.showData(response.data);
            }
            return;
        }
        // On failure, a numeric errorCode goes to showErrorCode. An empty or non-numeric one gets
        // the generic message. For example, "500" is shown as code 500 and "E1" as
        // ApplicationError. An exception thrown by showErrorCode itself also falls through to the
        // generic message.
        CharSequence charSequence = response.errorCode;
        if (charSequence != null && charSequence.length() != 0) {
            try {
                dataCallback = this.callback;
                if (dataCallback != null) {
                    dataCallback.showErrorCode(Integer.parseInt(response.errorCode));
                }
                return;
            } catch (Exception e) {
                // A code that is not a number gets the generic message below.
            }
        }
        dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
        }
    }

    public RefreshingObserver(RequestHolder<?> requestHolder, DataCallback<D> dataCallback, BaseView2 baseView2, boolean z) {
        this.holder = requestHolder;
        this.callback = dataCallback;
        this.view = baseView2;
        this.notifyOnError = z;
    }
}
