/*
 * Customer-tap handler for LorroRaFragment: it serialises the tapped AccountObjectResponse with
 * Gson, builds detail arguments from that JSON string with the flag set to false, and starts
 * LorroRaDetailFragment through the OtherActivity builder.
 */
package app.lorrora;

import android.content.Context;

import app.debt.research.LorroRaDetailFragment;
import app.dto.response.AccountObjectResponse;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

/**
 * Opens LorroRaDetailFragment for a tapped customer and passes the whole item to it as JSON.
 */
public final class ResearchOpenListener extends Lambda<Unit> implements Function1<AccountObjectResponse, Unit> {
    public final LorroRaFragment fragment;

    public ResearchOpenListener(LorroRaFragment lorroRaFragment) {
        super(1);
        this.fragment = lorroRaFragment;
    }

    @Override
    public Unit invoke(AccountObjectResponse accountObjectResponse) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so a tap in that state opens nothing.
        OtherActivity.Builder builder = OtherActivity.builder((Context) this.fragment.requireActivity());
        LorroRaDetailFragment.Companion companion = LorroRaDetailFragment.Companion;
        String json = new Gson().toJson(accountObjectResponse);
        Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(it)");
        builder.withArgs(companion.createArguments(json, false));
        builder.start(LorroRaDetailFragment.class);
        return Unit.INSTANCE;
    }
}
