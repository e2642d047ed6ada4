/*
 * Shows ChartTypeOption rows in a load-more list, using the item_overview layout shared with the
 * edit list. Each bind sets the title, picks the left icon and the right handle's visibility from
 * isGroupAdd, and sets a row click. That click hands the option to onItemClick through
 * ItemClickAction.
 */
package app.overview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ViewIds;
import app.report.dto.ChartTypeOption;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class OverviewItemAdapter extends LoadMoreAdapter {
    /**
     * Called with a row's option on click; it may be null, in which case clicks do nothing.
     */
    public Function1<? super ChartTypeOption, Unit> onItemClick;

    public OverviewItemAdapter(Context ctx, ArrayList<ChartTypeOption> items, Function1<? super ChartTypeOption, Unit> onItemClick) {
        super(ctx, items);

            if (ctx == null) {
                Intrinsics.checkNotNullParameter(null, "ctx");
                throw null;
            }
            this.onItemClick = onItemClick;

    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_overview;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }else {
            return new BaseViewHolder(view);
        }

    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem item, int position) {
        // Any item that is not a ChartTypeOption fails this cast with a ClassCastException.
        ChartTypeOption option = (ChartTypeOption) item;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else {
            View itemView = holder.itemView;
            TextView tvTitle= (TextView) itemView.findViewById(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            String title = null;
            // A null option gets no title text, the add-icon look, and a click that passes null.
            if (option != null) {
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                title = option.getChartTitle(context);
            }
            tvTitle.setText(title);
            // When true, the row gets the remove icon and a visible right handle; when false, it
            // gets the add icon and the handle is GONE, so it takes no space.
            if(option != null && option.isGroupAdd == true)
                {
                    ImageView leftImageView= (ImageView) itemView.findViewById(ViewIds.ivLeftIcon);
                    leftImageView.setImageResource(R.drawable.ic_remove);
                    ImageView riteImageView= (ImageView) itemView.findViewById(ViewIds.ivRightIcon);
                    Intrinsics.checkNotNullExpressionValue(riteImageView, "ivRightIcon");
                    riteImageView.setVisibility(View.VISIBLE);


                } else {


                    ImageView leftImageView= (ImageView) itemView.findViewById(ViewIds.ivLeftIcon);
                    leftImageView.setImageResource(R.drawable.ic_add);
                    ImageView riteImageView= (ImageView) itemView.findViewById(ViewIds.ivRightIcon);
                    Intrinsics.checkNotNullExpressionValue(riteImageView, "ivRightIcon");
                    riteImageView.setVisibility(View.GONE);

                }

            // A new click action is created on each bind, so a recycled row reports the option it
            // currently shows.
            ViewExtensions.setOnClick(itemView, new ItemClickAction(this, option));

        }
    }
}
