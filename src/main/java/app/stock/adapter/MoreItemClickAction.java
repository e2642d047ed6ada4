/*
 * Click callback for one MoreItemType row. It reads onItemClick from the owning adapter at click
 * time, so a callback set or replaced later still applies. It passes that callback the captured
 * item; with no callback the click does nothing.
 */
package app.stock.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreItemClickAction
  extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final MoreItemAdapter adapter;
  public final MoreItemType item;
  
  public MoreItemClickAction(MoreItemAdapter adapter, MoreItemType item)
  {
    super(1);
    this.adapter = adapter;
    this.item = item;
  }
  
  @Override
  public Unit invoke(View it)
  {
    Function1<MoreItemType, Unit> onItemClick = adapter.onItemClick;
    if (onItemClick != null) {
      onItemClick.invoke(item);
    }
    return Unit.INSTANCE;
  }
}
