/*
 * Binds a money detail section: a fixed title and a nested list of BankAccountInfo rows taken from
 * an ItemList. The delegate owns one list that each bind clears and refills from the bound item.
 * It builds a MoneyDetailAdapter on that list and the item's count and attaches it with a vertical
 * layout manager. All of this uses the context given to the constructor.
 */
package app.overview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.drakeet.multitype.ItemViewBinder;
import app.common.ViewIds;
import app.inventory.adapter.MoneyDetailAdapter;
import app.navigation.AppHelper;
import app.report.dto.BankAccountInfo;
import app.report.dto.ItemList;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class MoneyDetailDelegate extends ItemViewBinder {
    /**
     * Context from the constructor, used for the adapter and layout manager instead of the row
     * view's context.
     */
    public Context context;
    public MoneyDetailAdapter adapter;
    /**
     * One list owned by the delegate and reused by every bind; it is cleared and refilled, never
     * replaced.
     */
    public ArrayList<BankAccountInfo> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ItemList item = (ItemList) o;
        View view = ((BaseViewHolder) holder).itemView;
        ArrayList<BankAccountInfo> arrayList = this.items;
        // A null item.items leaves the list empty after the clear.
        if (arrayList != null) {
            arrayList.clear();
            ArrayList<BankAccountInfo> list = item.items;
            if (list != null) {
                arrayList.addAll(list);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        try {
            // The adapter gets the delegate's list, not item.items, together with item.count. If
            // setup fails, the error is logged and the title below is still set.
            this.adapter = new MoneyDetailAdapter(this.context, this.items, item.count);
            ((RecyclerView) view.findViewById(ViewIds.rcvMoneyDetail)).hasFixedSize();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvMoneyDetail);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.rcvMoneyDetail");
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rcvMoneyDetail);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "view.rcvMoneyDetail");
            recyclerView2.setAdapter(this.adapter);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        TextView textView = (TextView) view.findViewById(ViewIds.tvTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvTitle");
        // The title is the same detail_money_debit string for every item.
        textView.setText(view.getContext().getString(R.string.detail_money_debit));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.view_money_detail, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…ey_detail, parent, false)");
        return new BaseViewHolder(inflate);
    }

    public MoneyDetailDelegate(Context context) {
        // A null context makes Intrinsics throw. The empty list is created here so every bind has
        // a list to clear and refill.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
        }
        this.context = context;
        this.items = new ArrayList<>();
    }
}
