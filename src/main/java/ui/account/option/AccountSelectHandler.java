/*
 * Click handler bound to one account row: on a tap it passes that row's account to the adapter's
 * item callback, and does nothing when the adapter has no callback.
 */
package ui.account.option;

import android.view.View;

import app.user.platform.UserPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSelectHandler implements Function1<View, Unit> {
    public final AccountAdapter adapter;
    public final UserPlatform account;

    @Override
    public Unit invoke(View it) {
        Function1<UserPlatform, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.account);
        }
        return Unit.INSTANCE;
    }

    public AccountSelectHandler(AccountAdapter adapter, UserPlatform account) {
        this.adapter = adapter;
        this.account = account;
    }
}
