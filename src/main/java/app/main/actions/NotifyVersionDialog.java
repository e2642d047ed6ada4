/*
 * Bottom dialog that announces a new app version. It fills a content text and a version label,
 * then wires its no-update and update buttons to VersionClickHandler with indexes 0 and 1. Callers
 * set content, version and onUpdate before the view is created, because onViewCreated reads them
 * only once. Views are looked up through a lazily created id-to-view cache, which is cleared when
 * the view is destroyed.
 */
package app.main.actions;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;

import java.util.HashMap;

import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class NotifyVersionDialog extends BaseBottomDialog2 {
    /**
     * Maps view ids to views found in the current view hierarchy; it stays null until the first
     * lookup.
     */
    public HashMap viewCache;
    /**
     * Run by the update button after the dialog is dismissed; when null, the button only dismisses
     * the dialog.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onUpdate;
    public float version;
    public String content = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify_version;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            TextView tvContent = (TextView) findCachedView(ViewIds.tvContent);
            Intrinsics.checkNotNullExpressionValue((Object) tvContent, "tvContent");
            tvContent.setText(this.content);
            TextView tvVersion = (TextView) findCachedView(ViewIds.tvVersion);
            Intrinsics.checkNotNullExpressionValue((Object) tvVersion, "tvVersion");
            StringBuilder sb = new StringBuilder();
            Context context = getContext();
            sb.append(context != null ? context.getString(R.string.new_version) : null);
            sb.append(" ");
            // The float is appended as text, so a version of 2.0f shows as 2.0 after the label and
            // a space.
            sb.append(this.version);
            tvVersion.setText(sb.toString());
            TextView textView = (TextView) findCachedView(ViewIds.tvNoUpdate);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvNoUpdate");
            ViewExtensions.setOnSafeClickListener(textView, new VersionClickHandler(0, this));
            TextView textView2 = (TextView) findCachedView(ViewIds.tvUpdate);
            Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvUpdate");
            ViewExtensions.setOnSafeClickListener(textView2, new VersionClickHandler(1, this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // With no view yet, or after it is gone, nothing is cached, so a later call can still
            // find the view.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }
}
