/*
 * Shows revenue split by unit as a pie chart, with a total, a detail panel for the tapped slice
 * and a shimmer placeholder while loading. Outside code fills the public request and report
 * fields. loadPieEntries then turns report.dataUnit into pieEntries and the total. setupChart must
 * run after it: it binds pieEntries to the chart, highlights the first slice and calls
 * selectItem(0). Both updateTotalUnit and selectItem pick a money unit from the rounding setting
 * and the smallest non-zero amount, then hand callbacks to AppHelper.dispatchUnitCallback. Views
 * are looked up through findViewCached, whose cache is cleared in onDestroyView.
 */
package app.report.revenue;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.model.enums.ReportId;
import app.navigation.AppHelper;
import app.navigation.ThemeUtils;
import app.report.dto.CostItem;
import app.report.dto.LoadingState;
import app.ui.contract.ScreenActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueByUnitFragment extends BaseFragment implements com.github.mikephil.charting.listener.OnChartGestureListener {

  /**
   * When true, the rounding setting is read for FINANCIAL_SITUATION; otherwise it is read for
   * REVENUE_REPORT_UNIT. updateTotalUnit and selectItem both branch on it.
   */
  public boolean financialMode;

  /**
   * Maps each view id to the View found for it. findViewCached creates it lazily, and
   * onDestroyView empties it.
   */
  public HashMap viewCache;

  /** Tương tự request được sử dụng để gọi API của báo cáo doanh thu */
  public ReportRevenueBodyRequest request;

  /** Dữ liệu báo cáo doanh thu */
  public LoadingState report;

  /**
   * Run by ReportRefreshHandler when the lnContent handler fires. When null, that event does
   * nothing.
   */
  public Function0<kotlin.Unit> onDataReady;

  /**
   * Rebuilt by loadPieEntries on each call and read by setupChart, so the chart only reflects
   * report after loadPieEntries has run.
   */
  public ArrayList<PieEntry> pieEntries = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_revenue_by_unit;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // A null view throws through the Kotlin parameter check before the superclass runs.
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }

    super.onViewCreated(view, savedInstanceState);
    // Chart setup and the handler registration sit in separate try blocks. A failure while
    // building the chart is logged, and the lnContent handler is still registered.
    try {
      loadPieEntries();
      setupChart();
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
    try {
      LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.lnContent);

      t1.a.p.h.d_2.a(linearLayout, new ReportRefreshHandler(this));
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
  }

  /** Đọc những dữ liệu cần hiển thị lên biểu đồ tròn */
  public final void loadPieEntries() {
    double revenueTotal = 0.0;
    try {
      // Cleared first because setLoading calls this again on each state change. Without the clear,
      // old slices would pile up with the new ones.
      pieEntries.clear();

      if (report != null && report.dataUnit != null) {
        // Each item yields one slice whose value is its amount converted through a string to
        // float, and the signed amounts are summed. For example, amounts 300 and 700 give two
        // slices and a total of 1000. With no report or no dataUnit, the total stays 0.
        for (CostItem costItem : report.dataUnit) {
          pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(costItem.amount)), 50f));
          revenueTotal += costItem.amount;
        }
      }

      // The total label is refreshed even for an empty report.
      updateTotalUnit(revenueTotal);

      // The category label is only set and shown when the request has a non-empty category ID;
      // otherwise tvPeriod is left as it was.
      if (request != null
          && request.getInventoryItemCategoryID() != null
          && request.getInventoryItemCategoryID().length() > 0) {
        TextView textView = (TextView) findViewCached(ViewIds.tvPeriod);
        Intrinsics.checkNotNullExpressionValue(textView, "tvPeriod");
        textView.setVisibility(View.VISIBLE);
        TextView textView1 = (TextView) findViewCached(ViewIds.tvPeriod);
        Intrinsics.checkNotNullExpressionValue(textView1, "tvPeriod");
        textView1.setText(request.getInventoryItemCategoryName());
      }
      TextView textView = (TextView) findViewCached(ViewIds.tvBranch);
      Intrinsics.checkNotNullExpressionValue(textView, "tvBranch");
      // tvBranch gets the request's branch name, or null when no request is set.
      textView.setText(request != null ? request.getBranchName() : null);

    } catch (Exception e) {
      // Any exception skips the remaining steps, so a failure while building slices also leaves
      // the total and labels unchanged.
      AppHelper.INSTANCE.logException(e);
    }
  }

  /** Hiển thị tổng giá trị theo đơn vị tiền được chọn */
  public final void updateTotalUnit(final double total) {
    try {
      ReportId reportId;
      // Picks which report's rounding setting decides the base unit.
      if (!financialMode) {
        reportId = ReportId.REVENUE_REPORT_UNIT;
      } else {
        reportId = ReportId.FINANCIAL_SITUATION;
      }
      MoneyUnit baseUnit = AppHelper.INSTANCE.getRoundUnitSetting(reportId.code);

      // item with the smallest non-zero absolute amount
      CostItem smallestItem = null;
      // Keeps the first item with the smallest absolute amount above zero: zeros are skipped and
      // ties keep the earlier item. For example, amounts -5,000, 0 and 2,000,000 select the -5,000
      // item.
      if (report != null && report.dataUnit != null) {
        double smallestAmount = 0.0;
        for (CostItem costItem : report.dataUnit) {
          double amount = Math.abs(costItem.amount);
          if (amount > 0 && (smallestItem == null || Double.compare(smallestAmount, amount) > 0)) {
            smallestItem = costItem;
            smallestAmount = amount;
          }
        }
      }

      // The signed amount of that item is passed with the base unit to selectAmountUnit. When all
      // amounts are zero or there are none, 0 is passed instead.
      MoneyUnit unit =
              AppHelper.INSTANCE.selectAmountUnit(baseUnit, smallestItem != null ? smallestItem.amount : 0.0);

      // The four callbacks write the total to tvTotalUnit with a matching label. onStart divides
      // by 10^9 into billion_value, onStop by 10^6 into million_value, onRefresh uses the total
      // unscaled with vnd_value, and onDestroy divides by 10^3 into thousand_value.
      // MoneyUnitUpdater uses the same pairing for the selected item. For example, a total of
      // 3,000,000 under onStop is formatted as 3 inside million_value.
      AppHelper.INSTANCE.dispatchUnitCallback(unit, new ScreenActions() {
        @Override
        public void onStart() {
          TextView textView = (TextView) findViewCached(ViewIds.tvTotalUnit);
          Intrinsics.checkNotNullExpressionValue(textView, "tvTotalUnit");
          textView.setText(String.format(getString(R.string.billion_value),
                  AppHelper.formatAmount(AppHelper.INSTANCE, Double.valueOf(total / 1000000000),
                          null, 0, 0, null, true, 30)));
        }

        @Override
        public void onStop() {
          TextView textView = (TextView) findViewCached(ViewIds.tvTotalUnit);
          Intrinsics.checkNotNullExpressionValue(textView, "tvTotalUnit");
          textView.setText(String.format(getString(R.string.million_value),
                  AppHelper.formatAmount(AppHelper.INSTANCE, Double.valueOf(total / 1000000),
                          null, 0, 0, null, false, 30)));
        }

        @Override
        public void onRefresh() {
          TextView textView = (TextView) findViewCached(ViewIds.tvTotalUnit);
          Intrinsics.checkNotNullExpressionValue(textView, "tvTotalUnit");
          textView.setText(String.format(getString(R.string.vnd_value),
                  AppHelper.formatAmount(AppHelper.INSTANCE, Double.valueOf(total),
                          null, 0, 0, null, false, 30)));
        }

        @Override
        public void onDestroy() {
          TextView textView = (TextView) findViewCached(ViewIds.tvTotalUnit);
          Intrinsics.checkNotNullExpressionValue(textView, "tvTotalUnit");
          textView.setText(String.format(getString(R.string.thousand_value),
                  AppHelper.formatAmount(AppHelper.INSTANCE, Double.valueOf(total / 1000),
                          null, 0, 0, null, false, 30)));
        }
      });
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
  }

  /** Thiết lập các cấu hình cho biểu đồ tròn */
  public final void setupChart() {
    try {
      // The chart is looked up again before each call; every lookup after the first is served from
      // viewCache.
      PieChart pieChart = (PieChart) findViewCached(ViewIds.pieChart);
      Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
      com.github.mikephil.charting.components.ComponentBase legend = pieChart.getLegend();
      Intrinsics.checkNotNullExpressionValue(legend, "pieChart.legend");
      legend.setEnabled(false);
      PieChart pieChart1 = (PieChart) findViewCached(ViewIds.pieChart);
      Intrinsics.checkNotNullExpressionValue(pieChart1, "pieChart");
      com.github.mikephil.charting.components.ComponentBase description = pieChart1.getDescription();
      Intrinsics.checkNotNullExpressionValue(description, "pieChart.description");
      description.setEnabled(false);
      // disable rotation for the chart
      PieChart pieChart2 = (PieChart) findViewCached(ViewIds.pieChart);
      Intrinsics.checkNotNullExpressionValue(pieChart2, "pieChart");
      pieChart2.setRotationEnabled(false);
      ((PieChart) findViewCached(ViewIds.pieChart))
              .setHoleColor(ContextCompat.getColor(
                      requireActivity(),
                      t1.a.p.h.d_2.a(
                              requireActivity(), R.attr.theme_colorWhite, null, false,
                              6)));

      PieChart pieChart3 = (PieChart) findViewCached(ViewIds.pieChart);
      Intrinsics.checkNotNullExpressionValue(pieChart3, "pieChart");

      // In MPAndroidChart, the hole radius is a percentage of the chart radius.
      pieChart3.setHoleRadius(60f);

      // With entries, the data is bound and animated and the first slice is selected. With none,
      // the chart is cleared and shows the no_data text. invalidate then redraws in both cases.
      if (pieEntries.size() > 0) {
        com.github.mikephil.charting.data.PieDataSet pieDataSet = new com.github.mikephil.charting.data.PieDataSet(pieEntries, "");
        ((PieChart) findViewCached(ViewIds.pieChart)).animateY(1000);
        com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData(pieDataSet);
        ThemeUtils themeUtils = ThemeUtils.INSTANCE;

        int[] colors = ThemeUtils.colors;
        // Slices take colors from a copy of ThemeUtils.colors, and the library cycles through them
        // when there are more slices than colors.
        pieDataSet.setColors(Arrays.copyOf(colors, colors.length));
        pieDataSet.setDrawValues(false);
        PieChart pieChart4 = (PieChart) findViewCached(ViewIds.pieChart);
        Intrinsics.checkNotNullExpressionValue(pieChart4, "pieChart");
        pieChart4.setData(pieData);
        PieChart pieChart5 = (PieChart) findViewCached(ViewIds.pieChart);
        Intrinsics.checkNotNullExpressionValue(pieChart5, "pieChart");
        // Registering this fragment as the gesture listener is what routes taps to
        // onChartSingleTapped and so to selectItem.
        pieChart5.setOnChartGestureListener(this);
        try {
          // size stays -1 when report or its dataUnit is null, and then no initial selection is
          // made.
          int size = -1;
          LoadingState loadingState = report;
          if (loadingState != null) {
            ArrayList<CostItem> list = loadingState.dataUnit;
            if (list != null) {
              size = list.size();
            }
          }
          // highlightValue(0, 0, false) marks the first slice without calling the listener. The
          // first item's flag is cleared beforehand because selectItem toggles it. Starting from
          // false, selectItem(0) shows the detail panel and leaves the item selected, so the next
          // tap on that slice hides the panel.
          if (size >= 0) {
            ((PieChart) findViewCached(ViewIds.pieChart)).highlightValue(0f, 0, false);
            if (size > 0) {
              loadingState.dataUnit.get(0).isSelected = false;
            }

            selectItem(0f);
          }
        } catch (Exception e) {
          // A failure in the initial selection is logged here, so the chart is still invalidated
          // below.
          AppHelper.INSTANCE.logException(e);
        }
      } else {
        ((PieChart) findViewCached(ViewIds.pieChart)).clear();
        ((PieChart) findViewCached(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
      }
      ((PieChart) findViewCached(ViewIds.pieChart)).invalidate();
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
  }

  /**
   * Hàm thay đổi trạng thái của tab hiển thị báo cáo nhóm mặt hàng Đọc lại danh sách nhóm mặt hàng
   * và tính toán lại chỉ số rồi hiển thị
   *
   * @param isLoading Đang tải dữ liệu
   */
  public final void setLoading(boolean isLoading) {
    // Returns when the fragment is not attached, because getString in updateTotalUnit and
    // setupChart needs an attached fragment.
    if (!isAdded()) {
      return;
    }
    try {
      TextView textView = (TextView) findViewCached(ViewIds.tvBranch);
      Intrinsics.checkNotNullExpressionValue(textView, "tvBranch");
      textView.setText(request != null ? request.getBranchName() : null);

      // The chart and total are rebuilt from the current report on every call, before the loading
      // views are switched.
      try {
        loadPieEntries();
        setupChart();
      } catch (Exception e) {
        AppHelper.INSTANCE.logException(e);
      }
      // While loading, the shimmer is passed to one helper and started, and the chart, lnDetail
      // and tvTotalUnit are passed to another.
      if (isLoading) {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewCached(ViewIds.sflShimmer);
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
        t1.a.p.h.d_2.c(shimmerFrameLayout);
        ((ShimmerFrameLayout) findViewCached(ViewIds.sflShimmer)).startShimmer();
        PieChart pieChart = (PieChart) findViewCached(ViewIds.pieChart);
        Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
        t1.a.p.h.d_2.b(pieChart);

        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.lnDetail);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
        t1.a.p.h.d_2.b(linearLayout);
        TextView textView1 = (TextView) findViewCached(ViewIds.tvTotalUnit);
        Intrinsics.checkNotNullExpressionValue(textView1, "tvTotalUnit");
        t1.a.p.h.d_2.b(textView1);
      } else {
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewCached(ViewIds.sflShimmer);
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
        // This branch only runs while the shimmer is visible, so repeated setLoading(false) calls
        // stop it once. lnDetail is not passed back here; its visibility is left to selectItem,
        // which ran earlier in this call.
        if (shimmerFrameLayout.getVisibility() == View.VISIBLE) {
          ShimmerFrameLayout shimmerFrameLayout1 = (ShimmerFrameLayout) findViewCached(ViewIds.sflShimmer);
          Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout1, "sflShimmer");
          t1.a.p.h.d_2.b(shimmerFrameLayout1);
          ((ShimmerFrameLayout) findViewCached(ViewIds.sflShimmer)).stopShimmer();
          PieChart pieChart = (PieChart) findViewCached(ViewIds.pieChart);
          Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
          t1.a.p.h.d_2.c(pieChart);

          TextView textView2 = (TextView) findViewCached(ViewIds.tvTotalUnit);
          Intrinsics.checkNotNullExpressionValue(textView2, "tvTotalUnit");
          t1.a.p.h.d_2.c(textView2);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Hàm chọn vào 1 item trong danh sách
   *
   * @param position Vị trí item
   */
  public final void selectItem(float position) {
    // dataItems is null when there is no report. A non-negative position is then never below its
    // size of 0, so nothing changes.
    ArrayList<CostItem> dataItems;
    if (report != null) {
      dataItems = report.dataUnit;
    } else {
      dataItems = null;
    }
    double total =
            0.0;
    // The share shown in tvPercent is taken against this sum of signed amounts.
    if (report != null && report.dataUnit != null) {
      for (CostItem costItem : report.dataUnit) {
        total += costItem.amount;
      }
    }
    // item with the smallest non-zero absolute amount
    CostItem smallestItem = null;
    // Same smallest non-zero search as updateTotalUnit, so the item amount is shown in the same
    // unit as the total.
    if (report != null && report.dataUnit != null) {
      double smallestAmount = 0.0;
      for (CostItem costItem : report.dataUnit) {
        double amount = Math.abs(costItem.amount);
        if (amount > 0 && (smallestItem == null || Double.compare(smallestAmount, amount) > 0)) {
          smallestItem = costItem;
          smallestAmount = amount;
        }
      }
    }
    double amountInMillions = smallestItem != null ? smallestItem.amount / 1000000 : 0.0;
    int comparedToThousand =
            amountInMillions > (double) 1000 ? 1 : amountInMillions == (double) 1000 ? 0 : -1;
    ReportId reportId;
    if (!financialMode) {
      reportId = ReportId.REVENUE_REPORT_UNIT;
    } else {
      reportId = ReportId.FINANCIAL_SITUATION;
    }
    MoneyUnit baseUnit = AppHelper.INSTANCE.getRoundUnitSetting(reportId.code);

    MoneyUnit unit =
            AppHelper.INSTANCE.selectAmountUnit(baseUnit, smallestItem != null ? smallestItem.amount : 0.0);

    // position is the chart highlight x, which for a pie chart is the slice index. It is cast to
    // int and must be below the item count. For example, with 3 items, 2.0 selects the third item
    // and 3.0 does nothing.
    if (position < (dataItems != null ? dataItems.size() : 0)) {
      CostItem item =
              dataItems != null ?
                      dataItems.get((int) position) : null;

      try {
        // MoneyUnitUpdater writes the item amount into tvMoney through the same unit dispatch. A
        // failure there is logged, and the panel is still updated.
        AppHelper.INSTANCE.dispatchUnitCallback(unit, new MoneyUnitUpdater(this, item));
      } catch (Exception e) {
        AppHelper.INSTANCE.logException(e);
      }
      // isSelected is read before it is toggled below. A tap on the slice already selected hides
      // the panel, and any other tap shows it.
      if (item == null || item.isSelected) {
        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.lnDetail);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
        linearLayout.setVisibility(View.GONE);
      } else {
        LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.lnDetail);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
        linearLayout.setVisibility(View.VISIBLE);
      }
      TextView textView = (TextView) findViewCached(ViewIds.tvItemName);
      Intrinsics.checkNotNullExpressionValue(textView, "tvItemName");
      textView.setText(item != null ? item.itemName : null);
      TextView textView2 = (TextView) findViewCached(ViewIds.tvPercent);
      Intrinsics.checkNotNullExpressionValue(textView2, "tvPercent");
      // Percent is the item amount over the total times 100. For example, 250 of a total of 1,000
      // gives 25, followed by "%".
      textView2.setText(
              AppHelper.formatDecimal(
                      AppHelper.INSTANCE,
                      item != null ? Double.valueOf(item.amount / total * 100) : null,
                      null,
                      0,
                      0,
                      null,
                      30) + "%");
      // Every other item's flag is cleared, so at most one item is marked selected after the
      // toggle below.
      if (dataItems != null) {
        int i = 0;

        for (CostItem mo : dataItems) {
          if (i < 0) {
            t1.a.p.h.d_2.a();
            throw null;
          }
          if (i != (int) position) {
            mo.isSelected = false;
          }
          i++;
        }
      }
      // Toggling makes a second tap on the same slice deselect it; the next tap then shows the
      // panel again.
      if (item != null) {
        item.isSelected = !item.isSelected;
      }
    }
  }

  /**
   * Only single taps are used. This and the other empty gesture callbacks exist because
   * OnChartGestureListener requires them.
   */
  @Override
  public void onChartScale(MotionEvent me, float valueX, float valueY) {
  }

  @Override
  public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
  }

  @Override
  public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
  }

  @Override
  public void onChartTranslate(MotionEvent me, float valueX, float valueY) {
  }

  @Override
  public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
  }

  @Override
  public void onChartLongPressed(MotionEvent me) {
  }

  @Override
  public void onChartDoubleTapped(MotionEvent me) {
  }

  @Override
  public void onChartSingleTapped(MotionEvent me) {
    try {
      // A missing event is treated as a touch at (0, 0).
      com.github.mikephil.charting.highlight.Highlight highlightByTouchPoint =
              ((PieChart) findViewCached(ViewIds.pieChart)).getHighlightByTouchPoint(me != null ? me.getX() : 0f, me != null ? me.getY() : 0f);
      // If the chart finds no highlight for the point, this check throws. The exception is logged,
      // leaving the selection as it was.
      Intrinsics.checkNotNullExpressionValue(highlightByTouchPoint, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
      // The highlight's x is the slice index passed to selectItem.
      selectItem(highlightByTouchPoint.getX());
    } catch (Exception e) {
      AppHelper.INSTANCE.logException(e);
    }
  }

  @Override
  public void onDestroyView() {
    // The cache is cleared after the view is destroyed, so the next view hierarchy is looked up
    // afresh instead of reusing old View objects.
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public View findViewCached(int viewId) {
    // The map is created on first lookup, so clearing it in onDestroyView needs no re-creation.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(viewId);
    if (view == null) {
      // Without a view, nothing is cached and null is returned; the callers' null checks then
      // throw.
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      // The result is cached even when findViewById finds nothing. Such null entries are looked up
      // again next time because get returns null.
      view = view2.findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return view;
  }
}
