/*
 * Function object that sends a recognised sentence to the intention service and routes the reply
 * to the given view. On first use it builds a Retrofit IntentionApi and keeps it in the static
 * ApiClient.intentionApi field, which every later call shares. The getIntentions request runs on
 * the io scheduler, and a SpeechCallback observes its results on the main thread. That callback is
 * also registered with the view's composite disposable.
 */
package app.ui.voicesearch;

import java.util.concurrent.TimeUnit;

import app.feedback.model.VoiceResponse;
import app.network.api.ApiClient;
import app.network.api.ServerSetting;
import app.network.api.IntentionApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.IntentUseParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SendSentenceAction extends Lambda<Unit> implements Function1<VoiceSearchView, Unit> {
    public final IntentUseParam param;

    public SendSentenceAction(IntentUseParam intentUseParam) {
        super(1);
        this.param = intentUseParam;
    }

    @Override
    public final Unit invoke(VoiceSearchView voiceSearchView) {
        VoiceSearchView voiceSearchView2 = voiceSearchView;
        if (voiceSearchView2 != null) {
            ApiClient apiClient = ApiClient.instance;
            // Build the intention API client lazily on first use.
            if (ApiClient.intentionApi == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Read and connect timeouts are both 30 seconds, and every request passes through
                // ApiClient.authInterceptor.
                clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                clientBuilder.addInterceptor(ApiClient.authInterceptor);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL is produced by ServerSetting.url from a fixed string.
                retrofitBuilder.baseUrl(ServerSetting.url("https://aiservice.example/v2/cfo/"));
                RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                r1.j.c.l gsonBuilder = new r1.j.c.l();
                gsonBuilder.j = true;
                // Replies are decoded with the Gson from the same builder setup that the
                // presenters use.
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilder.a().gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                retrofitBuilder.client(clientBuilder.build());
                ApiClient.intentionApi = (IntentionApi) retrofitBuilder.build().create(IntentionApi.class);
            }
            IntentionApi intentionApi = ApiClient.intentionApi;
            if (intentionApi != null) {
                Observable<VoiceResponse> observable = intentionApi.getIntentions(this.param.getSentence()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                SpeechCallback speechCallback = new SpeechCallback(voiceSearchView2);
                observable.subscribe(speechCallback);
                // Registering the observer with the view's composite disposable lets the view
                // cancel this request together with its other subscriptions.
                voiceSearchView2.getCompositeDisposable().add(speechCallback);
                return Unit.INSTANCE;
            }
            // Reached only if the field is still null after the build above.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "v");
        throw null;
    }
}
