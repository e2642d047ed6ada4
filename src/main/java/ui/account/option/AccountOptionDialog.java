/*
 * Bottom dialog for picking one account from a list. On view creation it positions its window at
 * the bottom and marks the first account selected. It then shows the list through AccountAdapter,
 * whose row taps go to AccountSelectListener to update selectedAccount and the check marks. The
 * accept button hands selectedAccount to onAccountSelected, and the close icon dismisses the
 * dialog. Views are looked up through a per-instance cache that is emptied when the view is
 * destroyed.
 */
package ui.account.option;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.auth.session.BaseBottomDialog2;
import app.user.platform.UserPlatform;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.R;

public final class AccountOptionDialog extends BaseBottomDialog2 {
    /**
     * Account passed to onAccountSelected on accept; it is null when the list is empty.
     */
    public UserPlatform selectedAccount;
    /**
     * Set by the caller; while it is null, the accept button does nothing.
     */
    public Function1<? super UserPlatform, Unit> onAccountSelected;
    public AccountAdapter adapter;
    public HashMap<Integer, View> viewCache;
    /**
     * Must be filled before onViewCreated, since the first entry is selected and the adapter is
     * built from this list there.
     */
    public ArrayList<UserPlatform> accounts = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; keeping them would hand out stale views
        // if the dialog's view is created again.
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // Offsets the bottom-aligned window vertically by this many pixels.
                window.getAttributes().y = 120;
            }
        }
        try {
            // the first account starts out selected
            List<UserPlatform> accounts = this.accounts;
            UserPlatform first = accounts.isEmpty() ? null : accounts.get(0);
            selectedAccount = first;
            if (first != null) {
                // Setting the flag makes the adapter draw the check mark on the first row before
                // any tap.
                first.enabled = true;
            }
            // The adapter shares this list, so the listener's flag changes appear after
            // notifyDataSetChanged.
            this.adapter = new AccountAdapter(requireActivity(), this.accounts, new AccountSelectListener(this));
            RecyclerView rvAccount = (RecyclerView) findCachedViewById(ViewIds.rvAccount);
            rvAccount.setAdapter(adapter);
            ((RecyclerView) findCachedViewById(ViewIds.rvAccount)).setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppCompatImageView ivClose = (AppCompatImageView) findCachedViewById(ViewIds.ivClose);
        ViewExtensions.click(ivClose, it -> {
            dismiss();
            return Unit.INSTANCE;
        });

        AppCompatTextView btnAccept = (AppCompatTextView) findCachedViewById(ViewIds.btnAccept);
        ViewExtensions.click(btnAccept, it -> {
            Function1<? super UserPlatform, Unit> callback = onAccountSelected;
            if (callback != null) {
                callback.invoke(selectedAccount);
            }
            return Unit.INSTANCE;
        });
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Views are memoized by id. A missing root returns null without caching, and a view not
        // found is stored as null, so the next call searches again.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_account_option;
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
