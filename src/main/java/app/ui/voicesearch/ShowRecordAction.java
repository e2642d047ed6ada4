/*
 * Function object invoked with an ItemStockResponse, the element type delivered to showResearchs;
 * it returns Unit after starting the screen.
 */
package app.ui.voicesearch;

import app.dto.response.ItemStockResponse;
import app.zalnozo.detail.ZalnoZoDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

/**
 * Opens the tapped stock item in ZalnoZoDetailFragment, hosted by OtherActivity.
 */
public final class ShowRecordAction extends Lambda<Unit> implements Function1<ItemStockResponse, Unit> {
    public final VoiceSearchActivity activity;

    public ShowRecordAction(VoiceSearchActivity voiceSearchActivity) {
        // Keeps the activity as the launch context for OtherActivity.builder.
        super(1);
        this.activity = voiceSearchActivity;
    }

    @Override
    public final Unit invoke(ItemStockResponse itemStockResponse) {
        // Arguments from createArguments with the flag true are attached to the builder before
        // start launches it with the fragment class.
        OtherActivity.Builder builder = OtherActivity.builder(this.activity);
        builder.withArgs(ZalnoZoDetailFragment.Companion.createArguments(itemStockResponse, true));
        builder.start(ZalnoZoDetailFragment.class);
        return Unit.INSTANCE;
    }
}
