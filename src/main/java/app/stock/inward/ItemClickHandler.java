/*
 * Opens the detail screen for a tapped stock item: it builds a launch from the host activity,
 * passes the item as arguments with the boolean flag set to false, and starts
 * ZalnoZoDetailFragment in it.
 */
package app.stock.inward;

import android.content.Context;

import app.dto.response.ItemStockResponse;
import app.zalnozo.detail.ZalnoZoDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<ItemStockResponse, Unit> {

    public final ZalnoZoFragment owner;

    public ItemClickHandler(ZalnoZoFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(ItemStockResponse item) {
        // requireActivity throws when the fragment is not attached, so this may only run while the
        // owner is attached.
        OtherActivity.Builder builder = OtherActivity.builder((Context) owner.requireActivity());
        builder.withArgs(ZalnoZoDetailFragment.Companion.createArguments(item, false));
        builder.start(ZalnoZoDetailFragment.class);

        return Unit.INSTANCE;
    }

}
