package app.network.api;

import app.feedback.model.VoiceResponse;

import z1.l0.s;

public interface IntentionApi {
    /**
     * The response maps to VoiceResponse, not the BaseResponse wrapper used elsewhere.
     */
    @z1.l0.f("intentions")
    t1.a.e<VoiceResponse> getIntentions(@s("sentence") String sentence);
}
