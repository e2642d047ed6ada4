/*
 * Binds an expand/collapse label row for a SelectionFlag. The bind sets the label from the flag,
 * collapse when true and expand when false. It attaches an ExpandClickListener that flips the
 * flag, updates the same label and calls onToggle, so the label matches the flag after a bind and
 * after each tap.
 */
package app.overview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.common.ViewIds;
import app.report.dto.SelectionFlag;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class ExpandCollapseDelegate extends ItemViewBinder {
    /**
     * Called with the flipped flag after each tap; it may be null, and then taps only change the
     * label.
     */
    public kotlin.jvm.functions.Function1<? super SelectionFlag, kotlin.Unit> onToggle;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        View view = ((BaseViewHolder) holder).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        SelectionFlag selectionFlag = (SelectionFlag) o;
        TextView textView = (TextView) view.findViewById(ViewIds.tvExpandCollapse);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvExpandCollapse");
        textView.setText(selectionFlag.value ? view.getContext().getString(R.string.collapse) : view.getContext().getString(R.string.expand));
        ((TextView) view.findViewById(ViewIds.tvExpandCollapse)).setOnClickListener(new ExpandClickListener(this, selectionFlag, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = layoutInflater.inflate(R.layout.item_expand_colapse_result_report, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…lt_report, parent, false)");
        return new BaseViewHolder(inflate);
    }

    public ExpandCollapseDelegate(kotlin.jvm.functions.Function1<? super SelectionFlag, kotlin.Unit> onToggle) {
        this.onToggle = onToggle;
    }
}
