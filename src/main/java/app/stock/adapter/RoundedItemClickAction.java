/*
 * Click callback for one RoundedSettingAdapter row. At click time it reads the adapter's current
 * onItemClick and, if that is set, passes it the item and the position captured at bind time. That
 * position can lag behind if the list changes without a rebind.
 */
package app.stock.adapter;

import android.view.View;

import app.report.dto.CheckableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RoundedItemClickAction
  extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final RoundedSettingAdapter adapter;
  public final CheckableItem item;
  public final int position;
  
  public RoundedItemClickAction(RoundedSettingAdapter adapter, CheckableItem item, int position)
  {
    super(1);
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }
  
  @Override
  public Unit invoke(View it)
  {
    Function2<? super CheckableItem, ? super Integer, Unit> onItemClick = adapter.onItemClick;
    if (onItemClick != null) {
      onItemClick.invoke(item, Integer.valueOf(position));
    }
    return Unit.INSTANCE;
  }
}
