package app.login;

import app.auth.model.LoginMisaIdResponse;
import app.auth.model.MisaIdResponse;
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
    public t1.a.m.b pendingCall;

    /**
     * The previous call is disposed first, so only the latest login can deliver a result.
     */
    public void login(final LoginParam loginParam) {
        t1.a.m.b disposable = this.pendingCall;
        if (disposable != null) {
            disposable.f();
        }
        attachView(new LoginTask(this, loginParam));
    }

    /** Sends the login request for the attached view. */
    public static final class LoginTask extends Lambda implements Function1<LoginContract, Unit> {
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
            // When offline, the callback reports it and no request is made. pendingCall then
            // becomes null.
            if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
                t1.a.p.h.d_2.a(dataCallback, false, loginContract, 1, null);
                dataCallback.showLoading();
            } else {
                dataCallback.hideLoading();
                t1.a.e<BaseResponse<String>> request = RequestManager.apiClient.login(loginParam).b(t1.a.r.a.b_3).a(t1.a.l.a.a.a());
                // The observer is also added to the view's composite disposable when there is one.
                errorHandlingObserver = new ErrorHandlingObserver(dataCallback, loginContract);
                request.a(errorHandlingObserver);
                t1.a.m.a compositeDisposable = loginContract.getCompositeDisposable();
                if (compositeDisposable != null) {
                    compositeDisposable.c(errorHandlingObserver);
                }
            }
            // This holds the observer so that the next login can dispose it.
            loginPresenter.pendingCall = errorHandlingObserver;
            return Unit.INSTANCE;
        }
    }
}
