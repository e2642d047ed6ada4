/*
 * Second step of the in-app review, called when the request for review info finishes. It launches
 * the review flow on the fragment's activity and attaches an empty listener to the launch task. A
 * failed request ends the flow silently, with no dialog and no error shown.
 */
package app.more;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;


import kotlin.jvm.internal.Intrinsics;


public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
  public final RatingListener ratingListener;
  public final ReviewManager reviewManager;

  public ReviewFlowListener(RatingListener ratingListener, ReviewManager reviewManager) {
    this.ratingListener = ratingListener;
    this.reviewManager = reviewManager;
  }

  @Override
  public final void onComplete(Task<ReviewInfo> request) {
    // A null task throws NullPointerException.
    if (request == null) {
      Intrinsics.checkNotNullParameter(null, "request");
      throw null;
    } else if (request.isSuccessful()) {
      // Launches the in-app review dialog with the received review info.
      ReviewInfo reviewInfo = request.getResult();
      ReviewManager manager = this.reviewManager;
      Activity activity = this.ratingListener.fragment.getBaseActivity();
      // A null review manager throws NullPointerException before the flow is launched.
      if (manager == null) {
        throw null;
      }
      // The launch task's outcome is ignored, so the rating row behaves the same whether or not
      // the dialog appeared.
      Task<Void> resultTask = manager.launchReviewFlow(activity, reviewInfo);
      EmptyCompleteListener emptyCompleteListener = EmptyCompleteListener.INSTANCE;
      if (resultTask != null) {
        resultTask.addOnCompleteListener(emptyCompleteListener);
      } else {
        throw null;
      }
    }
  }
}
