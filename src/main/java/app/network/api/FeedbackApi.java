package app.network.api;

import app.feedback.model.FeedbackWrapperParam;

import z1.l0.n;

public interface FeedbackApi {
    /**
     * The result is typed Object, so no response model is bound.
     */
    @n("CUVOService.svc/json/InsertFeedback")
    t1.a.e<Object> insertFeedback(@z1.l0.a FeedbackWrapperParam feedback);
}
