/*
 * Binds chart breakdown entries to item_revenue_detail_child rows: a colour dot, a label built
 * from the entry's name and percent, and its value formatted in the current money unit. The label
 * is rewritten for English on each bind, using an isEnglish flag fixed at construction. A row is
 * clickable and shows its arrow only when the entry has a non-empty itemId. The divider line is
 * hidden on the last row.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ViewIds;
import app.report.dto.ChartItemInfo;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

public final class RevenueDetailAdapter extends LoadMoreAdapter {

    /**
     * Read once from the saved language, so a language change after construction is not picked up
     * by this adapter.
     */
    public final boolean isEnglish;

    /**
     * Public and mutable so the unit can be changed; rows show the new unit only when they are
     * bound again.
     */
    public MoneyUnit amountFormat;

    public final Function1<ChartItemInfo, Unit> onItemClick;

    public RevenueDetailAdapter(Context context, ArrayList<ChartItemInfo> arrayList,
                                MoneyUnit amountFormatInt, Function1<? super ChartItemInfo, Unit> onItemClick) {
        super(context, arrayList);
        this.amountFormat = amountFormatInt;
        this.onItemClick = (Function1<ChartItemInfo, Unit>) onItemClick;
        this.isEnglish = Intrinsics.areEqual((Object) AppHelper.INSTANCE.getSavedLanguage(this.context), (Object) "en");
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_revenue_detail_child;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, final int index) {
        // A null item still binds: the colour falls back to colorPrimaryBlue and the value to 0.0.
        final ChartItemInfo item = (ChartItemInfo) listItem;
        View view = baseViewHolder.itemView;

        ((CircleImageView) view.findViewById(ViewIds.ivColor)).setColorFilter(
                (item != null) && (item.color != null)
                        ? item.color
                        : ContextCompat.getColor(view.getContext(), R.color.colorPrimaryBlue)
        );

        // The label is the name followed directly by the percent, with no separator added here.
        String month = Intrinsics.stringPlus(item != null ? item.name : null,
                (Object) (item != null ? item.percent : null));

        if (isEnglish) {
            String monthsInEnglish = view.getContext().getString(R.string.month);

            // Case-insensitive replacements swap fixed month and quarter words in the label for
            // localized strings. Both quarter spellings map to the a_quarter string.
            month = StringsKt.replace(month, "Th\u00e1ng", monthsInEnglish, true);

            String aQuarterInEnglish = view.getContext().getString(R.string.a_quarter);

            month = StringsKt.replace(month, "Q\u00fay", aQuarterInEnglish, true);

            String remainsInEnglish = view.getContext().getString(R.string.a_quarter);

            month = StringsKt.replace(month, "Qu\u00fd", remainsInEnglish, true);
        }

        TextView tvName = view.findViewById(ViewIds.tvName);
        tvName.setText(month);

        TextView tvValue = view.findViewById(ViewIds.tvValue);
        tvValue.setText(AppHelper.INSTANCE.formatAmountWithUnit(
                        amountFormat, (item != null && item.value != null)
                                ? item.value
                                : 0.0,
                        false
                )
        );
        CharSequence itemId = (item != null) ? item.itemId : null;
        boolean emptyCondition = itemId == null || itemId.length() == 0;

        // Listener and clickability are set explicitly in both branches because a recycled row may
        // still carry the previous entry's listener.
        if (emptyCondition) {
            view.setOnClickListener(null);
            view.setClickable(false);
            ImageView ivArrowChild = (ImageView) view.findViewById(ViewIds.ivArrowChild);
            ivArrowChild.setVisibility(View.GONE);
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Function1<ChartItemInfo, Unit> callback = onItemClick;
                    if (callback != null) {
                        callback.invoke(item);
                    }
                }
            });
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivArrowChild);
            imageView.setVisibility(View.VISIBLE);
        }

        // Example: with 5 items, index 4 hides viewLine and indexes 0 to 3 show it. With no item
        // list the size is 0, the index never equals -1, and the line stays visible.
        int size = items != null ? items.size() : 0;

        if (index == size - 1)
            view.findViewById(ViewIds.viewLine).setVisibility(View.GONE);
        else
            view.findViewById(ViewIds.viewLine).setVisibility(View.VISIBLE);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
