/*
 * Delayed action that RatingListener schedules for low ratings. When the timer fires, it opens
 * FeedbackFragment2 in OtherActivity, using the activity of the fragment held by that listener.
 */
package app.more;

import android.content.Context;

import app.feedback.FeedbackFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenScreenAction extends Lambda<Unit> implements Function0<Unit> {
  public final RatingListener ratingListener;

  public OpenScreenAction(RatingListener ratingListener) {
    super(0);
    this.ratingListener = ratingListener;
  }

  @Override
  public Unit invoke() {
    OtherActivity.builder((Context) this.ratingListener.fragment.getBaseActivity())
        .startFragment(FeedbackFragment2.class);
    return Unit.INSTANCE;
  }
}
