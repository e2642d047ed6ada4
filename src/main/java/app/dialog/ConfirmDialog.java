/*
 * A bottom dialog that asks the user to confirm. Callers fill title, message and onAccept.
 * onViewCreated puts these into the layout and wires the accept and cancel texts to
 * ConfirmClickListener kinds 0 and 1. The title view is visible only for a non-empty title. All
 * the wiring sits in one try block, so a failure is printed and the remaining steps are left
 * undone. Found views are kept in viewCache, which onDestroyView and clearViewCache empty.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class ConfirmDialog extends BaseBottomDialog2 {

    /**
     * Read in onViewCreated; a null or empty title hides the title view.
     */
    public String title;
    /**
     * Invoked by ConfirmClickListener on accept, just before dismiss. It may be left null.
     */
    public Function0<Unit> onAccept;
    public String message;
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the cached views so they are not reused after the view is destroyed.
        HashMap map = viewCache;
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
        // Any exception from here on, such as a missing view failing its not-null check, is
        // printed and swallowed. Every later step, including attaching the click listeners, is
        // then skipped.
        try {
            TextView tvMessage = (TextView) findCachedViewById(ViewIds.tvMessage);
            Intrinsics.checkExpressionValueIsNotNull(tvMessage, "tvMessage");
            // String.valueOf turns a null message into the four-letter text "null" before it is
            // passed to p1.a.a.a.a.a with 63.
            tvMessage.setText(p1.a.a.a.a.a(String.valueOf(message), 63));
            TextView tvTitle = (TextView) findCachedViewById(ViewIds.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            // Set unconditionally here; the branch below either sets it again for a non-empty
            // title or hides the view.
            tvTitle.setText(title);
            CharSequence charSequence;
            // Example: a title of "" has length 0, so the else branch sets GONE and the view takes
            // no space.
            if ( (charSequence = title) != null && (charSequence.length() > 0)) {
                TextView tvTitle2 = (TextView) findCachedViewById(ViewIds.tvTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvTitle2, "tvTitle");
                tvTitle2.setVisibility(View.VISIBLE);
                TextView tvTitle3 = (TextView) findCachedViewById(ViewIds.tvTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvTitle3, "tvTitle");
                tvTitle3.setText(title);
            } else {
                TextView tvTitle4 = (TextView) findCachedViewById(ViewIds.tvTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvTitle4, "tvTitle");
                tvTitle4.setVisibility(View.GONE);
            }
            TextView tvAccept = (TextView) findCachedViewById(ViewIds.tvAccept);
            Intrinsics.checkExpressionValueIsNotNull(tvAccept, "tvAccept");
            // Kind 0 on accept runs onAccept and then dismisses; kind 1 on cancel only dismisses.
            ViewExtensions.onClick(tvAccept, new ConfirmClickListener(0, this));
            AppCompatTextView tvCancel = (AppCompatTextView) findCachedViewById(ViewIds.tvCancel);
            Intrinsics.checkExpressionValueIsNotNull(tvCancel, "tvCancel");
            ViewExtensions.onClick(tvCancel, new ConfirmClickListener(1, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        return R.layout.dialog_confirm_fragment;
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
