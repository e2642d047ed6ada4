/*
 * Moves the dialog's single selection to the tapped account. It records the account, clears the
 * enabled flag on every listed account and sets it on the chosen one. It then redraws the whole
 * list so only that row shows a check mark.
 */
package ui.account.option;

import androidx.recyclerview.widget.RecyclerView;

import app.model.base.JsonModel;
import app.user.platform.UserPlatform;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSelectListener implements Function1<UserPlatform, Unit> {
    public final AccountOptionDialog dialog;

    @Override
    public Unit invoke(UserPlatform account) {
        AccountOptionDialog dialog = this.dialog;
        dialog.selectedAccount = account;
        Iterator<UserPlatform> iterator = dialog.accounts.iterator();
        // Clearing every flag first keeps at most one account marked, even when the same row is
        // tapped twice.
        while (iterator.hasNext()) {
            JsonModel item = iterator.next();
            if (item != null) {
                item.enabled = false;
            }
        }
        JsonModel selected = this.dialog.selectedAccount;
        if (selected != null) {
            selected.enabled = true;
        }
        RecyclerView.Adapter adapter = this.dialog.adapter;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public AccountSelectListener(AccountOptionDialog dialog) {
        this.dialog = dialog;
    }
}
