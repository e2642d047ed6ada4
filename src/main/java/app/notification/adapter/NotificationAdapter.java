/*
 * Adapter for the notification list on top of LoadMoreAdapter. It builds rows from
 * item_notification and, for each bound item, fills in the title and the formatted creation time,
 * then pairs the row view with an ItemClickAction carrying that item. Clicks travel from that
 * action to onItemClick, which is supplied by whoever builds the adapter, while the item list
 * itself is handed to the base adapter.
 */
package app.notification.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.dto.response.NotificationResponse;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.ui.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class NotificationAdapter extends LoadMoreAdapter {

    public final Function1<NotificationResponse, Unit> onItemClick;

    public NotificationAdapter(Context ctx, ArrayList<NotificationResponse> items, Function1<? super NotificationResponse, Unit> onItemClick) {
        super(ctx, items);
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
        // The unchecked cast narrows the caller's contravariant function type so ItemClickAction
        // can call it with a NotificationResponse; the value may be null.
        this.onItemClick = (Function1<NotificationResponse, Unit>) onItemClick;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem item, int position) {
        NotificationResponse model = (NotificationResponse)item;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        AppCompatTextView appCompatTextView = (AppCompatTextView)holder.itemView.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvContent");
        // A null item leaves the title empty, since setText(null) shows no text.
        appCompatTextView.setText(model != null?model.title:null);

        AppCompatTextView appCompatTextView1 = (AppCompatTextView)holder.itemView.findViewById(ViewIds.tvTime);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView1, "tvTime");
        // The time is parsed only when createDate is set; a missing date, or a null from
        // parseDate, leaves tvTime empty.
        Calendar parseDate = (model != null && model.createDate != null)? DateUtils.parseDate(model.createDate) : null;
        // Example: a Calendar at the fifth of March, 09:07, shows as 05/03/, then the four-digit
        // year, then 09:07.
        String formatDate = (parseDate != null)? DateUtils.formatDate(parseDate, "dd/MM/yyyy HH:mm") : null;
        appCompatTextView1.setText((parseDate != null)? formatDate : null);
        // A new ItemClickAction is created on every bind, tied to the item at this position.
        t1.a.p.h.d_2.a(holder.itemView, new ItemClickAction(this, model));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            // Rows are plain BaseViewHolder wrappers, and bindItem looks up the row's text views
            // by id on each bind.
            return new BaseViewHolder(view);
        }
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_notification;
    }

}
