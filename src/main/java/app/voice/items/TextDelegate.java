/*
 * Binds VoiceTextResponse entries to rows from item_text_voice by copying the item's text into
 * tvText. onCreateViewHolder inflates a row once per holder, and onBindViewHolder rewrites the
 * text every time the holder is reused. No click handling is attached. An exception while setting
 * the text is logged, and the row keeps the text from its previous binding.
 */
package app.voice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.dto.response.VoiceTextResponse;
import app.navigation.AppHelper;
import app.ui.pagination.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class TextDelegate extends com.drakeet.multitype.ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        VoiceTextResponse item2 = (VoiceTextResponse) item;
        // The null checks precede the try, so a null holder or item throws instead of being
        // logged.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        View view = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "this");
        try {
            TextView textView = (TextView) view.findViewById(ViewIds.tvText);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tvText");
            textView.setText(item2.text);
        } catch (Exception e) {
            // Only the text lookup and assignment are guarded; a failure leaves the reused row
            // with stale text.
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View inflate = inflater.inflate(R.layout.item_text_voice, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ext_voice, parent, false)");
        return new BaseViewHolder(inflate);
    }
}
