/*
 * Reacts to a rating bar change for one rating row. It updates the row's image through the owning
 * RatingAdapter and saves the star count to the shared rating preference. Only changes made by the
 * user are reported through the adapter's onRatingSelected.
 */
package app.stock.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingChangeListener
  implements RatingBar.OnRatingBarChangeListener
{
  public final View ratingView;
  public final RatingAdapter owner;
  
  public RatingChangeListener(View ratingView, RatingAdapter owner)
  {
    this.ratingView = ratingView;
    this.owner = owner;
  }
  
  @Override
  public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
  {
    // The float rating is truncated, so 3.5 stars is stored and shown as 3.
    int stars = (int)rating;
    owner.showRating(ratingView, stars);
    Context context = ratingView.getContext();
    SharedPreferences preferences;
    if (context != null) {
      preferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
    } else {
      preferences = null;
    }
    if (preferences != null)
    {
      SharedPreferences.Editor editor = preferences.edit();
      if (editor != null)
      {
        SharedPreferences.Editor updatedEditor = editor.putInt("CACHE_RATING_IN_APP", stars);
        if (updatedEditor != null) {
          updatedEditor.apply();
        }
      }
    }
    // Programmatic changes, such as RatingAdapter restoring the cached value on bind, are saved
    // but not reported.
    if (fromUser)
    {
      Function1<Integer, Unit> onRatingSelected = owner.onRatingSelected;
      if (onRatingSelected != null) {
        onRatingSelected.invoke(Integer.valueOf(stars));
      }
    }
  }
}
