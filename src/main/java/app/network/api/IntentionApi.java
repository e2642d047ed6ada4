/*
 * Sends one sentence as a query parameter to the intentions endpoint and emits a VoiceResponse.
 */
package app.network.api;

import app.feedback.model.VoiceResponse;

import retrofit2.http.Query;

public interface IntentionApi {
    @retrofit2.http.GET("intentions")
    io.reactivex.Observable<VoiceResponse> getIntentions(@Query("sentence") String sentence);
}
