/*
 * Function object invoked with an AccountObjectV2Response, the element type delivered to
 * showHistory. It serialises the item with a default Gson and opens ProviderDetailDebtFragment
 * inside OtherActivity, passing that JSON and the flag true.
 */
package app.ui.voicesearch;

import com.google.gson.Gson;

import app.debt.research.detail.ProviderDetailDebtFragment;
import app.dto.response.AccountObjectV2Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

public final class ShowTextAction extends Lambda<Unit> implements Function1<AccountObjectV2Response, Unit> {
    public final VoiceSearchActivity activity;

    public ShowTextAction(VoiceSearchActivity voiceSearchActivity) {
        super(1);
        this.activity = voiceSearchActivity;
    }

    @Override
    public final Unit invoke(AccountObjectV2Response accountObjectV2Response) {
        OtherActivity.Builder builder = OtherActivity.builder(this.activity);
        ProviderDetailDebtFragment.Companion companion = ProviderDetailDebtFragment.Companion;
        // A null item becomes the JSON string "null", which still passes the non-null check below.
        String json = new Gson().toJson(accountObjectV2Response);
        Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(it)");
        // Arguments are set on the builder before start, which names the fragment class to show.
        builder.withArgs(companion.createArguments(json, true));
        builder.start(ProviderDetailDebtFragment.class);
        return Unit.INSTANCE;
    }
}
