/*
 * Click callback for one RadioSettingAdapter row. At click time it reads the adapter's current
 * onItemClick and, if that is set, passes it the CheckableItem captured when the row was bound;
 * the clicked view is ignored.
 */
package app.stock.adapter;

import android.view.View;

import app.report.dto.CheckableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RadioItemClickAction
  extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final RadioSettingAdapter adapter;
  public final CheckableItem item;
  
  public RadioItemClickAction(RadioSettingAdapter adapter, CheckableItem item)
  {
    super(1);
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public Unit invoke(View it)
  {
    Function1<? super CheckableItem, Unit> onItemClick = adapter.onItemClick;
    if (onItemClick != null) {
      onItemClick.invoke(item);
    }
    return Unit.INSTANCE;
  }
}
