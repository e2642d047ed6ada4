/*
 * Bottom dialog built from dialog_setting_permission with two buttons. tvNo, paired with action
 * code 0, dismisses the dialog and then runs onCancel; tvOpenSetting, paired with code 1, opens
 * the app's system settings page. Views are looked up through findViewCached, an id-to-View map
 * created on first lookup and emptied in onDestroyView. onCancel is a public field the owner
 * assigns, and it may stay null.
 */
package app.ui.voicesearch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.common.ViewIds;
import app.auth.session.BaseBottomDialog2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class PermissionDialog extends BaseBottomDialog2 {
    public Function0<Unit> onCancel;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_permission;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when there is no view hierarchy yet; a null lookup result is
     * stored but is still treated as a miss on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed stops a later view from receiving views
        // of the old hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            TextView textView = (TextView) findViewCached(ViewIds.tvNo);
            // Throws if the layout lacks either button id.
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvNo");
            t1.a.p.h.d_2.a(textView, new PermissionDialogClickAction(0, this));
            TextView textView2 = (TextView) findViewCached(ViewIds.tvOpenSetting);
            Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvOpenSetting");
            t1.a.p.h.d_2.a(textView2, new PermissionDialogClickAction(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
