/*
 * Binds each account row of the load-more list: the full name, the login name, and a check mark
 * shown only when the account's enabled flag is set. Each row also gets a click handler that
 * passes its account to the callback given at construction. Any binding exception is caught and
 * printed, so one bad row does not stop the list from rendering.
 */
package ui.account.option;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import app.user.platform.UserPlatform;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class AccountAdapter extends LoadMoreAdapter {
    /**
     * Receives the tapped account; the option dialog passes a listener that moves the selection
     * and redraws the list.
     */
    public final Function1<UserPlatform, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public AccountAdapter(Context context, ArrayList<UserPlatform> items, Function1<? super UserPlatform, Unit> onItemClick) {
        super(context, items);
        this.onItemClick = (Function1<UserPlatform, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        // A null item binds as empty texts with the check mark hidden.
        UserPlatform account = (UserPlatform) item;
        try {
            View itemView = holder.itemView;
            TextView tvName = (AppCompatTextView) itemView.findViewById(ViewIds.tvName);
            String loginName = "";
            String fullName;
            if (account == null || (fullName = account.fullName) == null) {
                fullName = "";
            }
            tvName.setText(fullName);
            TextView tvUserName = (AppCompatTextView) itemView.findViewById(ViewIds.tvUserName);
            if (account != null) {
                String name = account.loginName;
                if (name != null) {
                    loginName = name;
                }
            }
            tvUserName.setText(loginName);
            ImageView ivCheck = (AppCompatImageView) itemView.findViewById(ViewIds.ivCheck);
            // enabled serves as the selection mark; AccountSelectListener leaves it set on at most
            // one account before the redraw.
            ivCheck.setVisibility(account != null && account.enabled ? View.VISIBLE : View.GONE);
            // A new handler is attached on every bind, so a recycled row reports the account it
            // currently shows.
            ViewExtensions.click(itemView, new AccountSelectHandler(this, account));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.view_account;
    }
}
