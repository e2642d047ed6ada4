/*
 * Shows a reorderable list of ChartTypeOption rows, each with a title, a left icon that removes
 * the row and a right handle that starts a drag. The adapter keeps the list it was given, so moves
 * reported by the drag helper reorder the caller's list in place. Removal is left to the
 * EditActionListener, which changes the list and then refreshes the view.
 */
package app.overview.edit;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.report.dto.ChartTypeOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.com.cyretro.smemobile.R;

public class EditOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback {
    /**
     * The constructor replaces this list with the caller's own list object and does not copy it.
     */
    public List<ChartTypeOption> items = (List<ChartTypeOption>)(new ArrayList());
    public final EditActionListener listener;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder item = (ItemViewHolder)holder;
        item.title.setText(((ChartTypeOption)this.items.get(position)).getChartTitle(item.itemView.getContext()));
        // New listeners are set on each bind, and they read the row position only when touched, so
        // a recycled holder stays correct.
        item.rightIcon.setOnTouchListener(new DragTouchListener(this, (ItemViewHolder)item));
        item.leftIcon.setOnClickListener(new ItemClickListener(this, (ItemViewHolder)item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_overview, viewGroup, false);
        return (RecyclerView.ViewHolder)(new ItemViewHolder(view));
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // This shifts the entry to its new position. Moving 0→2 in [A,B,C] gives [B,C,A].
        // It matches the move reported to the adapter for any distance.
        this.items.add(toPosition, this.items.remove(fromPosition));
        this.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the drag
        // from the new position.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public EditOverviewAdapter(EditActionListener listener, List<ChartTypeOption> items) {
        super();
        this.listener = listener;
        this.items= items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Colors its row when a drag starts and resets the color to 0 when ItemTouchHelper ends the
     * gesture through clearView.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements DragStateCallback {
        public final TextView title;
        public final ImageView rightIcon;
        public final ImageView leftIcon;

        @Override
        public void onSelected() {
                this.itemView.setBackgroundColor(-7829368);
        }

        @Override
        public void onClear() {
                this.itemView.setBackgroundColor(0);
        }

        public ItemViewHolder(View view) {
            super(view);
            this.title = (TextView)view.findViewById(R.id.tvTitle);
            this.rightIcon = (ImageView)view.findViewById(R.id.ivRightIcon);
            this.leftIcon = (ImageView)view.findViewById(R.id.ivLeftIcon);
        }
    }




}
