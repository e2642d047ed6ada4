/*
 * RecyclerView adapter that shows a list of suggestion strings, one item_history_suggest row each.
 * Binding writes the string into tvSuggestText and pairs the row view with a SuggestClickAction
 * that carries that same string to onItemClick. The items list is kept as passed rather than
 * copied, so getItemCount reflects whatever the caller's list holds at that moment.
 */
package app.ui.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.ui.pagination.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class SuggestAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> items;
    /**
     * May be null: the constructor does not check it, and SuggestClickAction then does nothing on
     * click.
     */
    public final Function1<String, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated with attachToRoot false, since the RecyclerView attaches row views itself.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_history_suggest, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue((Object) inflate, "LayoutInflater.from(cont\u2026y_suggest, parent, false)");
            return new BaseViewHolder(inflate);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (baseViewHolder != null) {
            String text = this.items.get(i);
            View view = baseViewHolder.itemView;
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvSuggestText);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvSuggestText");
            textView.setText(text);
            // A new action is created on every bind, so a reused row always reports the text of
            // the position it was last bound to.
            t1.a.p.h.d_2.a(view, new SuggestClickAction(this, text));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }

    @SuppressWarnings("unchecked")
    public SuggestAdapter(Context context, ArrayList<String> items, Function1<? super String, Unit> onItemClick) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        this.context = context;
        this.items = items;
        // Narrows the wildcard type; the function is only ever invoked with the row's String.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }
}
