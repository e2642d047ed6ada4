/*
 * Writes the amount of one CostItem into the tvMoney view of a RevenueByUnitFragment, scaled to
 * the money unit the fragment has picked. RevenueByUnitFragment.selectItem builds one of these for
 * each selection and hands it to AppHelper.dispatchUnitCallback together with that unit. Each of
 * the four ScreenActions methods divides by its own power of ten. These divisors match the
 * billion, million, plain and thousand labels that updateTotalUnit writes for the total in the
 * same four callbacks.
 */
package app.report.revenue;

import android.widget.TextView;

import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.common.ViewIds;
import app.ui.contract.ScreenActions;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.customview.AutofitTextView;

public final class MoneyUnitUpdater implements ScreenActions {
  public final RevenueByUnitFragment fragment;
  /**
   * Item whose amount is shown. It may be null, in which case a null value is passed to the
   * formatter.
   */
  public final CostItem revenueItem;

  public MoneyUnitUpdater(RevenueByUnitFragment fragment, CostItem revenueItem) {
    this.fragment = fragment;
    this.revenueItem = revenueItem;
  }

  @Override
  public void onStart() {
    // findViewCached returns null when the fragment has no view, and the null check below then
    // throws. selectItem catches and logs that exception.
    TextView textView = (AutofitTextView) fragment.findViewCached(ViewIds.tvMoney);
    Intrinsics.checkNotNullExpressionValue(textView, "tvMoney");
    CostItem item = revenueItem;
    // Divides by 10^9 for the billion unit, so an amount of 3,000,000,000 is shown as 3.
    Double dValue = item != null ? Double.valueOf(item.amount / 1000000000) : null;
    textView.setText(
        AppHelper.formatAmount(
            AppHelper.INSTANCE, dValue, null, 0, 0, null, true, 30));
  }

  @Override
  public void onStop() {
    TextView textView = (AutofitTextView) fragment.findViewCached(ViewIds.tvMoney);
    Intrinsics.checkNotNullExpressionValue(textView, "tvMoney");
    CostItem item = revenueItem;
    // Divides by 10^6, so 3,000,000 is shown as 3.
    Double dValue = item != null ? Double.valueOf(item.amount / 1000000) : null;
    textView.setText(
        AppHelper.formatAmount(
            AppHelper.INSTANCE, dValue, null, 0, 0, null, false, 62));
  }

  @Override
  public void onRefresh() {
    TextView textView = (AutofitTextView) fragment.findViewCached(ViewIds.tvMoney);
    Intrinsics.checkNotNullExpressionValue(textView, "tvMoney");
    CostItem item = revenueItem;
    // Plain unit: the amount is shown unscaled.
    Double dValue = item != null ? Double.valueOf(item.amount) : null;
    textView.setText(
        AppHelper.formatAmount(AppHelper.INSTANCE, dValue, null, 0, 0, null, false, 62));
  }

  @Override
  public void onDestroy() {
    TextView textView = (AutofitTextView) fragment.findViewCached(ViewIds.tvMoney);
    Intrinsics.checkNotNullExpressionValue(textView, "tvMoney");
    CostItem item = revenueItem;
    // Divides by 10^3, so 3,000 is shown as 3.
    Double dValue = item != null ? Double.valueOf(item.amount / 1000) : null;

    textView.setText(
        AppHelper.formatAmount(
            AppHelper.INSTANCE, dValue, null, 0, 0, null, false, 62));
  }
}
