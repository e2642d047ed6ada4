/*
 * Sends a feedback form to the server. sendFeedback does its work in a callback handed to
 * attachView, which receives the view. When offline it passes the need-network text to the view
 * and stops. Otherwise it shows the content, builds the shared Retrofit API on first use and posts
 * the wrapped param on an IO thread. The result is delivered on the main thread to a
 * FeedbackCallback, whose subscription is added to the view's disposables.
 */
package app.feedback;

import app.auth.session.BasePresenter;
import app.feedback.model.FeedbackParam;
import app.feedback.model.FeedbackWrapperParam;
import app.navigation.AppHelper;
import app.network.api.ApiClient;
import app.network.api.ServerSetting;
import app.network.api.FeedbackApi;

import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> implements FeedbackPresenter2 {
    @Override
    public void sendFeedback(final FeedbackParam feedBack) {
        // A null form throws at once, before any view work or network call.
        if (feedBack == null) {
            Intrinsics.checkNotNullParameter(null, "feedBack");
            throw null;
        }
        this.attachView(new Function1() {
            public Object invoke(Object o) {
                FeedbackView it = (FeedbackView) o;
                if (it != null) {
                    // The connectivity check comes before any request. A device reported as
                    // offline therefore never builds the client or sends anything.
                    if (!AppHelper.INSTANCE.isNetworkConnected(MisaApplication.Companion.getInstance())) {
                        t1.a.p.h.d_2.a(it, r1.c.a.a.a.a(MisaApplication.Companion, R.string.need_network, "mInstance.getString(R.string.need_network)"), 0, 2, null);
                    } else {
                        it.showContent();
                        // The feedback API client is built on first use and cached
                        if (ApiClient.feedbackApi == null) {
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            // Read and connect timeouts are 30 seconds each. Going past them
                            // reaches FeedbackCallback as a SocketTimeoutException, which shows
                            // the timeout message.
                            clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                            clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                            retrofitBuilder.baseUrl(ServerSetting.url("https://api.example/Feedback/"));
                            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            // serializeNulls keeps null fields of the form in the JSON body as
                            // explicit nulls instead of dropping them.
                            GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilder.serializeNulls().create());
                            retrofitBuilder.addConverterFactory(converterFactory);
                            retrofitBuilder.client(clientBuilder.build());
                            // Stored in the static ApiClient field, so later sends reuse this
                            // client and its timeouts.
                            ApiClient.feedbackApi = retrofitBuilder.build().create(FeedbackApi.class);
                        }
                        FeedbackApi api = ApiClient.feedbackApi;
                        if (api == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The request is made on the IO scheduler and observed on the Android main
                        // thread, so FeedbackCallback can touch the view directly.
                        Observable<Object> observable = api.insertFeedback(new FeedbackWrapperParam(feedBack)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        FeedbackCallback subscriber = new FeedbackCallback(it);
                        observable.subscribe(subscriber);
                        // The subscription is kept in the view's disposables collection along with
                        // the view's other subscriptions.
                        it.getDisposables().add(subscriber);
                    }

                    return Unit.INSTANCE;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            }
        });
    }
}
