/*
 * Writes a report's total amount into the tvTotal view in one of four scales, one per callback:
 * billions, millions, the whole amount, or thousands. Each callback divides the amount, formats it
 * with AppHelper.formatAmount and inserts the result into its string resource with String.format.
 * Only onStart passes true for rounding. The adapter builds one per bind with the summed total and
 * passes it to AppHelper.dispatchUnitCallback.
 */
package app.revenue.product.chart;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.ui.contract.ScreenActions;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class TotalAmountFormatter implements ScreenActions {
  /**
   * Supplies the context for the string resources.
   */
  public final RevenueProductAdapter owner;
  public final View view;
  /**
   * Signed sum of the summary's cost item amounts, fixed at construction.
   */
  public final double amount;

  @Override
  public void onStart() {
    // Each callback looks the view up again from the stored item view rather than caching it.
    TextView tvTotal = (TextView) view.findViewById(ViewIds.tvTotal);
    Intrinsics.checkNotNullExpressionValue((Object) tvTotal, "view.tvTotal");
    String string = owner.context.getString(R.string.billion_value);
    Intrinsics.checkNotNullExpressionValue((Object) string, "ctx.getString(R.string.billion_value)");
    // E.g. 2,500,000,000 becomes 2.5 before formatting, with rounding on.
    Object[] objArr = new Object[]{
      AppHelper.formatAmount(
          AppHelper.INSTANCE, amount / 1000000000, null, 0, 0, null, true, 30)
    };
    // The resource is used as a format string with the formatted amount as its only argument.
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
    tvTotal.setText(format);
  }

  @Override
  public void onStop() {
    TextView tvTotal = (TextView) view.findViewById(ViewIds.tvTotal);
    Intrinsics.checkNotNullExpressionValue((Object) tvTotal, "view.tvTotal");
    String string = owner.context.getString(R.string.million_value);
    Intrinsics.checkNotNullExpressionValue((Object) string, "ctx.getString(R.string.million_value)");
    // E.g. 2,500,000 becomes 2.5, formatted without rounding.
    Object[] objArr =
        new Object[]{AppHelper.formatAmount(AppHelper.INSTANCE, amount / 1000000, null, 0, 0, null,
                false, 30)
        };
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
    tvTotal.setText(format);
  }

  @Override
  public void onRefresh() {
    TextView tvTotal = (TextView) view.findViewById(ViewIds.tvTotal);
    Intrinsics.checkNotNullExpressionValue((Object) tvTotal, "view.tvTotal");
    String string = owner.context.getString(R.string.vnd_value);
    Intrinsics.checkNotNullExpressionValue((Object) string, "ctx.getString(R.string.vnd_value)");
    // The amount is formatted as is, with no division.
    Object[] objArr =
        new Object[]{AppHelper.formatAmount(
            AppHelper.INSTANCE, amount, null, 0, 0, null, false, 30)};
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
    tvTotal.setText(format);
  }

  @Override
  public void onDestroy() {
    TextView tvTotal = (TextView) view.findViewById(ViewIds.tvTotal);
    Intrinsics.checkNotNullExpressionValue((Object) tvTotal, "view.tvTotal");
    String string = owner.context.getString(R.string.thousand_value);
    Intrinsics.checkNotNullExpressionValue((Object) string, "ctx.getString(R.string.thousand_value)");
    // E.g. 2,500 becomes 2.5 before formatting.
    Object[] objArr =
        new Object[]{ AppHelper.formatAmount(AppHelper.INSTANCE, amount / 1000, null, 0, 0, null,
                false, 30)
        };
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
    tvTotal.setText(format);
  }

  public TotalAmountFormatter(
      RevenueProductAdapter owner,
      View view,
      double amount) {
    this.owner = owner;
    this.view = view;
    this.amount = amount;
  }
}
