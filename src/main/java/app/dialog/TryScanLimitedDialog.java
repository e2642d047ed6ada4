/*
 * A bottom dialog that builds one line of text whose trailing part is colored and tappable; a tap
 * opens a registration page through AppHelper. The login text is wired to dismiss the dialog and
 * then run onLoginClick. Calling show also passes the event name TaxCode_Action_Demo_ShowLimit to
 * ViewExtensions.logEvent. Views are found through the lazily filled viewCache, which
 * onDestroyView and clearViewCache clear.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;

import vn.com.cyretro.smemobile.R;

public final class TryScanLimitedDialog extends BaseBottomDialog2 {

    /**
     * Invoked after dismiss when the login text is tapped; it may be null.
     */
    public Function0<Unit> onLoginClick;
    public HashMap viewCache;

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String str) {
        if (manager == null) {
            Intrinsics.checkNotNullParameter(null, "manager");
            throw null;
        }
        super.show(manager, str);

        // Reached only after super.show returns without throwing.
        ViewExtensions.logEvent("TaxCode_Action_Demo_ShowLimit");
    }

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

        String warningNotRegister = getString(R.string.warning_try_scan_limited_register);
        Intrinsics.checkExpressionValueIsNotNull((Object) warningNotRegister, "getString(R.string.warni\u2026ry_scan_limited_register)");
        String buyNow = getString(R.string.buy_now);
        Intrinsics.checkExpressionValueIsNotNull((Object) buyNow, "getString(R.string.buy_now)");
        // A single space joins the two strings, which is why both spans below start at
        // warningNotRegister.length() + 1.
        SpannableString textSpan = new SpannableString(warningNotRegister + ' ' + buyNow);

        int color_register = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);
        // The span covers only the buyNow part. For example, a 20-char warning plus a space and a
        // 7-char buyNow gives 28 chars, so the span is [21, 28). Both spans use 33 as their flags.
        textSpan.setSpan(new ForegroundColorSpan(color_register), warningNotRegister.length() + 1, textSpan.length(), 33);

        textSpan.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "widget");
                    throw null;
                }
                // requireActivity throws if the fragment is no longer attached when the span is
                // tapped.
                AppHelper.INSTANCE.openUrl(requireActivity(), "https://id.company.example/account/register");
            }
        }, warningNotRegister.length() + 1, textSpan.length(), 33);

        AppCompatTextView tvRegister = (AppCompatTextView) findCachedViewById(ViewIds.tvRegister);
        Intrinsics.checkExpressionValueIsNotNull(tvRegister, "tvRegister");
        tvRegister.setText(textSpan);

        AppCompatTextView tvRegister2 = (AppCompatTextView) findCachedViewById(ViewIds.tvRegister);
        Intrinsics.checkExpressionValueIsNotNull(tvRegister2, "tvRegister");
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it, onClick
        // never fires.
        tvRegister2.setMovementMethod(LinkMovementMethod.getInstance());
        AppCompatTextView tvRegister3 = (AppCompatTextView) findCachedViewById(ViewIds.tvRegister);
        Intrinsics.checkExpressionValueIsNotNull(tvRegister3, "tvRegister");
        // A color value of 0 has zero alpha, so no visible highlight is drawn behind the tapped
        // text.
        tvRegister3.setHighlightColor(0);
        AppCompatTextView tvLogin = (AppCompatTextView) findCachedViewById(ViewIds.tvLogin);
        Intrinsics.checkExpressionValueIsNotNull(tvLogin, "tvLogin");
        // A local Lambda subclass of arity 1 that captures this dialog through
        // TryScanLimitedDialog.this.
        final class LoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Dismisses before invoking onLoginClick, which is the reverse of the order
                    // ConfirmClickListener uses.
                    TryScanLimitedDialog.this.dismiss();
                    Function0<Unit> onLoginClick =  TryScanLimitedDialog.this.onLoginClick;
                    if (onLoginClick != null) {
                        onLoginClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }

            LoginClickListener() {
                super(1);
            }
        }
        ViewExtensions.onClick(tvLogin, new LoginClickListener());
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
        return R.layout.dialog_try_scan_limited;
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
