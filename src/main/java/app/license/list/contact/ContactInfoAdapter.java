/*
 * Binds ContactPerson entries into item_organization_contact_info rows on top of LoadMoreAdapter.
 * Each bound item is cast to ContactPerson, and its title, full name, phone and email are written
 * into four text views. Holders are plain BaseViewHolder instances that keep no view references.
 */
package app.license.list.contact;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.model.list.ListItem;
import app.common.ViewIds;
import app.dto.response.ContactPerson;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.R;

public final class ContactInfoAdapter extends LoadMoreAdapter {

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_organization_contact_info;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ListItem item, int position) {
        // Items must be ContactPerson instances. A null item sets all four texts to null, which
        // also clears any text left on a recycled row.
        ContactPerson contactPerson = (ContactPerson)item;
        View itemView = holder.itemView;
        // Text views are found with findViewById on every bind, because the holder is created with
        // only the item view.
        AppCompatTextView textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvTitle);
        textView.setText(contactPerson != null ? contactPerson.title : null);
        textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvContactName);
        textView.setText(contactPerson != null ? contactPerson.fullName : null);
        textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvPhoneNumber);
        textView.setText(contactPerson != null ? contactPerson.phone : null);
        textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvEmail);
        textView.setText(contactPerson != null ? contactPerson.email : null);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        return new BaseViewHolder(itemView);
    }

    public ContactInfoAdapter(Context context, ArrayList items) {
        super(context, items);
    }
}
