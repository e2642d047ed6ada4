/*
 * A bottom dialog placed near the top of the screen. Each time its view is created, it records in
 * shared preferences that it has been shown. It then wires its go-to-settings text and close icon
 * to DarkModeClickListener kinds 0 and 1. onGoSetting is the hook that kind 0 calls before
 * dismissing. Views are found through the lazily filled viewCache, which onDestroyView and
 * clearViewCache clear.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class DarkModeStartDialog extends BaseBottomDialog2 {

    /**
     * Optional; when it is null, the settings action only dismisses.
     */
    public Function0<Unit> onGoSetting;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        HashMap map = viewCache;
        // Clears the cached views so they are not reused after the view is destroyed.
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // getDialog or its window can be null, in which case the gravity change is skipped.
        Dialog dialog = this.getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // 49 = Gravity.TOP | Gravity.CENTER_HORIZONTAL
            window.setGravity(49);
        }

        Dialog dialog2;
        dialog2 = this.getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // Edits the window's LayoutParams object in place, setting y to move the dialog 40
            // pixels from the edge chosen by gravity.
            attributes = window.getAttributes();
            if (attributes != null) {
                attributes.y = 40;
            }
        }
        SharedPreferences prf = null;
        Context context = requireActivity();
        if (context != null) {
            // Opens the preferences file named PREF_LANGUAGE_NAME; any code that opens the same
            // name reads the same entries.
            prf = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        }
        if (prf != null) {
            SharedPreferences.Editor editor;
            editor = prf.edit();
            if (editor != null) {
                // Sets CACHE_IS_SHOW_GUIDE_THEME to true each time the view is created, whether or
                // not the user taps anything. apply writes the change in the background without
                // blocking.
                SharedPreferences.Editor putBoolean = editor.putBoolean("CACHE_IS_SHOW_GUIDE_THEME", true);
                if (putBoolean != null ) {
                    putBoolean.apply();
                }
            }
        }
        AppCompatTextView tvGoSetting = (AppCompatTextView) findCachedViewById(ViewIds.tvGoSetting);
        Intrinsics.checkExpressionValueIsNotNull(tvGoSetting, "tvGoSetting");
        // Kind 0 on the settings text calls onGoSetting and then dismisses; kind 1 on the close
        // icon only dismisses.
        ViewExtensions.onClick(tvGoSetting, new DarkModeClickListener(0, this));
        AppCompatImageView ivClose = (AppCompatImageView) findCachedViewById(ViewIds.ivClose);
        Intrinsics.checkExpressionValueIsNotNull(ivClose, "ivClose");
        ViewExtensions.onClick(ivClose, new DarkModeClickListener(1, this));
    }

    // Looks up a view by id once and caches it
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null from get means either not cached or cached as null; both cases search the view
        // again.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Without a view, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dark_mode_start;
    }

    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView; a null map means no lookup has happened yet.
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }
}
