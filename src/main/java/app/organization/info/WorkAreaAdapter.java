/*
 * List adapter for an organization's business types, drawing each row as a numbered "code - name"
 * line. The rounded corners of each row's card depend on where the row sits in the list. bindItem
 * sets the text, colour and background for one row. The main business type is drawn in the primary
 * colour and the rest in the theme's text colour. Rows use the item_work_area layout and a plain
 * BaseViewHolder.
 */
package app.organization.info;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.model.list.ListItem;
import app.business.response.BusinessTypeResponse;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class WorkAreaAdapter extends LoadMoreAdapter {
   @Override
   public void bindItem(BaseViewHolder holder, ListItem item, int position) {
      BusinessTypeResponse data = (BusinessTypeResponse) item;
      View view = holder.itemView;
      TextView tvContent = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
      StringBuilder builder = new StringBuilder();
      String businessType = "";
      String businessTypeCode;
      // A null item or a missing code gives a blank code: code "A01" with name "Retail" shows "A01
      // - Retail", while a missing code shows " - Retail".
      if (data == null || (businessTypeCode = data.businessTypeCode) == null) {
         businessTypeCode = "";
      }

      StringBuilder text = builder.append(businessTypeCode).append(" - ");
      if (data != null) {
         String type = data.businessType;
         if (type != null) {
            businessType = type;
         }
      }

      tvContent.setText(text.append(businessType).toString());
      TextView tvPosition = (AppCompatTextView) view.findViewById(ViewIds.tvPosition);
      // Numbering is one-based, so position 0 shows "1".
      tvPosition.setText(String.valueOf(position + 1));
      // isTypeMain is a nullable Boolean, so only an explicit true counts; null and false both
      // take the theme colour.
      if (Intrinsics.areEqual(data != null ? data.isTypeMain : null, Boolean.valueOf(true))) {
         ((AppCompatTextView) view.findViewById(ViewIds.tvContent)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
         ((AppCompatTextView) view.findViewById(ViewIds.tvPosition)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
      } else {
         ((AppCompatTextView) view.findViewById(ViewIds.tvContent)).setTextColor(ContextCompat.getColor(view.getContext(), ViewExtensions.getThemeColor(view, R.attr.theme_textBlack, null, false, 6)));
         ((AppCompatTextView) view.findViewById(ViewIds.tvPosition)).setTextColor(ContextCompat.getColor(view.getContext(), ViewExtensions.getThemeColor(view, R.attr.theme_textBlack, null, false, 6)));
      }

      // Corners follow the list shape. With three rows, position 0 gets rounded top corners and a
      // divider, position 1 a square background and a divider, and position 2 rounded bottom
      // corners with no divider. A lone row is rounded on all sides without a divider.
      if (this.getItemCount() != 1) {
         if (position == 0) {
            ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setBackgroundResource(R.drawable.bg_white_radius_top_12);
            view.findViewById(ViewIds.vLine).setVisibility(View.VISIBLE);
         } else if (position == this.getItemCount() - 1) {
            ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setBackgroundResource(R.drawable.bg_white_radius_bottom_12);
            View vLine = view.findViewById(ViewIds.vLine);
            ViewExtensions.hide(vLine);
         } else {
            ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setBackgroundResource(R.drawable.bg_window_white);
            view.findViewById(ViewIds.vLine).setVisibility(View.VISIBLE);
         }
      } else {
         ((RelativeLayout) view.findViewById(ViewIds.rlContent)).setBackgroundResource(R.drawable.bg_white_radius_12);
         View vLine = view.findViewById(ViewIds.vLine);
         ViewExtensions.hide(vLine);
      }

   }

   @Override
   public int getItemLayoutRes() {
      return R.layout.item_work_area;
   }

   @Override
   public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
      return new BaseViewHolder(view);
   }

   public WorkAreaAdapter(Context ctx, ArrayList items) {
      super(ctx, items);
   }
}
