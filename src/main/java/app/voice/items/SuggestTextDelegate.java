/*
 * Pairs VoiceSuggestResponse entries with rows from item_text_suggest_voice. Binding writes
 * nothing into the row, so every suggestion row shows the inflated layout as is.
 */
package app.voice.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.response.VoiceSuggestResponse;
import app.ui.pagination.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class SuggestTextDelegate extends com.drakeet.multitype.ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        VoiceSuggestResponse item2 = (VoiceSuggestResponse) item;
        // There is no try here, so a null holder or item throws out of onBindViewHolder; these
        // checks are the only use of the item.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullExpressionValue(baseViewHolder.itemView, "this");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed for
        // its layout params.
        View inflate = inflater.inflate(R.layout.item_text_suggest_voice, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…est_voice, parent, false)");
        return new BaseViewHolder(inflate);
    }
}
