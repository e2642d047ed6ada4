package app.ui.voicesearch;

import java.util.concurrent.TimeUnit;

import app.feedback.model.VoiceResponse;
import app.network.api.ApiClient;
import app.network.api.IntentionApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.params.IntentUseParam;

import w1.a0_2;

import z1.e0;
import z1.i0;

/**
 * Sends the sentence to the intention API and routes the reply to the view through SpeechCallback.
 */
public final class SendSentenceAction extends Lambda implements Function1<VoiceSearchView, Unit> {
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
                // Built once and stored in ApiClient.intentionApi; later calls reuse the same
                // client.
                a0_2.a clientBuilder = new a0_2.a();
                clientBuilder.b(30L, TimeUnit.SECONDS);
                clientBuilder.a(30L, TimeUnit.SECONDS);
                // ApiClient.authInterceptor is added to this client, so it sees every intention
                // request.
                clientBuilder.a(ApiClient.authInterceptor);
                e0.b retrofitBuilder = new e0.b();
                retrofitBuilder.a("https://aiservice.example/v2/cfo/");
                z1.j0.b.h callAdapterFactory = z1.j0.b.h.a();
                i0.a(callAdapterFactory, "factory == null");
                retrofitBuilder.e.add(callAdapterFactory);
                r1.j.c.l gsonBuilder = new r1.j.c.l();
                // Parsed with the same builder settings the presenters use for their replies.
                gsonBuilder.j = true;
                z1.k0.a.a converterFactory = z1.k0.a.a.a(gsonBuilder.a());
                i0.a(converterFactory, "factory == null");
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new a0_2(clientBuilder));
                ApiClient.intentionApi = (IntentionApi) retrofitBuilder.a().a(IntentionApi.class);
            }
            IntentionApi intentionApi = ApiClient.intentionApi;
            if (intentionApi != null) {
                // The sentence comes from the param given at construction.
                t1.a.e<VoiceResponse> observable = intentionApi.getIntentions(this.param.getSentence()).b(t1.a.r.a.b_3).a(t1.a.l.a.a.a());
                SpeechCallback speechCallback = new SpeechCallback(voiceSearchView2);
                observable.a(speechCallback);
                // The callback is also handed to the view's composite disposable along with the
                // subscription.
                voiceSearchView2.getCompositeDisposable().c(speechCallback);
                return Unit.INSTANCE;
            }
            // Reached only if the build above left the field null; ends in an exception.
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a("v");
        throw null;
    }
}
