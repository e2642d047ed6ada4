/*
 * Binds the rating row of a multi-type list. The star count is cached in the "PREF_LANGUAGE_NAME"
 * preferences under "CACHE_RATING_IN_APP", and each bind reads it into the rating bar and into an
 * image chosen by showRating. onCreateViewHolder attaches one RatingChangeListener per holder,
 * which writes new values back to that key and passes user-made ratings to onRatingSelected.
 */
package app.stock.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.ui.pagination.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class RatingAdapter
  extends com.drakeet.multitype.ItemViewBinder
{
  public final Function1<Integer, Unit> onRatingSelected;
  
  public RatingAdapter(Function1<? super Integer, Unit> onRatingSelected)
  {
    this.onRatingSelected = (Function1<Integer, Unit>) onRatingSelected;
  }
  
  /**
   * Maps a star count to an image: 1 or 2 give ic_rate_1x, 3 gives ic_rate_3x, 4 or 5 give
   * ic_rate_5x, and anything else gives ic_rate_0x, including 0 when nothing is cached. For 4,
   * both earlier checks fail and the value falls through to the 5x image.
   */
  public final void showRating(View paramView, int paramInt)
  {
    int i;
    if ((paramInt != 1) && (paramInt != 2))
    {
      if (paramInt == 3)
      {
        ((ImageView)paramView.findViewById(ViewIds.ivRateStoreApp)).setImageResource(R.drawable.ic_rate_3x);
        return;
      }
      if ((paramInt != 4) && (paramInt != 5))
      {
        ((ImageView)paramView.findViewById(ViewIds.ivRateStoreApp)).setImageResource(R.drawable.ic_rate_0x);
        return;
      }
      i = R.drawable.ic_rate_5x;
    }
    else
    {
      i = R.drawable.ic_rate_1x;
    }
    ((ImageView)paramView.findViewById(ViewIds.ivRateStoreApp)).setImageResource(i);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item)
  {
    View itemView = holder.itemView;
    RatingBar ratingBar = (AppCompatRatingBar)itemView.findViewById(ViewIds.ratingBar);
    Context context = itemView.getContext();
    int rating;
    try
    {
      SharedPreferences preferences;
      if (context != null) {
        // Mode 0 is Context.MODE_PRIVATE; a missing context or any read failure leaves the rating
        // at 0.
        preferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
      } else {
        preferences = null;
      }
      if (preferences != null) {
        rating = preferences.getInt("CACHE_RATING_IN_APP", 0);
      } else {
        rating = 0;
      }
    }
    catch (Exception e)
    {
      rating = 0;
    }
    // Setting the rating in code can reach the listener attached in onCreateViewHolder with
    // fromUser false. The listener then rewrites the same value without calling onRatingSelected.
    ratingBar.setRating(rating);
    Context imageContext = itemView.getContext();
    SharedPreferences imagePreferences = null;
    int imageRating = 0;
    try
    {
      if (imageContext != null) {
        imagePreferences = imageContext.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
      }
      if (imagePreferences != null) {
        imageRating = imagePreferences.getInt("CACHE_RATING_IN_APP", 0);
      }
    }
    catch (Exception e)
    {
      // falls back to no rating
    }
    // The cache is read a second time for the image, and both reads fall back to 0 in the same
    // way.
    showRating(itemView, imageRating);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.item_more_rate, parent, false);
    RecyclerView.ViewHolder holder = new BaseViewHolder(view);
    // The listener is attached once per holder and bound to this holder's view, so later binds
    // reuse it.
    View itemView = holder.itemView;
    ((AppCompatRatingBar)itemView.findViewById(ViewIds.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(itemView, this));
    return holder;
  }
}
