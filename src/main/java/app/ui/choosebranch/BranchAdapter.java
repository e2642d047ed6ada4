/*
 * Binds branch entries from a paged list into item_choose_branch rows, showing each unit's name
 * and a radio icon driven by its isSelected flag. Each bound row gets a BranchItemClick that
 * passes the tapped branch to selectListener. The adapter never changes isSelected itself. The
 * listener's owner has to update the flags and rebind before a new choice shows as checked.
 */
package app.ui.choosebranch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.dto.response.BranchResponse;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class BranchAdapter extends LoadMoreAdapter {
    /**
     * Receives the tapped BranchResponse. BranchItemClick reads it at tap time, and it may be
     * null.
     */
    public final Function1<BranchResponse, Unit> selectListener;

    public BranchAdapter(Context context, ArrayList<BranchResponse> arrayList, Function1<? super BranchResponse, Unit> listener) {
        super(context, arrayList);
        this.selectListener = (Function1<BranchResponse, Unit>) listener;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        BranchResponse branchResponse = (BranchResponse) listItem;
        View view = baseViewHolder.itemView;
        TextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        // A null entry gives empty text here and the unchecked icon below instead of failing.
        appCompatTextView.setText(branchResponse != null ? branchResponse.organizationUnitName : null);
        ((AppCompatImageView) view.findViewById(ViewIds.ivSort))
                .setImageResource(branchResponse != null && branchResponse.isSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_check_none);
        // Each bind attaches a new handler, so a recycled row reports the entry it currently
        // shows.
        ViewExtensions.setOnClick(view, new BranchItemClick(this, branchResponse));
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
