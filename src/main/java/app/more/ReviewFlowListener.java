package app.more;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import r1.j.a.c.a.g.a;
import r1.j.a.c.a.g.n;
import r1.j.a.c.a.g.r;

/**
 * Receives the review-info request and, only when request.e() is true, starts the review dialog
 * activity; any other result does nothing.
 */
public final class ReviewFlowListener<ResultT> implements a<ReviewInfo> {
  public final RatingListener ratingListener;
  public final r1.j.a.c.a.e.a reviewManager;

  public ReviewFlowListener(RatingListener ratingListener, r1.j.a.c.a.e.a reviewManager) {
    this.ratingListener = ratingListener;
    this.reviewManager = reviewManager;
  }

  @Override
  public final void a(r<ReviewInfo> request) {
    if (request == null) {
      Intrinsics.throwParameterIsNullException("request");
      throw null;
    } else if (request.e()) {
      // Launches the in-app review dialog with the received review info.
      ReviewInfo reviewInfo = (ReviewInfo) request.c();
      r1.j.a.c.a.e.a manager = this.reviewManager;
      Activity activity = this.ratingListener.fragment.getBaseActivity();
      // A null review manager throws NullPointerException before any intent is built.
      if (manager == null) {
        throw null;
      }
      Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
      intent.putExtra("confirmation_intent", ((com.google.android.play.core.review.a) reviewInfo).e);
      // Copies the system UI visibility flags of the activity's window into the dialog intent; a
      // null activity fails here.
      intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
      n resultSource = new n();
      intent.putExtra("result_receiver", new b(manager.b, resultSource));
      activity.startActivity(intent);
      // A null result task throws NullPointerException instead of attaching the listener.
      r resultTask = resultSource.a;
      EmptyCompleteListener emptyCompleteListener = EmptyCompleteListener.INSTANCE;
      if (resultTask != null) {
        Executor executor = r1.j.a.c.a.g.e.a;
        resultTask.b.a(new r1.j.a.c.a.g.g(executor, emptyCompleteListener));
        resultTask.a();
      } else {
        throw null;
      }
    }
  }
}
