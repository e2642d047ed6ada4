/*
 * View contract with one callback, onFeedbackSent, for a successful submission.
 */
package app.feedback;

import app.auth.session.BaseView;

public interface FeedbackView extends BaseView {
   void onFeedbackSent();
}
