/*
 * Opens the vendor detail screen for a tapped item. The item is serialized to JSON with Gson and
 * packed into arguments by ProviderDetailDebtFragment.Companion.createArguments, then
 * OtherActivity is started hosting ProviderDetailDebtFragment.
 */
package app.debt.research2;

import android.content.Context;

import app.debt.research.detail.ProviderDetailDebtFragment;
import app.dto.response.AccountObjectResponse;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenDetailHandler extends Lambda<Unit> implements Function1<AccountObjectResponse, Unit> {
    public final ProviderDebtFragment fragment;

    public OpenDetailHandler(ProviderDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AccountObjectResponse item) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        OtherActivity.Builder builder = OtherActivity.builder((Context) this.fragment.requireActivity());
        ProviderDetailDebtFragment.Companion companion = ProviderDetailDebtFragment.Companion;
        String json = new Gson().toJson(item);
        builder.withArgs(companion.createArguments(json, false));
        builder.start(ProviderDetailDebtFragment.class);
        return Unit.INSTANCE;
    }
}
