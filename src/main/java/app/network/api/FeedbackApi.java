/*
 * Sends a FeedbackWrapperParam as the JSON body of one POST and emits the reply untyped, as
 * Object.
 */
package app.network.api;

import app.feedback.model.FeedbackWrapperParam;

import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("CUVOService.svc/json/InsertFeedback")
    io.reactivex.Observable<Object> insertFeedback(@retrofit2.http.Body FeedbackWrapperParam feedback);
}
