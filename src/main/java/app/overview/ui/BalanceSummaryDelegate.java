/*
 * Binds a TextPair into a balance-summary row of a multitype RecyclerView list. onCreateViewHolder
 * inflates item_balance_summary into a BaseViewHolder, and onBindViewHolder writes the pair's two
 * strings into that row's company and filter text views. Rows are recycled, so each bind
 * overwrites both texts.
 */
package app.overview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.report.dto.TextPair;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.smemobile.R;

public final class BalanceSummaryDelegate extends ItemViewBinder {
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // A null inflater or parent ends in a NullPointerException that names the parameter, because
      // the Kotlin check call throws when given null.
      if (inflater == null) {
         Intrinsics.checkNotNullParameter(null, "inflater");
         throw null;
      } else if (parent == null) {
         Intrinsics.checkNotNullParameter(null, "parent");
         throw null;
      } else {
         // attachToRoot is false because RecyclerView adds the row itself. Parent is still passed
         // so the layout's params resolve against it.
         View view = inflater.inflate(R.layout.item_balance_summary, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…e_summary, parent, false)");
         return new BaseViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
      // The casts run before the null checks. A holder that is not a BaseViewHolder, or data that
      // is not a TextPair, throws ClassCastException first, while null passes the cast and is
      // caught below.
      RecyclerView.ViewHolder holder = (BaseViewHolder) viewHolder;
      TextPair item = (TextPair) data;
      if (holder == null) {
         Intrinsics.checkNotNullParameter(null, "holder");
         throw null;
      } else if (item == null) {
         Intrinsics.checkNotNullParameter(null, "item");
         throw null;
      } else {
         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
         TextView nameCompanyView = (TextView) itemView.findViewById(ViewIds.tvNameCompany);
         Intrinsics.checkExpressionValueIsNotNull(nameCompanyView, "view.tvNameCompany");
         // text goes to the company view and text2 to the filter view. If either view is missing
         // from the layout, the not-null check throws.
         nameCompanyView.setText(item.text);
         TextView nameFilterView = (TextView) itemView.findViewById(ViewIds.tvNameFilter);
         Intrinsics.checkExpressionValueIsNotNull(nameFilterView, "view.tvNameFilter");
         nameFilterView.setText(item.text2);
      }
   }
}
