/*
 * Starts login requests for the login screen and keeps track of the latest one. login disposes the
 * previous call, then passes a LoginTask to attachView. The task, invoked with the view, sends the
 * request and records its observer in pendingCall. Results reach the view through LoginCallback on
 * the main thread.
 */
package app.login;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BasePresenter;
import app.auth.session.ErrorHandlingObserver;
import app.auth.session.RequestManager;
import app.model.base.BaseResponse;
import app.navigation.AppHelper;
import app.ui.contract.DataCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;

public final class LoginPresenter extends BasePresenter<LoginContract> {
    /**
     * Observer of the latest request. It is null when the last attempt found no network, since
     * nothing was subscribed then.
     */
    public io.reactivex.disposables.Disposable pendingCall;

    public void login(final LoginParam loginParam) {
        io.reactivex.disposables.Disposable disposable = this.pendingCall;
        // Disposing first means an earlier request still in flight cannot deliver its result after
        // a new login starts.
        if (disposable != null) {
            disposable.dispose();
        }
        attachView(new LoginTask(this, loginParam));
    }

    /** Sends the login request for the attached view. */
    public static final class LoginTask extends Lambda<Unit> implements Function1<LoginContract, Unit> {
        public final LoginPresenter presenter;
        public final LoginParam param;

        public LoginTask(LoginPresenter presenter, LoginParam param) {
            super(1);
            this.presenter = presenter;
            this.param = param;
        }

        @Override
        public Unit invoke(LoginContract loginContract) {
            ErrorHandlingObserver errorHandlingObserver = null;
            LoginPresenter loginPresenter = this.presenter;
            RequestManager requestManager = RequestManager.INSTANCE;
            LoginParam loginParam = this.param;
            DataCallback<MisaIdResponse<LoginMisaIdResponse>> dataCallback = new LoginCallback(this, loginContract);
            // Without a network the callback is told at once and loading is hidden. No request is
            // made, and pendingCall becomes null.
            if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
                t1.a.p.h.d_2.a(dataCallback, false, loginContract, 1, null);
                dataCallback.hideLoading();
            } else {
                dataCallback.showLoading();
                // The call runs on the io scheduler and reports on the Android main thread, so the
                // callback can update views directly.
                io.reactivex.Observable<BaseResponse<String>> request = RequestManager.apiClient.login(loginParam).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                errorHandlingObserver = new ErrorHandlingObserver(dataCallback, loginContract);
                request.subscribe(errorHandlingObserver);
                io.reactivex.disposables.CompositeDisposable compositeDisposable = loginContract.getCompositeDisposable();
                // The observer is also added to the view's composite, so disposing that composite
                // cancels the request as well.
                if (compositeDisposable != null) {
                    compositeDisposable.add(errorHandlingObserver);
                }
            }
            loginPresenter.pendingCall = errorHandlingObserver;
            return Unit.INSTANCE;
        }
    }
}
