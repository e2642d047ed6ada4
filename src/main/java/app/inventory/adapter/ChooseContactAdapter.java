/*
 * Lists contacts to choose from for sharing. Each row shows the contact value and owner, and
 * either the email or the mobile icon depending on selectedType. Taps go through
 * ContactClickAction to the onItemClick callback given at construction.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.model.enums.ShareChannel;
import app.model.list.ListItem;
import app.report.dto.ContactInfo;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;

public final class ChooseContactAdapter extends LoadMoreAdapter {
    // Channel code compared with ShareChannel codes to pick the row icon
    public int selectedType;
    /**
     * Receives the tapped ContactInfo. ContactClickAction reads this field when the row is tapped.
     */
    public final Function1<ContactInfo, Unit> onItemClick;

    public ChooseContactAdapter(Context ctx, ArrayList<ContactInfo> arrItems, Function1<? super ContactInfo, Unit> onItemClick) {
        super(ctx, arrItems);
        // The cast narrows the wildcard type so ContactClickAction can call the callback with a
        // ContactInfo.
        this.onItemClick = (Function1<ContactInfo, Unit>) onItemClick;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_choose_contact;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        ContactInfo data = (ContactInfo) item;
        View itemView = holder.itemView;
        TextView tvNumber = itemView.findViewById(ViewIds.tvNumber);
        // contactValue goes to tvNumber and owner goes to tvName; a null item clears both.
        tvNumber.setText(data != null ? data.contactValue : null);
        TextView tvName = itemView.findViewById(ViewIds.tvName);
        tvName.setText(data != null ? data.owner : null);

        // selectedType is read on each bind, so after it changes the rows must be rebound before
        // their icons update. Only the EMAIL code shows the email icon; any other value shows the
        // mobile icon.
        if (selectedType == ShareChannel.EMAIL.code) {
            ImageView ivIconMobile = itemView.findViewById(ViewIds.ivIconMobile);
            ivIconMobile.setVisibility(View.GONE);
            ImageView ivIconEmail = itemView.findViewById(ViewIds.ivIconEmail);
            ivIconEmail.setVisibility(View.VISIBLE);
        } else {
            ImageView ivIconMobile = itemView.findViewById(ViewIds.ivIconMobile);
            ivIconMobile.setVisibility(View.VISIBLE);
            ImageView ivIconEmail = itemView.findViewById(ViewIds.ivIconEmail);
            ivIconEmail.setVisibility(View.GONE);
        }
        // A new ContactClickAction is created on every bind and captures this row's item, so a
        // recycled view reports the item it was last bound to.
        ViewExtensions.setOnClick(itemView, new ContactClickAction(this, data));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }
}
