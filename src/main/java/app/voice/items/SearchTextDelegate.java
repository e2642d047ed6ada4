/*
 * Binds VoiceTextSearchResponse entries to rows from item_text_voice_search by copying the item's
 * text into tvSearchText. A holder is created once by onCreateViewHolder and rebound per item by
 * onBindViewHolder. No click handling is set up for these rows. A failure while setting the text
 * is logged, and the row keeps its previous text.
 */
package app.voice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.VoiceTextSearchResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class SearchTextDelegate extends com.drakeet.multitype.ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        VoiceTextSearchResponse item2 = (VoiceTextSearchResponse) item;
        // These checks are outside the try, so a null holder or item throws rather than being
        // logged.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "this");
        try {
            TextView textView = (TextView) view.findViewById(ViewIds.tvSearchText);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvSearchText");
            textView.setText(item2.text);
        } catch (Exception e) {
            // Only the setText step is guarded, so a failure here leaves the recycled row showing
            // the prior item's text.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row; parent provides the layout
        // params.
        View inflate = inflater.inflate(R.layout.item_text_voice_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ce_search, parent, false)");
        return new BaseViewHolder(inflate);
    }
}
