/*
 * Login screen: it checks the user name and password fields and sends them through LoginPresenter,
 * and it opens a two-factor screen when the presenter reports one. When no user name is cached,
 * onViewCreated starts one loader per provider name in providerNames. Each loader decodes its rows
 * into savedAccounts and marks its provider done in providerLoaded. showAccountChooser runs after
 * every answer and opens one deduplicated, sorted account dialog once all providers are done. It
 * also keeps a daily scan counter in the PREF_LANGUAGE_NAME preferences and shows the saved
 * language's flag and label.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import ui.account.option.AccountOptionDialog;
import auth.twofactor.TwoFactorFragment;
import app.navigation.AppHelper;
import app.ui.util.DateUtils;
import app.user.platform.UserPlatform;

import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.AccountLinkClickListener;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText;
import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;

public final class LoginFragment extends BaseFragment2 implements LoginContract {
    public HashMap _$_findViewCache;

    /**
     * Queries one provider's saved accounts through a CursorLoader and merges the decoded accounts
     * into savedAccounts. The caller passes a loader id that no other provider uses.
     */
    public final void loadProviderAccounts(final String providerName, int id) {
        // The provider is marked pending before its loader starts, so the chooser waits for this
        // provider's answer.
        providerLoaded.put(providerName, false);
        Bundle bundle = new Bundle();
        bundle.putString("keyProvider", providerName);
        androidx.loader.app.LoaderManager loaderManager = androidx.loader.app.LoaderManager.getInstance(this);
        androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> callbacks = new androidx.loader.app.LoaderManager.LoaderCallbacks() {
            @Override
            public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
                Cursor cursor = (Cursor) data;
                try {
                    if (cursor != null) {
                        cursor.moveToFirst();
                        // Rows are read first to last. A row that fails is logged by the inner
                        // catch and skipped, and the loop still moves on to the next row.
                        while (!cursor.isAfterLast()) {
                            try {
                                // A null value throws at length() and is caught below, so that row
                                // is skipped.
                                String string = cursor.getString(cursor.getColumnIndex("LoginAccount"));
                                if (string.length() > 0) {
                                    String json;
                                    if (string.length() != 0) {
                                        // The column holds Base64 text of UTF-8 JSON; decoding
                                        // uses the DEFAULT flags.
                                        byte[] decode = Base64.decode(string, 0);
                                        Charset forName = Charset.forName("UTF-8");
                                        json = new String(decode, forName);
                                    } else {
                                        json = "";
                                    }
                                    Object account;
                                    if (json.length() != 0) {
                                        try {
                                            r1.j.c.l gsonBuilder = new r1.j.c.l();
                                            gsonBuilder.j = true;
                                            // JSON that does not parse as a UserPlatform yields
                                            // null, and that row is dropped without being logged.
                                            account = gsonBuilder.a().a(json, UserPlatform.class);
                                        } catch (Exception e) {
                                            account = null;
                                        }
                                    } else {
                                        account = null;
                                    }
                                    UserPlatform userPlatform = (UserPlatform) account;
                                    if (userPlatform != null) {
                                        LoginFragment.this.savedAccounts.add(userPlatform);
                                    }
                                }
                            } catch (Exception e) {
                                AppHelper.INSTANCE.logException(e);
                            }
                            cursor.moveToNext();
                        }
                        // The provider is marked done only after all its rows are read, so the
                        // chooser sees this provider's accounts.
                        LoginFragment.this.providerLoaded.put(providerName, true);
                        LoginFragment.showAccountChooser(LoginFragment.this);
                    } else {
                        // A provider that is not installed answers null; it is done too, and
                        // when it answers last the chooser opens now.
                        LoginFragment.this.providerLoaded.put(providerName, true);
                        LoginFragment.showAccountChooser(LoginFragment.this);
                    }
                } catch (Exception e2) {
                    // If the cursor fails before the provider is marked, the provider stays
                    // pending and this answer cannot open the chooser.
                    AppHelper.INSTANCE.logException(e2);
                }
            }

            @Override
            public void onLoaderReset(androidx.loader.content.Loader loader) {
            }

            @Override
            public androidx.loader.content.Loader<Cursor> onCreateLoader(int i, Bundle args) {
                return new androidx.loader.content.CursorLoader(LoginFragment.this.getBaseActivity(),
                        Uri.parse("content://" + providerName + "/cte"), null, null, null, null);
            }
        };
        // A loader already held under this id is reused, with only its callbacks replaced.
        loaderManager.initLoader(id, null, callbacks);
    }

    /**
     * The chooser needs three things: at least one saved account, every provider in providerLoaded
     * reported true, and no dialog created yet. This runs after each provider result, so
     * only the last answer opens it.
     */
    public static final void showAccountChooser(LoginFragment loginFragment) {
        // With no saved accounts nothing opens, even after every provider has answered.
        if (!loginFragment.savedAccounts.isEmpty()) {
            boolean anyPending = false;
            for (Map.Entry<String, Boolean> entry : loginFragment.providerLoaded.entrySet()) {
                if (!entry.getValue()) {
                    anyPending = true;
                    break;
                }
            }
            // the chooser is shown only once every provider has answered
            if (!anyPending) {
                Fragment dialog = loginFragment.loadingDialog;
                // loadingDialog is set before the dialog is shown, so later calls find it set and
                // create no second dialog.
                if (dialog == null && (dialog == null || !dialog.isAdded())) {
                    AccountOptionDialog accountOptionDialog = new AccountOptionDialog();
                    accountOptionDialog.onAccountSelected = new LoginAction(loginFragment);
                    loginFragment.loadingDialog = accountOptionDialog;
                    ArrayList<UserPlatform> savedAccounts = loginFragment.savedAccounts;
                    ArrayList<UserPlatform> accounts = new ArrayList<>();
                    try {
                        for (UserPlatform account : savedAccounts) {
                            // skip accounts whose e-mail or mobile is already in the list
                            boolean duplicate = false;
                            for (UserPlatform added : accounts) {
                                String email = account != null ? account.email : null;
                                String addedEmail = added != null ? added.email : null;
                                if (email != null && email.length() != 0 && addedEmail != null
                                        && addedEmail.length() != 0 && StringsKt.equals(email, addedEmail, true)) {
                                    duplicate = true;
                                    break;
                                }
                                String mobile = account != null ? account.mobile : null;
                                String addedMobile = added != null ? added.mobile : null;
                                if (mobile != null && mobile.length() != 0 && addedMobile != null
                                        && addedMobile.length() != 0 && StringsKt.equals(mobile, addedMobile, true)) {
                                    duplicate = true;
                                    break;
                                }
                            }
                            if (!duplicate) {
                                accounts.add(account);
                            }
                        }
                        // If the sort or the duplicate scan throws, the error is logged. The
                        // dialog still shows the accounts gathered so far, in their current order.
                        CollectionsKt.sortWith(accounts, new LoginUserComparator());
                    } catch (Exception e) {
                        AppHelper.INSTANCE.logException(e);
                    }
                    // The dialog's list is replaced, not appended to.
                    accountOptionDialog.accounts.clear();
                    accountOptionDialog.accounts.addAll(accounts);
                    accountOptionDialog.show(loginFragment.getChildFragmentManager(), null);
                }
            }
        }
    }

    /**
     * z decides whether a failure is explained. The empty field is marked invalid either way, but
     * only when z is true is a hint shown and focus moved to that field. The user name is checked
     * first, so an empty password is not flagged until a user name is entered.
     */
    public static final void validateAndLogin(LoginFragment loginFragment, boolean z) {
        if (((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtUserName)).getText().length() == 0) {
            ((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtUserName)).setValidationState(false);
            if (z) {
                String string = loginFragment.getString(R.string.input_username);
                t1.a.p.h.d_2.a(loginFragment, string, 0, 2, null);
                AppHelper appHelper = AppHelper.INSTANCE;
                BaseActivity baseActivity = loginFragment.getBaseActivity();
                AppCompatEditText editText = ((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtUserName)).getEditText();
                appHelper.postFocusEditText(baseActivity, editText);
            }
        } else if (((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtPassword)).getText().length() == 0) {
            ((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtPassword)).setValidationState(false);
            if (z) {
                String string2 = loginFragment.getString(R.string.input_password);
                t1.a.p.h.d_2.a(loginFragment, string2, 0, 2, null);
                AppHelper appHelper2 = AppHelper.INSTANCE;
                BaseActivity baseActivity2 = loginFragment.getBaseActivity();
                AppCompatEditText editText2 = ((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtPassword)).getEditText();
                appHelper2.postFocusEditText(baseActivity2, editText2);
            }
        } else {
            // Both fields are non-empty here. The keyboard is hidden, then the texts are sent as
            // typed.
            AppHelper.INSTANCE.hideKeyboard(loginFragment.getBaseActivity());
            ((LoginPresenter) loginFragment.getPresenter()).login(new LoginParam(((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtUserName)).getText(), ((ValidationEditText) loginFragment._$_findCachedViewById(R.id.edtPassword)).getText()));
        }
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Looks up each view once and keeps it in _$_findViewCache. Before the fragment has a view it
     * returns null and caches nothing. A lookup that finds nothing is stored as null, and the next
     * call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setLoginCallback(MisaIdResponse<LoginMisaIdResponse> aVar) {
        // The cache is written again from the current field text, after LoginCallback has already
        // written the name from the request.
        String text = ((ValidationEditText) _$_findCachedViewById(R.id.edtUserName)).getText();
        if (text == null || text.length() == 0) {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            sharedPreferences.edit().remove("CACHE_USERNAME").commit();
        } else {
            AppPreferences.Companion.putString("CACHE_USERNAME", text);
        }
        hideLoading();
        BaseActivity baseActivity = getBaseActivity();
        TwoFactorFragment twoFactorFragment = new TwoFactorFragment();
        twoFactorFragment.setWrapperData(aVar);
        // The two-factor screen is added through the base activity and receives the whole
        // response.
        BaseActivity.addFragment$default(baseActivity, twoFactorFragment, false, 0, null, 14, null);
    }

    @Override
    public void showLoginForm() {
        // Opens the main activity through AppHelper.
        AppHelper.INSTANCE.openMainActivity(getBaseActivity());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops it from returning views of the old
        // hierarchy once the view is recreated.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // scanLimit is reloaded from the stored counter on every resume. A reset written in
        // onViewCreated earlier in the lifecycle is therefore picked up. A missing context or an
        // unreadable value leaves 0.
        Context context = getBaseActivity();
        int limitScan = 0;
        try {
            SharedPreferences sharedPreferences;
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
            } else {
                sharedPreferences = null;
            }
            if (sharedPreferences != null) {
                limitScan = sharedPreferences.getInt("CACHE_LIMIT_SCAN", 0);
            }
        } catch (Exception e) {
            // an unreadable value leaves the limit at 0
        }
        this.scanLimit = limitScan;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = getBaseActivity();
        int i = 0;
        boolean isCurrentDate;
        try {
            SharedPreferences sharedPreferences;
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
            } else {
                sharedPreferences = null;
            }
            String cacheDate;
            if (sharedPreferences != null) {
                cacheDate = sharedPreferences.getString("CACHE_LIMIT_SCAN_DATE", "");
            } else {
                cacheDate = null;
            }
            // The stored date and today's date are both yyyyMMdd strings compared as integers. A
            // missing, empty or non-numeric stored value counts as a different day.
            if (cacheDate != null && cacheDate.length() != 0) {
                int parseInt = Integer.parseInt(cacheDate);
                String today = DateUtils.formatDate(Calendar.getInstance(), "yyyyMMdd");
                isCurrentDate = today != null && parseInt == Integer.parseInt(today);
            } else {
                isCurrentDate = false;
            }
        } catch (Exception e) {
            isCurrentDate = false;
        }
        // a new day resets the scan counter
        if (!isCurrentDate) {
            // Today's date and a zero counter are written with apply. Later views on the same day
            // then find a matching date and keep the counter.
            Context context1 = getBaseActivity();
            SharedPreferences sharedPreferences;
            if (context1 != null) {
                sharedPreferences = context1.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
            } else {
                sharedPreferences = null;
            }
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.putString("CACHE_LIMIT_SCAN_DATE",
                            DateUtils.formatDate(Calendar.getInstance(), "yyyyMMdd"));
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
            Context context2 = getBaseActivity();
            SharedPreferences sharedPreferences1;
            if (context2 != null) {
                sharedPreferences1 = context2.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
            } else {
                sharedPreferences1 = null;
            }
            if (sharedPreferences1 != null) {
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.putInt("CACHE_LIMIT_SCAN", 0);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.tvRegister);
        t1.a.p.h.d_2.a(appCompatTextView, new AccountLinkClickListener(0, this));
        SharedPreferences prefsShared = AppPreferences.prefsShared;
        CharSequence string = prefsShared.getString("CACHE_USERNAME", null);
        // Provider accounts are offered only when no user name is cached. Otherwise the cached
        // name is filled in and no loader starts.
        if (string == null || string.length() == 0) {
            try {
                // Each provider's list index is its loader id, so no two loaders share an id. An
                // exception part way through is logged, and the remaining providers are not
                // started.
                int size = this.providerNames.size();
                while (i < size) {
                    String str2 = this.providerNames.get(i);
                    loadProviderAccounts(str2, i);
                    i++;
                }
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        } else {
            // The field's own text watcher is removed while the cached name is set and then added
            // back, so restoring the name does not trigger it.
            ValidationEditText validationEditText = (ValidationEditText) _$_findCachedViewById(R.id.edtUserName);
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            String string2 = sharedPreferences.getString("CACHE_USERNAME", null);
            ((AppCompatEditText) validationEditText.findCachedViewById(R.id.etValidationEditText)).removeTextChangedListener(validationEditText.textWatcher);
            ((AppCompatEditText) validationEditText.findCachedViewById(R.id.etValidationEditText))
                    .setText((string2 == null || string2.length() == 0) ? "" : string2);
            ((AppCompatEditText) validationEditText.findCachedViewById(R.id.etValidationEditText)).addTextChangedListener(validationEditText.textWatcher);
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(R.id.tvLogin);
        // AccountLinkClickListener is told which link it serves by its first argument: 0 for
        // tvRegister, 1 here and 2 for tvForgotPassword.
        t1.a.p.h.d_2.a(appCompatTextView2, new AccountLinkClickListener(1, this));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(R.id.tvTryScan);
        t1.a.p.h.d_2.a(appCompatTextView3, new CameraPermissionClickAction(this));
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.lnLocale);
        t1.a.p.h.d_2.a(linearLayout, new ShowDialogAction(this));
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) _$_findCachedViewById(R.id.tvForgotPassword);
        t1.a.p.h.d_2.a(appCompatTextView4, new AccountLinkClickListener(2, this));
        ((ValidationEditText) _$_findCachedViewById(R.id.edtPassword)).getEditText().setOnEditorActionListener(new LoginEditorActionListener(this));
        // Only en, ko, vi and zh set a flag and label. Each hashCode branch is confirmed with
        // equals, because different strings can share a hash. Any other language returns early and
        // keeps the layout's defaults; this is the last step, so nothing else is skipped.
        String savedLanguage = AppHelper.INSTANCE.getSavedLanguage(getBaseActivity());
        int hashCode = savedLanguage.hashCode();
        TextView localeView;
        int localeText;
        if (hashCode != 3241) {
            if (hashCode != 3428) {
                if (hashCode != 3763) {
                    if (hashCode != 3886 || !savedLanguage.equals("zh")) {
                        return;
                    }
                    ((AppCompatImageView) _$_findCachedViewById(R.id.ivLocaleFlag)).setImageResource(R.drawable.ic_chinese);
                    localeView = (AppCompatTextView) _$_findCachedViewById(R.id.tvLocale);
                    localeText = R.string.localize_chinese;
                } else {
                    if (!savedLanguage.equals("vi")) {
                        return;
                    }
                    ((AppCompatImageView) _$_findCachedViewById(R.id.ivLocaleFlag)).setImageResource(R.drawable.ic_vie);
                    localeView = (AppCompatTextView) _$_findCachedViewById(R.id.tvLocale);
                    localeText = R.string.localize_vie;
                }
            } else {
                if (!savedLanguage.equals("ko")) {
                    return;
                }
                ((AppCompatImageView) _$_findCachedViewById(R.id.ivLocaleFlag)).setImageResource(R.drawable.ic_korean_flag);
                localeView = (AppCompatTextView) _$_findCachedViewById(R.id.tvLocale);
                localeText = R.string.localize_korean;
            }
        } else {
            if (!savedLanguage.equals("en")) {
                return;
            }
            ((AppCompatImageView) _$_findCachedViewById(R.id.ivLocaleFlag)).setImageResource(R.drawable.ic_eng);
            localeView = (AppCompatTextView) _$_findCachedViewById(R.id.tvLocale);
            localeText = R.string.localize_eng;
        }
        localeView.setText(getString(localeText));
    }

    /**
     * Maps each provider name to whether its loader has answered. false is stored when a load
     * starts, and true when a cursor or null arrives.
     */
    public final HashMap<String, Boolean> providerLoaded = new HashMap<>();
    /**
     * Provider authorities, queried in this order; each one's index is also its loader id.
     */
    public final ArrayList<String> providerNames = t1.a.p.h.d_2.a(new String[]{"com.misa.amis.platform.SharedProvider",
            "com.misa.amis.tms.SharedProvider", "com.misa.amis.recruitment.SharedProvider",
            "com.misa.amis.roombooking.SharedProvider", "vn.com.cyretro.amisdebt.SharedProvider"});
    /**
     * Accounts from all providers in arrival order, possibly duplicated. Duplicates are removed
     * only when the chooser is built.
     */
    public final ArrayList<UserPlatform> savedAccounts = new ArrayList<>();
    /**
     * The chooser once created; while it is non-null, showAccountChooser opens nothing more.
     */
    public AccountOptionDialog loadingDialog;
    /**
     * Scan count as read from preferences in onResume; it is reset to 0 on a new day.
     */
    public int scanLimit;
}
