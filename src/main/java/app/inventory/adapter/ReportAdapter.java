/*
 * Binds report entries to item_report cards. Each entry's position is matched against ReportType2
 * codes to pick a title and left icon, and its pin flag picks a filled or empty star. A bottom
 * spacer marks the end of the entry's group, but only once groupedItems has been assigned from
 * outside. That map links a group number to its entries, and the last entry in each list counts as
 * the group's end. Card taps go to itemListener.showItem. Star taps change the entry's group and
 * pin state in place, then report it through itemListener.showItemAt with the bound position.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.ViewIds;
import app.ui.contract.JournalItemView;
import app.report.dto.PinnedPosition;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import vn.com.cyretro.smemobile.R;

/**
 * Adapter Báo cáo
 */
public final class ReportAdapter extends LoadMoreAdapter {

    /**
     * Maps a group number to that group's entries in order; only the last element of each list is
     * read here. While it is null, spacer visibility is never touched.
     */
    public HashMap<Integer, ArrayList<PinnedPosition>> groupedItems;

    /**
     * Receives card taps and pin toggles. Every use is null-checked, so a null listener silently
     * drops clicks.
     */
    public final JournalItemView itemListener;

    public ReportAdapter(Context context, ArrayList<PinnedPosition> arrayList, JournalItemView itemListener) {
        super(context, arrayList);
        this.itemListener = itemListener;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_report;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, final int i) {
        // Item view
        final View view = baseViewHolder.itemView;

        // Report item info
        final PinnedPosition pinnedPositionInfo = (PinnedPosition) listItem;

        // Show the spacing only below the last item of its group
        Map<Integer, ArrayList<PinnedPosition>> mapListGroup = groupedItems;
        // Example: if group 2 maps to entries with positions 4, 7 and 9, only the entry at
        // position 9 shows viewSpacing, and 4 and 7 hide it. When the map is null or the group has
        // no non-empty list, visibility is left as it was.
        if (mapListGroup != null) {
            Integer groupInt = null;
            if (pinnedPositionInfo != null) {
                groupInt = pinnedPositionInfo.group;
            }
            ArrayList<PinnedPosition> listGroupArr = mapListGroup.get(groupInt);
            if (listGroupArr != null && listGroupArr.size() > 0) {
                PinnedPosition posGroup = listGroupArr.get(listGroupArr.size() - 1);
                Integer groupEndPositionInfo = null;
                if (posGroup != null) {
                    groupEndPositionInfo = posGroup.position;
                }

                // areEqual compares the boxed positions by value, so two null sides also count as
                // equal.
                if (Intrinsics.areEqual(groupEndPositionInfo, pinnedPositionInfo != null ? Integer.valueOf(pinnedPositionInfo.position) : null))
                    view.findViewById(ViewIds.viewSpacing).setVisibility(View.VISIBLE);
                else
                    view.findViewById(ViewIds.viewSpacing).setVisibility(View.GONE);
            }
        }

        boolean isChecked = false;
        if (pinnedPositionInfo != null) {
            isChecked = pinnedPositionInfo.isPin;
        }
        // A null entry is treated as unpinned and shows the empty star.
        if (isChecked)
            ((ImageView) view.findViewById(ViewIds.ivRightIcon)).setImageResource(R.drawable.ic_star_select);
        else
            ((ImageView) view.findViewById(ViewIds.ivRightIcon)).setImageResource(R.drawable.ic_star_unselect);

        // Update Icon and Name
        try {
            // The entry's position field doubles as the report type and is compared with each
            // ReportType2 code in turn. When no code matches, the title and icon are left
            // unchanged.
            Integer reporTypeInt = null;
            if (pinnedPositionInfo != null) {
                reporTypeInt = pinnedPositionInfo.position;
            }

            if (reporTypeInt != null && reporTypeInt == ReportType2.REVENUE_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.revenue_analysis_chart));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_revienua_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.COST_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.cost_analysis_chart));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_cost_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.PROFIT_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.profit_analysis_chart));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_profit_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.ANALYSIS_OF_RECEIVABLE.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.debt_analysis));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_analusic_of_receivable);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.debt_analysis_2));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_analysic_of_public_liabilities);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.INVENTORY_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.inventory_report));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_inventory_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.ACCOUNTING_BALANCE_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.accounting_balance_sheet));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_accountting_balance_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.BUSINESS_RESULT_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.business_report));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_business_result_report);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.FLOW_CASH_REPORT.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.flow_cash_report));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_group_45067);
            } else if (reporTypeInt != null && reporTypeInt == ReportType2.MONEY_DETAIL.code) {
                ((TextView) view.findViewById(ViewIds.tvTitle)).setText(view.getContext().getString(R.string.money_report));
                ((ImageView) view.findViewById(ViewIds.ivLeftIcon)).setImageResource(R.drawable.ic_group_45066);
            }
        } catch (Exception e) {
            // Any exception while setting the title or icon is logged, and binding goes on to
            // attach the click listeners.
            AppHelper.INSTANCE.logException(e);
        }

        // Both listeners capture this bind's entry and position i, so they act on the entry shown
        // at bind time.
        ViewExtensions.setOnThrottleClickListener((CardView) view.findViewById(ViewIds.itemView), it -> {
            if (itemListener != null) {
                itemListener.showItem(pinnedPositionInfo);
            }
            return Unit.INSTANCE;
        });

        ViewExtensions.setOnThrottleClickListener((ImageView) view.findViewById(ViewIds.ivRightIcon), it -> {
            // Pin toggle. Unpinning restores the group saved in oldGroup, while pinning saves the
            // current group into oldGroup and moves the entry to group -1. Example: an unpinned
            // entry in group 3 becomes group -1 with oldGroup 3, and a second tap puts it back in
            // group 3.
            boolean oldPinnedInfo = pinnedPositionInfo != null && pinnedPositionInfo.isPin;
            if (oldPinnedInfo) {
                pinnedPositionInfo.group = pinnedPositionInfo.oldGroup;
            }

            /** chọn item Ảnh ghim */
            else if (pinnedPositionInfo != null) {
                pinnedPositionInfo.oldGroup = pinnedPositionInfo.group;
                pinnedPositionInfo.group = -1;
            }

            /** chọn item Ảnh kim ghim */
            if (pinnedPositionInfo != null) {
                // The flag is flipped only after the group change, because the branch above reads
                // the old value.
                Boolean isPinBoolean = pinnedPositionInfo.isPin;
                if (isPinBoolean == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    pinnedPositionInfo.isPin = !isPinBoolean;
                }
            }
            // The listener is told after the entry has changed, so it receives the new group and
            // pin state along with position i. This adapter does not refresh the row itself.
            if (itemListener != null) {
                itemListener.showItemAt(pinnedPositionInfo, i);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }
}
