/*
 * Handles a tap on one entry of the rounding-unit list. It marks only the tapped position as
 * checked in the item list and records that position and a changed flag on the fragment. It then
 * retitles the header to match the tapped item's MoneyUnit type and redraws the list through the
 * fragment's adapter. The fragment passes this handler the same list its adapter displays, so
 * changing the checked flags in place and calling notifyDataSetChanged updates the radio state.
 * The fragment reads selectedRound and selectionChanged when its view is destroyed.
 */
package app.settings.rounding;

import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import app.report.dto.CheckableItem;
import app.stock.adapter.RoundedSettingAdapter;

import java.util.ArrayList;

import t1.a.p.h.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;

public final class RoundSelectionHandler
    extends Lambda<Unit> implements Function2<CheckableItem, Integer, Unit> {

  @Override
  public Unit invoke(CheckableItem item, Integer index) {
    int position = ((Number) index).intValue();
    // Set even when the already-checked entry is tapped again; onDestroyView compares against the
    // cache before saving anything.
    this.fragment.selectionChanged = true;

    int mIndex = 0;
    for (Object item2 : this.items) {
      int i2 = mIndex;
      mIndex++;
      if (i2 < 0) {
        d.a();
        throw null;
      }

      CheckableItem item3 = (CheckableItem) item2;
      if (item3 != null) {
        // For example, tapping position 2 of the five entries checks item 2 and unchecks items 0,
        // 1, 3 and 4; null entries are skipped.
        item3.checked = i2 == position;
      }
      // The list position is stored, not the item's type code, and the fragment later saves it as
      // the roundRuleType.
      this.fragment.selectedRound = position;
    }

    RoundedSettingFragment screen = this.fragment;
    try {
      Integer type = item != null ? item.type : null;
      TextView tvTitle;
      TextView tvDetail;
      // MINIMUM_AMOUNT is the only type that shows the detail link. The other four hide it with
      // INVISIBLE, which keeps its layout space. A null or unmatched type leaves the header
      // unchanged.
      if (type != null && type.intValue() == MoneyUnit.MINIMUM_AMOUNT.code) {
        tvTitle = (TextView) screen.findChildView(
            ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(screen.getString(R.string.title_rounded));
        tvDetail = (TextView) screen.findChildView(
            ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
        tvDetail.setVisibility(View.VISIBLE);
      } else if (type != null && type.intValue() == MoneyUnit.VND.code) {
        tvTitle = (TextView) screen.findChildView(
            ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(screen.getString(R.string.title_rounded_2));
        tvDetail = (TextView) screen.findChildView(
            ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
        tvDetail.setVisibility(View.INVISIBLE);
      } else if (type != null && type.intValue() == MoneyUnit.THOUSAND.code) {
        tvTitle = (TextView) screen.findChildView(
            ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(screen.getString(R.string.title_rounded_3));
        tvDetail = (TextView) screen.findChildView(
            ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
        tvDetail.setVisibility(View.INVISIBLE);
      } else if (type != null && type.intValue() == MoneyUnit.MILLION.code) {
        tvTitle = (TextView) screen.findChildView(
            ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(screen.getString(R.string.title_rounded_4));
        tvDetail = (TextView) screen.findChildView(
            ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
        tvDetail.setVisibility(View.INVISIBLE);
      } else if (type != null && type.intValue() == MoneyUnit.BILLION.code) {
        tvTitle = (TextView) screen.findChildView(
            ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(screen.getString(R.string.title_rounded_5));
        tvDetail = (TextView) screen.findChildView(
            ViewIds.tvDetail);
        Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
        tvDetail.setVisibility(View.INVISIBLE);
      }
    } catch (Exception ex) {
      AppHelper.INSTANCE.logException(ex);
    }

    RoundedSettingAdapter adapter = this.fragment.adapter;
    // The adapter is null until the fragment's onViewCreated has built it.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }

  /**
   * The items should be the adapter's own list, or the checked flags change without any visible
   * effect.
   */
  public RoundSelectionHandler(RoundedSettingFragment fragment, ArrayList items) {
    super(2);
    this.fragment = fragment;
    this.items = items;
  }

  /**
   * Receives selectedRound and selectionChanged, and supplies the header views and the adapter.
   */
  public final RoundedSettingFragment fragment;

  /**
   * Checkable entries updated in place; their order defines the positions passed to invoke.
   */
  public final ArrayList<CheckableItem> items;
}
