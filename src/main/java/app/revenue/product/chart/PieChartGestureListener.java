/*
 * Reacts to a single tap on a report's pie chart by showing the tapped slice's details inside the
 * same item view. The touch point is mapped to a slice index, and the detail panel is shown or
 * hidden. The item's name, share of the total and scaled amount are then filled in, and the item's
 * isSelected flag is toggled, so a second tap on the same slice hides the panel again. The three
 * detail views are then paired with ItemClickHandlers for that item. Every other chart gesture is
 * ignored.
 */
package app.revenue.product.chart;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import app.common.ViewIds;
import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.report.dto.CostSummary;

import java.util.ArrayList;
import java.util.Iterator;

import com.github.mikephil.charting.listener.OnChartGestureListener;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class PieChartGestureListener implements OnChartGestureListener {
  public final RevenueProductAdapter adapter;
  public final View view;
  /**
   * Its costItems order matches the slice order, because the adapter builds one entry per item in
   * that order.
   */
  public final CostSummary data;

  @Override
  @SuppressLint({"SetTextI18n"})
  public void onChartSingleTapped(MotionEvent me) {
    // A null highlight makes the check below throw; that and any other exception is caught at the
    // end and only logged.
    try {
      com.github.mikephil.charting.highlight.Highlight highlight =
          ((PieChart) view.findViewById(ViewIds.pieChart))
              .getHighlightByTouchPoint(me != null ? me.getX() : 0f, me != null ? me.getY() : 0f);
      Intrinsics.checkNotNullExpressionValue((Object) highlight, "view.pieChart.getHighlig…me?.x ?: 0f, me?.y ?: 0f)");
      // For a pie chart the highlight's x is the slice index, e.g. 2.0 for the third slice. It is
      // compared with the list size and then truncated to an int.
      float position = highlight.getX();
      ArrayList<CostItem> list = data.costItems;
      // Signed sum of all amounts, used as the denominator of the percentage.
      double total = 0;
      for (CostItem costItem : list) total += costItem.amount;
      if (position < list.size()) {
        CostItem item = list.get((int) position);
        Intrinsics.checkNotNullExpressionValue((Object) item, "list.get(position.toInt())");
        CostItem item1 = item;
        // The flag is read before it is flipped below: an unselected item opens the detail panel,
        // and tapping the already selected item closes it.
        if (!item1.isSelected) {
          LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnDetail);
          Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "view.lnDetail");
          linearLayout.setVisibility(View.VISIBLE);
        } else {
          LinearLayout linearLayout2 = (LinearLayout) view.findViewById(ViewIds.lnDetail);
          Intrinsics.checkNotNullExpressionValue((Object) linearLayout2, "view.lnDetail");
          linearLayout2.setVisibility(View.GONE);
        }

        TextView tvItemName = (TextView) view.findViewById(ViewIds.tvItemName);
        Intrinsics.checkNotNullExpressionValue((Object) tvItemName, "view.tvItemName");
        tvItemName.setText(item1.itemName);
        TextView tvPercent = (TextView) view.findViewById(ViewIds.tvPercent);
        Intrinsics.checkNotNullExpressionValue((Object) tvPercent, "view.tvPercent");
        // Share of the total, e.g. amount 250 of total 1000 gives 25.0, which is formatted and
        // followed by a percent sign.
        tvPercent.setText(
            AppHelper.formatAmount(AppHelper.INSTANCE, item1.amount / total * 100, null, 0, 0, null, 30)
                    .toString()
                + "%");
        boolean noItemId = true;
        // An item with a non-empty id gets the primary colour; otherwise a colour looked up with
        // R.attr.theme_textBlack is used.
        if (item1.itemId != null && item1.itemId.length() != 0) {
          noItemId = false;
        }
        if (!noItemId) {
          TextView rvItemName2 = (TextView) view.findViewById(ViewIds.tvItemName);
          rvItemName2.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorPrimary));
        } else {
          TextView drawable = (TextView) view.findViewById(ViewIds.tvItemName);
          drawable.setTextColor(
              ContextCompat.getColor(
                  adapter.context,
                  t1.a.p.h.d_2.a(adapter.context, R.attr.theme_textBlack, null, false, 6)));
        }

        // Clears the flag on every other item, so at most one item is selected after the toggle
        // below.
        int index = 0;
        for (Object obj : list) {
          if (index >= 0) {
            CostItem it = (CostItem) obj;
            if (index != (int) position) {
              it.isSelected = false;
            }
            index = index + 1;
          } else {
            t1.a.p.h.d_2.a();
            throw null;
          }
        }

        // Flipping only after the loop keeps the tapped item's own state: false becomes true on
        // the first tap and true becomes false on the second.
        item1.isSelected = !item1.isSelected;
        ArrayList nonZeroItems = new ArrayList();
        for (Object element : list) {
          if (Math.abs(((CostItem) element).amount) > ((double) 0))
            nonZeroItems.add(element);
        }

        // the non-zero item with the smallest absolute amount decides the unit
        Object smallestItem = null;
        Iterator iterator = nonZeroItems.iterator();
        if (!iterator.hasNext()) {
          smallestItem = null;
        } else {
          Object candidate = iterator.next();
          if (iterator.hasNext()) {
            double smallestValue = Math.abs(((CostItem) candidate).amount);
            do {
              Object next = iterator.next();
              double nextValue = Math.abs(((CostItem) next).amount);
              if (Double.compare(smallestValue, nextValue) > 0) {
                candidate = next;
                smallestValue = nextValue;
              }
            } while (iterator.hasNext());
          }
          smallestItem = candidate;
        }
        CostItem costItem1 = (CostItem) smallestItem;
        // The signed amount of the smallest non-zero item, in millions, picks the scale. E.g.
        // 2,500,000,000 gives 2500, which is above 1000, so the tapped amount is shown in billions
        // with rounding on. With no non-zero item the value is 0.0 and the millions branch is
        // taken.
        double value = costItem1 != null ? costItem1.amount / 1000000 : 0.0;
        boolean rounding = value > (double) 1000;
        TextView cntPercent;
        if (rounding) {
          cntPercent = (TextView) view.findViewById(ViewIds.tvDetail);
          Intrinsics.checkNotNullExpressionValue((Object) cntPercent, "view.tvDetail");
          cntPercent.setText(
              AppHelper.formatAmount(
                  AppHelper.INSTANCE,
                  Double.valueOf(item1.amount).doubleValue() / 1000000000,
                  null,
                  0,
                  0,
                  null,
                  rounding,
                  30));
        } else {
          cntPercent = (TextView) view.findViewById(ViewIds.tvDetail);
          Intrinsics.checkNotNullExpressionValue((Object) cntPercent, "view.tvDetail");
          cntPercent.setText(
              AppHelper.formatAmount(
                  AppHelper.INSTANCE,
                  Double.valueOf(item1.amount).doubleValue() / 1000000,
                  null,
                  0,
                  0,
                  null,
                  rounding,
                  30));
        }

        tvItemName = (TextView) view.findViewById(ViewIds.tvItemName);
        Intrinsics.checkNotNullExpressionValue((Object) tvItemName, "view.tvItemName");
        // Each detail view is passed to t1.a.p.h.d_2.a with a handler bound to this item and its
        // own index 0 to 2.
        t1.a.p.h.d_2.a(tvItemName, new ItemClickHandler(0, this, item1));
        tvPercent = (TextView) view.findViewById(ViewIds.tvPercent);
        Intrinsics.checkNotNullExpressionValue((Object) tvPercent, "view.tvPercent");
        t1.a.p.h.d_2.a(tvPercent, new ItemClickHandler(1, this, item1));
        cntPercent = (TextView) view.findViewById(ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue((Object) cntPercent, "view.tvDetail");
        t1.a.p.h.d_2.a(cntPercent, new ItemClickHandler(2, this, item1));
      }
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
  }

  /**
   * The remaining gestures have no effect on the report.
   */
  @Override
  public void onChartLongPressed(MotionEvent me) {}

  @Override
  public void onChartScale(MotionEvent me, float x, float y) {}

  @Override
  public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {}

  @Override
  public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {}

  @Override
  public void onChartTranslate(MotionEvent me, float dX, float dY) {}

  @Override
  public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {}

  @Override
  public void onChartDoubleTapped(MotionEvent me) {}

  public PieChartGestureListener(
      RevenueProductAdapter adapter,
      View view,
      CostSummary data) {

    this.adapter = adapter;
    this.view = view;
    this.data = data;
  }
}
