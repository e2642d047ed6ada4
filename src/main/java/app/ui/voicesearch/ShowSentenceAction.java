/*
 * Function object invoked with an AccountObjectResponse, the element type delivered to
 * showSuggestions. It serialises the item to JSON, launches the detail screen with that JSON and
 * returns Unit.
 */
package app.ui.voicesearch;

import com.google.gson.Gson;

import app.debt.research.LorroRaDetailFragment;
import app.dto.response.AccountObjectResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

/**
 * Opens LorroRaDetailFragment for the tapped account object, passed along as a JSON string.
 */
public final class ShowSentenceAction extends Lambda<Unit> implements Function1<AccountObjectResponse, Unit> {
    public final VoiceSearchActivity activity;

    public ShowSentenceAction(VoiceSearchActivity voiceSearchActivity) {
        super(1);
        this.activity = voiceSearchActivity;
    }

    @Override
    public final Unit invoke(AccountObjectResponse accountObjectResponse) {
        OtherActivity.Builder builder = OtherActivity.builder(this.activity);
        LorroRaDetailFragment.Companion companion = LorroRaDetailFragment.Companion;
        // A default Gson instance is used here rather than the configured builder of the
        // presenters; a null item serialises to the string "null" instead of failing.
        String json = new Gson().toJson(accountObjectResponse);
        Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(it)");
        builder.withArgs(companion.createArguments(json, true));
        builder.start(LorroRaDetailFragment.class);
        return Unit.INSTANCE;
    }
}
