/*
 * Binds organization entries into item_choose_branch rows with a name and a radio icon. A row is
 * checked when its organizationUnitId equals filterText, or otherwise when its own isSelected flag
 * is set. BranchSelectClick, attached to each row, reports a tap to onItemSelected and then stores
 * the tapped id in filterText. Rows bound after that show the new id as checked, while rows
 * already on screen keep their old icon until they are rebound.
 */
package app.ui.choosebranch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.dto.response.OrganizationResponse;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class BranchSearchAdapter extends LoadMoreAdapter {
    public final Function1<OrganizationResponse, Unit> onItemSelected;
    /**
     * Id of the organization to show as checked. The constructor sets it, and BranchSelectClick
     * replaces it on every tap.
     */
    public String filterText;

    public BranchSearchAdapter(String str, Context context, ArrayList<OrganizationResponse> arrayList, Function1<? super OrganizationResponse, Unit> listener) {
        super(context, arrayList);
        this.filterText = str;
        this.onItemSelected = (Function1<OrganizationResponse, Unit>) listener;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        AppCompatImageView imageView;
        int icon;
        OrganizationResponse organizationResponse = (OrganizationResponse) listItem;
        String str = null;
        View view = baseViewHolder.itemView;
        TextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        appCompatTextView.setText(organizationResponse != null ? organizationResponse.organizationUnitName : null);
        // StringsKt.equals with ignoreCase false is an exact comparison that accepts nulls. A
        // filterText of "A1" does not match the id "a1", but a null filterText matches a null id,
        // including the null id taken from a null entry.
        String str2 = this.filterText;
        if (organizationResponse != null) {
            str = organizationResponse.organizationUnitId;
        }
        // The item matching the current filter is always shown as checked
        if (StringsKt.equals(str2, str, false)) {
            icon = R.drawable.ic_radio_checked;
            imageView = (AppCompatImageView) view.findViewById(ViewIds.ivSort);
        } else {
            imageView = (AppCompatImageView) view.findViewById(ViewIds.ivSort);
            // Without an id match, the entry's own isSelected flag decides the icon. A null entry
            // shows as unchecked.
            if (organizationResponse == null || !organizationResponse.isSelected) {
                icon = R.drawable.ic_radio_check_none;
            } else {
                icon = R.drawable.ic_radio_checked;
            }
        }
        imageView.setImageResource(icon);
        // A new handler per bind keeps the captured organization in step with the recycled row.
        ViewExtensions.setOnClick(view, new BranchSelectClick(this, organizationResponse));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_choose_branch;
    }
}
