/*
 * Renders a TextState as a business-result row in a multitype RecyclerView list.
 * onCreateViewHolder inflates item_business_result_report into a BaseViewHolder. onBindViewHolder
 * puts fromText into the name view, then parses toText as a number and shows it money-formatted in
 * the amount view.
 */
package app.overview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AppHelper;
import app.common.ViewIds;
import app.report.dto.TextState;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.smemobile.R;

public final class BusinessResultDelegate extends ItemViewBinder {
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // A null inflater or parent throws a NullPointerException naming the parameter. The row is
      // inflated without attaching so that RecyclerView can add it.
      if (inflater == null) {
         Intrinsics.checkNotNullParameter(null, "inflater");
         throw null;
      } else if (parent == null) {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      } else {
         View view = inflater.inflate(R.layout.item_business_result_report, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…lt_report, parent, false)");
         return new BaseViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
      RecyclerView.ViewHolder holder = (BaseViewHolder) viewHolder;
      // A wrong holder or data type fails on these casts with ClassCastException before the null
      // checks run.
      TextState item = (TextState) data;
      if (holder == null) {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      } else if (item == null) {
         Intrinsics.checkNotNullParameter(null, "item");
         throw null;
      } else {
         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
         TextView nameView = (TextView) itemView.findViewById(ViewIds.tvName);
         Intrinsics.checkExpressionValueIsNotNull(nameView, "view.tvName");
         nameView.setText(item.fromText);
         TextView moneyView = (TextView) itemView.findViewById(ViewIds.tvMoney);
         Intrinsics.checkExpressionValueIsNotNull(moneyView, "view.tvMoney");
         // toText must parse as a double. An empty or non-numeric string throws
         // NumberFormatException, and this method does not catch it. For example, "1500000"
         // becomes 1500000.0 before AppHelper.formatMoney renders it with the constant arguments
         // shown.
         moneyView.setText(AppHelper.formatMoney(AppHelper.INSTANCE, Double.valueOf(Double.parseDouble(item.toText)), null, 0, null, true, 14));
      }
   }
}
