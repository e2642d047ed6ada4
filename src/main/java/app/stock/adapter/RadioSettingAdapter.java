/*
 * Shows a list of CheckableItems as radio-style rows in item_setting_rounded_dialog, on top of
 * LoadMoreAdapter. Each bind sets the title, marks the row checked or unchecked from item.checked,
 * and attaches a RadioItemClickAction that reports the item through onItemClick. The adapter never
 * changes checked itself, so the caller must update the items and refresh for the selection to
 * move.
 */
package app.stock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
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
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class RadioSettingAdapter
  extends LoadMoreAdapter
{
  /**
   * Mutable and read at click time, so replacing it also affects rows that are already bound.
   */
  public Function1<? super CheckableItem, Unit> onItemClick;
  
  public RadioSettingAdapter(Context context, ArrayList<CheckableItem> items, Function1<? super CheckableItem, Unit> onItemClick)
  {
    super(context, items);
    this.onItemClick = onItemClick;
  }
  
  @Override
  public int getItemLayoutRes()
  {
    return R.layout.item_setting_rounded_dialog;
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
        RadioButton rbCheck = (RadioButton)itemView.findViewById(ViewIds.rbCheck);
        rbCheck.setChecked(true);
      }
      else
      {
        TextView title = (TextView)itemView.findViewById(ViewIds.tvTitle);
        Context context = itemView.getContext();
        Context themeContext = itemView.getContext();
        title.setTextColor(ContextCompat.getColor(context, ViewExtensions.resolveAttr$default(themeContext, R.attr.theme_textGray, null, false, 6)));
        RadioButton rbCheck = (RadioButton)itemView.findViewById(ViewIds.rbCheck);
        // Both branches set the radio state and the title color explicitly because holders are
        // recycled; otherwise a reused row could keep the previous row's checked look.
        rbCheck.setChecked(false);
      }
      // The listener is replaced on each bind, so it always carries the item currently shown.
      ViewExtensions.setOnClick(itemView, new RadioItemClickAction(this, item));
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
