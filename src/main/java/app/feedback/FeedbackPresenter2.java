/*
 * Presenter contract with one call that submits a filled FeedbackParam.
 */
package app.feedback;

import app.auth.session.BasePresenterContract;
import app.feedback.model.FeedbackParam;

public interface FeedbackPresenter2 extends BasePresenterContract {
   void sendFeedback(FeedbackParam feedback);
}
