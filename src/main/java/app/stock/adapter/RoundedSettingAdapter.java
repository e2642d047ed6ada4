/*
 * Shows a list of CheckableItems as rows in item_setting_rounded, on top of LoadMoreAdapter. A
 * checked item gets a blue title and a visible check icon; others get the theme's black text
 * color. Each bind attaches a RoundedItemClickAction that reports the item and its position
 * through onItemClick. Selection is not changed here, so the caller must update the checked values
 * and refresh.
 */
package app.stock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.list.ListItem;
import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.CheckableItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.smemobile.R;

public final class RoundedSettingAdapter
  extends LoadMoreAdapter
{
  /**
   * Mutable and read at click time by the click action.
   */
  public Function2<? super CheckableItem, ? super Integer, Unit> onItemClick;
  
  public RoundedSettingAdapter(Context context, ArrayList<CheckableItem> items, Function2<? super CheckableItem, ? super Integer, Unit> onItemClick)
  {
    super(context, items);
    this.onItemClick = onItemClick;
  }
  
  @Override
  public int getItemLayoutRes()
  {
    return R.layout.item_setting_rounded;
  }
  
  @Override
  public void onBindViewHolder(BaseViewHolder holder, ListItem listItem, int position)
  {
    CheckableItem item = (CheckableItem)listItem;
    View itemView = holder.itemView;
    try
    {
      TextView tvTitle = (TextView)itemView.findViewById(ViewIds.tvTitle);
      tvTitle.setText(item != null ? item.title : null);
      // A null item or a null checked value counts as unchecked.
      if (Boolean.TRUE.equals(item != null ? item.checked : null))
      {
        ((TextView)itemView.findViewById(ViewIds.tvTitle)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textBlue));
        ImageView ivCheck = (ImageView)itemView.findViewById(ViewIds.ivCheck);
        ivCheck.setVisibility(View.VISIBLE);
      }
      else
      {
        ((TextView)itemView.findViewById(ViewIds.tvTitle)).setTextColor(ContextCompat.getColor(itemView.getContext(), ViewExtensions.resolveAttr$default(itemView, R.attr.theme_textBlack, null, false, 6)));
        ImageView ivCheck = (ImageView)itemView.findViewById(ViewIds.ivCheck);
        // INVISIBLE keeps the icon's space in the layout, unlike GONE. Both states are set
        // explicitly because holders are recycled.
        ivCheck.setVisibility(View.INVISIBLE);
      }
      ViewExtensions.setOnClick(itemView, new RoundedItemClickAction(this, item, position));
    }
    catch (Exception e)
    {
      // Binding failures are logged, and the row may stay partly bound.
      AppHelper.INSTANCE.logException(e);
    }
  }
  
  @Override
  public BaseViewHolder onCreateItemViewHolder(View view, int viewType)
  {
    return new BaseViewHolder(view);
  }
}
