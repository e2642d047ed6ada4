/*
 * A bottom dialog that lists three verification methods: phone, email and an authenticator app.
 * onViewCreated hides or shows the app row based on loginInfo. It resets all three radio icons and
 * then checks the one for verificationType. It fills the phone and email rows with masked values
 * from loginInfo's user. Finally it attaches a ContactMethodClick2 to each row with indices 0, 1
 * and 2. Set loginInfo and verificationType before the view is created, because onViewCreated is
 * the only place they are read.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.model.enums.ContactMethod;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;

import java.util.HashMap;

import app.auth.session.BaseBottomDialog2;
import app.common.ViewIds;
import t1.a.p.h.ViewExtensions;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContactMethodClick2;

import vn.com.cyretro.smemobile.R;

public final class TryAnotherWayDialog extends BaseBottomDialog2 {

    public Function1<? super ContactMethod, Unit> onMethodSelected;
    /**
     * Supplies hasAuthenticator and the user's phone and email. When it is null, the app row is
     * hidden and null is passed to both mask helpers.
     */
    public  LoginMisaIdResponse loginInfo;
    /**
     * The method whose icon starts checked; null leaves all three unchecked.
     */
    public ContactMethod verificationType;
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

        // areEqual against true is null-safe. The app row shows only when loginInfo is set and
        // hasAuthenticator is exactly true; null or false hides it.
        if (Intrinsics.areEqual(this.loginInfo != null ? this.loginInfo.hasAuthenticator : null, true)) {
            LinearLayout lnWithApp = (LinearLayout) findCachedViewById(ViewIds.lnWithApp);
            Intrinsics.checkExpressionValueIsNotNull(lnWithApp, "lnWithApp");
            ViewExtensions.show(lnWithApp);
        } else {
            LinearLayout lnWithApp2 = (LinearLayout) findCachedViewById(ViewIds.lnWithApp);
            Intrinsics.checkExpressionValueIsNotNull(lnWithApp2, "lnWithApp");
            ViewExtensions.hide(lnWithApp2);
        }

        ((AppCompatImageView) findCachedViewById(ViewIds.ivWithPhone)).setImageResource(R.drawable.ic_radio_check_none);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivWithEmail)).setImageResource(R.drawable.ic_radio_check_none);
        ((AppCompatImageView) findCachedViewById(ViewIds.ivWithApp)).setImageResource(R.drawable.ic_radio_check_none);
        ContactMethod verifyType = this.verificationType;
        if (verifyType != null) {
            // Dispatches on the enum's declaration position: ordinal 0 checks the phone icon, 1
            // the email icon and 2 the app icon. Any other ordinal leaves all three unchecked.
            switch (verifyType.ordinal()) {
                case 0:
                    AppCompatImageView ivWithPhone = (AppCompatImageView) findCachedViewById(ViewIds.ivWithPhone);
                    ivWithPhone.setImageResource(R.drawable.ic_radio_checked);
                    break;
                case 1:
                    AppCompatImageView ivWithEmail = (AppCompatImageView) findCachedViewById(ViewIds.ivWithEmail);
                    ivWithEmail.setImageResource(R.drawable.ic_radio_checked);
                    break;
                case 2:
                    AppCompatImageView ivWithApp = (AppCompatImageView) findCachedViewById(ViewIds.ivWithApp);
                    ivWithApp.setImageResource(R.drawable.ic_radio_checked);
                    break;
            }
        }
        AppCompatTextView tvWithPhone = (AppCompatTextView) findCachedViewById(ViewIds.tvWithPhone);
        Intrinsics.checkExpressionValueIsNotNull(tvWithPhone, "tvWithPhone");
        Object[] arrayOfObjects = new Object[1];
        AppHelper applogic = AppHelper.INSTANCE;
        // A null loginInfo or user passes null to maskAllButLast3. The result fills the one
        // format argument of receive_verification_phone.
        arrayOfObjects[0] = applogic.maskAllButLast3((loginInfo != null && (loginInfo.user != null)) ?  loginInfo.user.phoneNumber : null);
        // The masked phone fills the string's one format argument, and the result is passed
        // through p1.a.a.a.a.a with 0 before display.
        String phoneStr = getString(R.string.receive_verification_phone, arrayOfObjects);
        CharSequence text = p1.a.a.a.a.a(phoneStr, 0);
        tvWithPhone.setText(text);
        TextView tvWithEmail = (AppCompatTextView) findCachedViewById(ViewIds.tvWithEmail);
        Intrinsics.checkExpressionValueIsNotNull(tvWithEmail, "tvWithEmail");
        Object[] arrayOfObjects2 = new Object[1];
        AppHelper applogic2 = AppHelper.INSTANCE;
        // As for the phone row: a null loginInfo or user passes null to maskEmail.
        arrayOfObjects2[0] =applogic2.maskEmail((loginInfo != null && (loginInfo.user != null)) ?  loginInfo.user.email : null);
        String emailb =  getString(R.string.receive_verification_email, arrayOfObjects2);
        CharSequence text2 = p1.a.a.a.a.a(emailb, 0);
        tvWithEmail.setText(text2);

        TextView tvWithApp = (AppCompatTextView) findCachedViewById(ViewIds.tvWithApp);
        Intrinsics.checkExpressionValueIsNotNull(tvWithApp, "tvWithApp");
        // Unlike the phone and email rows, the app row's string takes no format arguments.
        String appstr =  getString(R.string.receiver_verification_authen_app);
        CharSequence text4 = p1.a.a.a.a.a(appstr, 0) ;
        tvWithApp.setText(text4);
        LinearLayout lnWithPhone = (LinearLayout) findCachedViewById(ViewIds.lnWithPhone);
        Intrinsics.checkExpressionValueIsNotNull(lnWithPhone, "lnWithPhone");
        // Each row gets a ContactMethodClick2 with this dialog and its own index, in the same
        // phone, email, app order as the icon ordinals above.
        ViewExtensions.onClick(lnWithPhone, new ContactMethodClick2(0, this));
        LinearLayout lnWithEmail = (LinearLayout) findCachedViewById(ViewIds.lnWithEmail);
        Intrinsics.checkExpressionValueIsNotNull(lnWithEmail, "lnWithEmail");
        ViewExtensions.onClick(lnWithEmail, new ContactMethodClick2(1, this));
        LinearLayout lnWithApp3 = (LinearLayout) findCachedViewById(ViewIds.lnWithApp);
        Intrinsics.checkExpressionValueIsNotNull(lnWithApp3, "lnWithApp");
        // The listener is attached whether or not the app row was hidden earlier in this method.
        ViewExtensions.onClick(lnWithApp3, new ContactMethodClick2(2, this));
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
        return R.layout.dialog_login_try_another_way;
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
