/*
 * Sets up the empty state of the business info list: it inflates the no-data layout, fills its
 * message with the fragment's tax code, and attaches it as the list's empty view.
 */
package app.taxcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.item.ItemData;
import app.model.enums.CompanyInfoField;
import app.ui.pagination.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.recycleviews.ExtRecyclerView;

public final class NoDataInitializer extends Lambda<Unit>
      implements Function1<ExtRecyclerView<ItemData<CompanyInfoField, String>, BaseViewHolder>, Unit> {
   public final BusinessInfoFragment fragment;

   @Override
   public Unit invoke(ExtRecyclerView<ItemData<CompanyInfoField, String>, BaseViewHolder> it) {
      View view = View.inflate(this.fragment.getContext(), R.layout.layout_ext_recycler_view_no_data, null);
      TextView tvMessage = (AppCompatTextView) view.findViewById(R.id.tvERVNoDataMessage);
      // The message is a formatted string resource with the searched tax code as its argument, so
      // it names the code that was not found.
      tvMessage.setText(this.fragment.getString(R.string.error_enter_taxcode_not_found, this.fragment.taxCode));
      // The list comes from the fragment's rvDataInfo field, not from the argument passed to
      // invoke.
      ExtRecyclerView<ItemData<CompanyInfoField, String>, BaseViewHolder> recyclerView = this.fragment.rvDataInfo;
      recyclerView.setEmptyView(view);
      return Unit.INSTANCE;
   }

   public NoDataInitializer(BusinessInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
