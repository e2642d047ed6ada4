package app.auth.session;

import java.util.LinkedList;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.contract.DataCallback;
import app.navigation.AppHelper;
import app.model.base.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

/**
 * Shared state for every observer in this package. The observers deliver on the main thread, and
 * their callbacks read and change these static fields.
 */
public final class RequestManager {
    /**
     * Calls that are still waiting for an answer. Each observer removes its own holder when an
     * answer arrives. RefreshingObserver also removes it on any error except a 401, and a call with
     * a view leaves when it is disposed or its view is destroyed.
     */
    public static final LinkedList<RequestHolder<?>> pendingCalls = new LinkedList<>();
    public static ApiService apiClient = ApiClient.getApiService();
    public static final RequestManager INSTANCE = new RequestManager();
    /**
     * After a 401 this is replaced rather than cleared, because a disposed CompositeDisposable
     * also disposes anything added to it later.
     */
    public static CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The token refresh in flight. When it is null or disposed, the next 401 may start a new
     * refresh.
     */
    public static Disposable refreshDisposable;
    /**
     * Counts refreshes started within the last three seconds. Each start adds one, and a delayed
     * consumer takes it back.
     */
    public static int refreshAttempts;

    // Bit 4 of the mask leaves the callback out, bit 8 turns error reporting on.
    public static Disposable subscribeView$default(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        if ((i & 4) != 0) {
            dataCallback = null;
        }
        if ((i & 8) != 0) {
            z = true;
        }
        // When offline, the callback gets the result, an empty message and hidden loading right
        // away, and null is returned without subscribing.
        if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
            if (dataCallback != null) {
                dataCallback.showResult(z, baseView2);
            }
            if (dataCallback != null) {
                dataCallback.showMessage(null);
            }
            if (dataCallback != null) {
                dataCallback.hideLoading();
            }
            return null;
        }
        if (dataCallback != null) {
            dataCallback.showLoading();
        }
        Observable observeOn = observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        CallbackObserver callbackObserver = new CallbackObserver(dataCallback, z, baseView2);
        observeOn.subscribe(callbackObserver);
        // Held only by the view's container, so leaving the view cancels the call, but a 401 reset
        // of the shared container does not.
        baseView2.getDisposables().add(callbackObserver);
        return callbackObserver;
    }

    // Bit 4 of the mask leaves the callback out, bit 8 turns error reporting on.
    public static Disposable subscribeDefaults$default(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        if ((i & 4) != 0) {
            dataCallback = null;
        }
        if ((i & 8) != 0) {
            z = true;
        }
        return requestManager.executeRequest(baseView2, observable, dataCallback, z);
    }

    // Bit 2 of the mask leaves the callback out, bit 4 keeps the call in the pending list.
    public static void subscribeSilently$default(RequestManager requestManager, Observable observable, DataCallback dataCallback, boolean z, int i) {
        if ((i & 2) != 0) {
            dataCallback = null;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        // When offline, the request is never subscribed and no holder is recorded.
        if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
            if (dataCallback != null) {
                t1.a.p.h.d_2.a(dataCallback, false, null, 3, null);
            }
            if (dataCallback != null) {
                dataCallback.hideLoading();
            }
        } else {
            if (dataCallback != null) {
                dataCallback.showLoading();
            }
            RequestHolder requestHolder = null;
            // Only kept calls enter pendingCalls. Otherwise the observer gets a null holder.
            if (z) {
                requestHolder = new RequestHolder(observable, null, dataCallback, 2);
                pendingCalls.add(requestHolder);
            }
            Observable subscribeOn = observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            CachedObserver cachedObserver = new CachedObserver(requestHolder, dataCallback);
            subscribeOn.subscribe(cachedObserver);
            // Held only by the shared container, so a 401 in any RefreshingObserver cancels this
            // call too.
            disposables.add(cachedObserver);
        }
    }

    /**
     * When online, every call is recorded in pendingCalls and held by both the view's container
     * and the shared container. Leaving the view or a 401 cancels it; leaving the view or disposing
     * the returned call also drops it from pendingCalls. When offline, this returns null without
     * subscribing.
     */
    public final <D> Disposable executeRequest(BaseView2 baseView2, Observable<BaseResponse<D>> observable, DataCallback<D> dataCallback, boolean z) {
        if (AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
            if (dataCallback != null) {
                dataCallback.showLoading();
            }
            RequestHolder requestHolder = new RequestHolder(observable, baseView2, dataCallback);
            pendingCalls.add(requestHolder);
            Observable<BaseResponse<D>> observeOn = observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            // z decides whether errors other than a 401 reach showFailure.
            RefreshingObserver<D> disposable = new RefreshingObserver<>(requestHolder, dataCallback, baseView2, z);
            observeOn.subscribe(disposable);
            Disposable call = new CompositeDisposable(disposable, Disposables.fromAction(() -> pendingCalls.remove(requestHolder)));
            baseView2.getDisposables().add(call);
            disposables.add(disposable);
            return call;
        } else {
            if (dataCallback != null) {
                dataCallback.showResult(z, baseView2);
            }
            if (dataCallback != null) {
                dataCallback.showMessage(null);
            }
            if (dataCallback != null) {
                dataCallback.hideLoading();
            }
            return null;
        }
    }

    /**
     * The message is shown only when a view exists, and logout happens in either case.
     */
    public static void showSessionExpired(BaseView2 baseView2) {
        if (baseView2 != null) {
            String string = MisaApplication.Companion.getInstance().getString(R.string.session_expired);
            t1.a.p.h.d_2.a(baseView2, string, 0, 2, null);
        }
        AppHelper.INSTANCE.logout(MisaApplication.Companion.getInstance());
    }

    /** The form most presenters call: the same as subscribeDefaults$default. */
    public static Disposable subscribeDefaults(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        return subscribeDefaults$default(requestManager, baseView2, observable, dataCallback, z, i);
    }

    /** The same as subscribeDefaults$default. */
    public static Disposable request(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        return subscribeDefaults$default(requestManager, baseView2, observable, dataCallback, z, i);
    }

    /** The same as subscribeDefaults$default. */
    public static Disposable request$default(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        return subscribeDefaults$default(requestManager, baseView2, observable, dataCallback, z, i);
    }

    /** A call without a view: the same as subscribeSilently$default. */
    public static void requestWithDefaults(RequestManager requestManager, Observable observable, DataCallback dataCallback, boolean z, int i) {
        subscribeSilently$default(requestManager, observable, dataCallback, z, i);
    }

    /** A call without a view: the same as subscribeSilently$default. */
    public static void request$default(RequestManager requestManager, Observable observable, DataCallback dataCallback, boolean z, int i) {
        subscribeSilently$default(requestManager, observable, dataCallback, z, i);
    }

    /** A call whose answer is not a BaseResponse: the same as subscribeView$default. */
    public static Disposable subscribe(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        return subscribeView$default(requestManager, baseView2, observable, dataCallback, z, i);
    }

    /** The same as subscribeView$default. */
    public static Disposable subscribeView(RequestManager requestManager, BaseView2 baseView2, Observable observable, DataCallback dataCallback, boolean z, int i) {
        return subscribeView$default(requestManager, baseView2, observable, dataCallback, z, i);
    }

    /** A retried call with its view (ResponseObserver): errors reported, as by default. */
    public static <D> Disposable subscribeDefaults(BaseView2 baseView2, Observable<BaseResponse<D>> observable, DataCallback<D> dataCallback) {
        return INSTANCE.executeRequest(baseView2, observable, dataCallback, true);
    }

    /** A retried call without a view (ResponseObserver): kept in the pending list, as by default. */
    public static <D> void subscribeSilently(Observable<BaseResponse<D>> observable, DataCallback<D> dataCallback) {
        subscribeSilently$default(INSTANCE, observable, dataCallback, true, 0);
    }
}
