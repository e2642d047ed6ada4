/*
 * Opens the account balance detail screen for a tapped journal item. The item and the fragment's
 * current filter are each serialised to JSON. They are passed to the new screen as arguments under
 * KEY_ACCOUNT and KEY_FILTER. OtherActivity is then started, hosting AccountBalanceDetailFragment.
 */
package app.research.accountbalance;

import android.content.Context;

import app.accountbalance.AccountBalanceDetailFragment;
import app.dto.response.JournalItem;
import app.feedback.model.CacheFilterResearch;

import r1.j.c.Gson;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenDetailAction extends Lambda<Unit> implements Function1<JournalItem, Unit> {
    public final AccountBalanceFragment owner;

    public OpenDetailAction(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }

    @Override
    public Unit invoke(JournalItem obj) {
        JournalItem journalItem = (JournalItem) obj;
        // requireActivity throws if the fragment is not attached to an activity.
        OtherActivity.Builder with = OtherActivity.builder((Context) this.owner.requireActivity());
        CacheFilterResearch cache = this.owner.cache;
        Pair[] pairArr = new Pair[2];
        String a = new Gson().a(journalItem);
        pairArr[0] = new Pair("KEY_ACCOUNT", a);
        // The filter is sent as it currently stands, so the detail screen works from the same
        // filter as the list.
        String a2 = new Gson().a(cache);
        pairArr[1] = new Pair("KEY_FILTER", a2);
        with.withArgs(p1.a.a.a.a.a(pairArr));
        with.start(AccountBalanceDetailFragment.class);
        return Unit.INSTANCE;
    }
}
