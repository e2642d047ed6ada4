/*
 * Provides the shared behavior of the app's screens: theme selection, fragment replace and add
 * through the ScreenNavigator, toasts, a loading dialog, system bar styling, delayed Rx actions,
 * runtime permission requests and a stale-database warning popup. onCreate applies the dark or
 * light theme before super.onCreate, sets the subclass layout, then creates the navigator,
 * RxPermissions and status bar view that later methods read; getNavigator, the fragment helpers
 * and permission requests throw while those are unset. Delayed subscriptions go into a
 * CompositeDisposable that onDestroy disposes along with the dialog, popup, EventBus registration
 * and navigator references. onStart and onStop add and remove the activity in the application-wide
 * eventQueue, which onStart reads to decide whether to check the database's last sync time.
 */
package d.a.a.a.f.base;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.navigation.AppHelper;
import app.navigation.ScreenNavigator;
import app.model.enums.MessageStatus;
import app.dto.response.DatabaseInfoResponse;
import app.auth.session.BaseView2;
import app.mobile.common.core.ui.popup.BasePopupWindow;
import app.user.platform.DateUtils;
import app.chart.CustomToast;
import app.chart.WarningPopup;
import app.inventory.filter.CustomProgressDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.ScanActivity;
import vn.com.cyretro.smemobile.screen.SplashActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView2    {

    /**
     * The toast last shown by showToast; it is cancelled before the next one is created, so a new
     * message replaces the previous one instead of waiting behind it.
     */
    public CustomToast currentToast;

    /**
     * Set in onCreate; getNavigator, the fragment helpers and onDestroy throw
     * UninitializedPropertyAccessException while it is null.
     */
    public ScreenNavigator navigator;

    /**
     * Created lazily by showLoading and then reused; hideLoading only dismisses it and does not
     * reset it to null.
     */
    public CustomProgressDialog progressDialog;

    /**
     * Holds the subscriptions made by subscribeWithDelay; onDestroy disposes it, and by RxJava's
     * rules anything added after that is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * onCreate reads this through isPermissionCheckEnabled to decide whether the root view gets
     * the touch-to-hide-keyboard handler.
     */
    public boolean checkPermissions = true;

    /**
     * When set, the next posted database check clears it and returns without showing anything, so
     * exactly one check is skipped.
     */
    public boolean skipNextUpdateCheck;

    /**
     * The stale-database popup, if any; each new warning dismisses and replaces it, and onDestroy
     * dismisses it.
     */
    public WarningPopup warningPopup;

    /**
     * Created in onCreate; a permission request that runs while it is null throws
     * UninitializedPropertyAccessException.
     */
    public RxPermissions rxPermissions;

    /**
     * Comes from createStatusBarView in onCreate; applyWindowStyle sets its height to the status
     * bar height or to zero.
     */
    public View statusBarView;

    @Override
    public void onCreate(Bundle bundle) {
        Resources.Theme theme = getTheme();
        MisaApplication.Companion companion = MisaApplication.Companion;
        // The theme is applied before super.onCreate and setContentView so the views inflated from
        // the layout pick up the dark or light style.
        theme.applyStyle(MisaApplication.isDarkMode ? R.style.AppTheme_DarkMode : R.style.AppTheme_LightMode, true);
        super.onCreate(bundle);
        try {
            // Any exception in this block is only logged and the later assignments are skipped,
            // leaving navigator, rxPermissions or statusBarView null.
            setContentView(getLayoutId());
            this.navigator = new ScreenNavigator(this);
            this.rxPermissions = new RxPermissions(this);
            // Called after setContentView so a subclass can return a view from the inflated
            // layout.
            this.statusBarView = this.createStatusBarView();
            try {
                // This inner try has its own handler, so a failure in the keyboard setup is logged
                // and the analytics call below still runs.
                if (this.isPermissionCheckEnabled()) {
                    View findViewById = this.findViewById(android.R.id.content);
                    if (findViewById != null) {
                        View rootView = findViewById.getRootView();
                        if (rootView != null) {
                            AppHelper.INSTANCE.setTouchToHideKeyboard(this, rootView, null);
                        }
                    }
                }
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
            AppHelper.INSTANCE.sendAnalyticsView((Context) this, (String) null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Kotlin default-argument form of subscribeWithDelay: bit 1 of i2 defaults the delay to 100,
     * bit 2 the unit to milliseconds, and obj must be null. For example requestPermissions passes
     * mask 3, so its 0 and null become 100 milliseconds.
     */
    public static io.reactivex.disposables.Disposable subscribeWithDelay$default(final BaseActivity baseActivity, long j, TimeUnit timeUnit, kotlin.jvm.functions.Function0 aVar, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeWithDelay");
        }
        if ((i2 & 1) != 0) {
            j = 100;
        }
        if ((i2 & 2) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        // A null unit or action throws a NullPointerException through Intrinsics that names the
        // parameter.
        if (timeUnit == null) {
            Intrinsics.checkNotNullParameter(null, "timeUnit");
            throw null;
        } else if (aVar == null) {
            Intrinsics.checkNotNullParameter(null, "consumer");
            throw null;
        } else {
            io.reactivex.disposables.Disposable subscription = AppHelper.INSTANCE.delayAction(j, timeUnit, aVar);
            // Kept in disposables, which onDestroy disposes.
            baseActivity.disposables.add(subscription);
            return subscription;
        }
    }

    public abstract View createStatusBarView();

    /**
     * Subclasses may override this to turn the keyboard-hiding setup on or off regardless of the
     * field.
     */
    public boolean isPermissionCheckEnabled() {
        return this.checkPermissions;
    }

    /**
     * Kotlin default-argument form of replaceFragment: mask bit 2 forces the back stack, bit 4
     * sets transition 1, bit 8 uses the fragment's class name as the tag, and obj must be null.
     * replaceFragment passes mask 8, so only the tag is defaulted: a fragment of class a.b.C gets
     * the tag "a.b.C".
     */
    public static void replaceFragment$default(BaseActivity baseActivity, Fragment fragment, boolean z, int i2, String str, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceFragment");
        }
        if ((i3 & 2) != 0) {
            z = true;
        }
        int i4 = (i3 & 4) != 0 ? 1 : i2;
        if ((i3 & 8) != 0) {
            // The tag default reads the fragment before the null check below, so a null fragment
            // with bit 8 set fails here with a plain NullPointerException.
            String name = fragment.getClass().getName();
            Intrinsics.checkNotNullExpressionValue((Object) name, "fragment.javaClass.name");
            str = name;
        }
        androidx.fragment.app.FragmentManager fragmentManager = null;
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(null, "tag");
            throw null;
        } else if (baseActivity.getFragmentContainerId() > 0) {
            ScreenNavigator screenNavigator = baseActivity.navigator;
            if (screenNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int t = baseActivity.getFragmentContainerId();
            Fragment currentFragment = screenNavigator.getCurrentFragment();
            androidx.fragment.app.FragmentManager childFragmentManager;
            // The current fragment's child manager is preferred, which nests the new fragment
            // inside the current one; otherwise the activity's support manager is used, and with
            // neither nothing is committed.
            if (currentFragment != null && (childFragmentManager = currentFragment.getChildFragmentManager()) != null) {
                fragmentManager = childFragmentManager;
            } else {
                androidx.fragment.app.FragmentActivity activity = screenNavigator.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
            }
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                screenNavigator.applyTransition(transaction, i4);
                screenNavigator.prepareReplace();
                if (t == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.replace(t, fragment, str);
                // The back-stack entry is always named by the class name, even when a custom tag
                // was passed.
                if (z) {
                    String name = fragment.getClass().getName();
                    transaction.addToBackStack(name);
                }
                // commit runs the transaction later on the main thread and, per AndroidX, throws
                // IllegalStateException if the activity's state has already been saved.
                transaction.commit();
            }
        }
    }

    /**
     * Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS: with a resource id the window draws
     * the bar backgrounds using that drawable, with null the flag is cleared. In both cases the
     * status bar color is then set to 0, fully transparent.
     */
    public final void setWindowBackground(Integer num) {
        if (num != null) {
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setBackgroundDrawableResource(num.intValue());
        } else {
            getWindow().clearFlags(Integer.MIN_VALUE);
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue((Object) window, "window");
        window.setStatusBarColor(0);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was created yet; an exception from dismiss is logged rather
        // than thrown.
        try {
            if (this.progressDialog != null) {
                ProgressDialog progressDialog2 = this.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once with an empty message and made cancelable; later calls just
            // show the same instance again.
            if (this.progressDialog == null) {
                AppHelper appHelper = AppHelper.INSTANCE;
                this.progressDialog = new CustomProgressDialog(this, "", true, null);
                CustomProgressDialog customProgressDialog = this.progressDialog;
                if (customProgressDialog != null) {
                    customProgressDialog.setCancelable(true);
                }
            }
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.show();
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels delayed actions still pending, such as queued permission requests, so
        // they do not run on the destroyed activity.
        this.disposables.dispose();
        hideLoading();
        WarningPopup shownPopup = this.warningPopup;
        if (shownPopup != null) {
            shownPopup.dismiss();
        }
        // Checked first so activities that never registered with EventBus are skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ScreenNavigator screenNavigator = this.navigator;
        // If onCreate failed before the navigator was set, this throws after the earlier cleanup
        // has already run.
        if (screenNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        WeakReference<BaseActivity> activityRef = screenNavigator.activityRef;
        if (activityRef != null) {
            activityRef.clear();
        }
        WeakReference<Fragment> fragmentRef = screenNavigator.fragmentRef;
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
        // Clearing and dropping both weak references keeps the navigator from reaching this
        // activity or its fragment after destruction.
        screenNavigator.activityRef = null;
        screenNavigator.fragmentRef = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Splash and scan screens never run the check. Others run it when no activity is started
        // or the oldest started one is the splash: with queue [Splash], the next screen checks;
        // once splash stops and the queue is [Main], opening another screen does not check, but
        // returning from background to an empty queue does.
        if (!(this instanceof SplashActivity) && !(this instanceof ScanActivity)) {
            MisaApplication.Companion companion = MisaApplication.Companion;
            if (MisaApplication.eventQueue.size() == 0) {
                showDatabaseWarning();
            } else {
                MisaApplication.Companion companion2 = MisaApplication.Companion;
                if (MisaApplication.eventQueue.get(0) instanceof SplashActivity) {
                    showDatabaseWarning();
                }
            }
        }
        MisaApplication.Companion companion3 = MisaApplication.Companion;
        // Added after the check, so the size and head tests above see only other started
        // activities.
        MisaApplication.eventQueue.add(this);
    }

    @Override
    public void onStop() {
        MisaApplication.Companion companion = MisaApplication.Companion;
        // Removed before super.onStop; once every screen has stopped the queue is empty, so the
        // next onStart runs the database check.
        MisaApplication.eventQueue.remove(this);
        super.onStop();
    }

    @Override
    public void showSuccessMessage(CharSequence charSequence, int i2) {
        // A null message throws a NullPointerException naming the parameter, whereas showToast,
        // showWarning and showError below simply ignore null.
        if (charSequence != null) {
            showToast(charSequence, MessageStatus.SUCCESS, i2);
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void showWarningMessage(CharSequence charSequence, int i2) {
        if (charSequence != null) {
            showToast(charSequence, MessageStatus.WARNING, i2);
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void showErrorMessage(CharSequence charSequence, int i2) {
        if (charSequence != null) {
            showToast(charSequence, MessageStatus.ERROR, i2);
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    @Override
    public void showContent() {
        // Only hides the loading dialog; it does not change any view.
        hideLoading();
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        if (message != null) {
            showToast(message, MessageStatus.SUCCESS, duration);
        }
    }

    @Override
    public void showWarning(CharSequence message, int duration) {
        if (message != null) {
            showToast(message, MessageStatus.WARNING, duration);
        }
    }

    @Override
    public void showError(CharSequence message, int duration) {
        // The loading dialog is hidden even when the message is null and no toast is shown.
        hideLoading();
        if (message != null) {
            showToast(message, MessageStatus.ERROR, duration);
        }
    }

    public final void showToast(CharSequence charSequence, MessageStatus messageStatus, int i2) {
        // Any exception from cancelling or showing is printed, not thrown, so callers cannot tell
        // whether the toast appeared.
        try {
            if (this.currentToast != null) {
                Toast toast = this.currentToast;
                if (toast != null) {
                    toast.cancel();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            this.currentToast = new CustomToast(this, charSequence, messageStatus, i2);
            CustomToast customToast = this.currentToast;
            if (customToast != null) {
                customToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses can override this to use another container; the fragment helpers treat zero or
     * less as no container.
     */
    public int getFragmentContainerId() {
        return getContainerId();
    }

    /** The id of the view that hosts the activity's fragments; 0 for none. */
    public abstract int getContainerId();

    /** The layout set as the activity's content view. */
    public abstract int getLayoutId();

    /** Replaces the container's fragment; the tag is the fragment's class name. */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, int transition) {
        // Mask 8 defaults only the tag; addToBackStack and the transition are used as passed.
        replaceFragment$default(this, fragment, addToBackStack, transition, null, 8, null);
    }

    /** Adds the fragment over the container's; the tag is the fragment's class name. */
    public void addFragment(Fragment fragment, boolean addToBackStack, int transition) {
        // Mask 8 defaults only the tag, as for replaceFragment.
        addFragment$default(this, fragment, addToBackStack, transition, null, 8, null);
    }

    /** Adds the fragment over the container's, on the back stack, sliding in from the right. */
    public void addFragment(Fragment fragment) {
        addFragment(fragment, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        // Transition 1 is the same value the mask-4 default picks.
        addFragment(fragment, addToBackStack, 1);
    }

    /** Default-argument form of addFragment (see addFragment$default for the mask bits). */
    public static void addFragment(BaseActivity baseActivity, Fragment fragment, boolean z, int i2, String str, int i3, Object obj) {
        addFragment$default(baseActivity, fragment, z, i2, str, i3, obj);
    }

    /** Default-argument form of addFragment (see addFragment$default for the mask bits). */
    public static void addFragmentWithDefaults(BaseActivity baseActivity, Fragment fragment, boolean z, int i2, String str, int i3, Object obj) {
        addFragment$default(baseActivity, fragment, z, i2, str, i3, obj);
    }

    /** Default-argument form of subscribeWithDelay (see subscribeWithDelay$default). */
    public static io.reactivex.disposables.Disposable subscribeWithDelay(BaseActivity baseActivity, long j, TimeUnit timeUnit, kotlin.jvm.functions.Function0 aVar, int i2, Object obj) {
        return subscribeWithDelay$default(baseActivity, j, timeUnit, aVar, i2, obj);
    }

    /**
     * The status and navigation bar style: light bars with dark icons unless dark is set, and
     * the content drawn under the status bar when translucent is set.
     */
    public final void setStatusBarStyle(boolean dark, boolean translucent) {
        applyWindowStyle(dark, translucent);
    }

    /** The window background behind the transparent status bar; null clears it. */
    public final void changeSystemBarColor(Integer background) {
        setWindowBackground(background);
    }

    /**
     * Keyed by view id; only non-null lookups are stored.
     */
    private final java.util.HashMap<Integer, View> viewCache = new java.util.HashMap<>();

    /** The view with this id in the content view, looked up once per view. */
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A missing view is not cached, so an id with no view is looked up again on every
            // call.
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void attachBaseContext(Context context) {
        // applyLocale runs with the incoming context before super.attachBaseContext, which sets
        // the base context the activity's resources come from.
        AppHelper.INSTANCE.applyLocale(context);
        super.attachBaseContext(context);
    }

    /**
     * Throws UninitializedPropertyAccessException when onCreate has not set the navigator.
     */
    public final ScreenNavigator getNavigator() {
        ScreenNavigator screenNavigator = this.navigator;
        if (screenNavigator != null) {
            return screenNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * Deferred body of requestPermissions, run by the delayed action: it asks rxPermissions for
     * each stored permission and passes every result to a PermissionConsumer, which calls
     * allowConsumer or noAllowConsumer.
     */
    final class PermissionRequest extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        public final kotlin.jvm.functions.Function0<kotlin.Unit> allowConsumer;

        public final kotlin.jvm.functions.Function0<kotlin.Unit> noAllowConsumer;

        public final String[] permissions;

        PermissionRequest(kotlin.jvm.functions.Function0<kotlin.Unit> aVar, kotlin.jvm.functions.Function0<kotlin.Unit> aVar2, String[] strArr) {
            super(0);
            this.allowConsumer = aVar;
            this.noAllowConsumer = aVar2;
            this.permissions = strArr;
        }

        @Override // kotlin.jvm.functions.Function0
        public kotlin.Unit invoke() {
            RxPermissions b2 = BaseActivity.this.rxPermissions;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                throw null;
            } else {
                String[] strArr = this.permissions;
                // Arrays.copyOf hands requestEach a fresh array rather than the stored one.
                String[] copy = Arrays.copyOf(strArr, strArr.length);
                // requestEach emits one result per permission, so the callbacks can run several
                // times: with two permissions where only the first is granted, allowConsumer runs
                // once and noAllowConsumer once. Results are delivered on the main thread.
                b2.requestEach(copy).observeOn(AndroidSchedulers.mainThread()).subscribe(new PermissionConsumer(this));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Null callbacks or a null array throw at once; otherwise the request is scheduled with mask
     * 3, that is after 100 milliseconds, and is cancelled if the activity is destroyed first.
     */
    public final void requestPermissions(kotlin.jvm.functions.Function0<kotlin.Unit> aVar, kotlin.jvm.functions.Function0<kotlin.Unit> aVar2, final String... strArr) {
        if (aVar == null) {
            Intrinsics.checkNotNullParameter(null, "allowConsumer");
            throw null;
        } else if (aVar2 == null) {
            Intrinsics.checkNotNullParameter(null, "noAllowConsumer");
            throw null;
        } else if (strArr != null) {
            subscribeWithDelay$default(this, 0, null, new PermissionRequest(aVar, aVar2, strArr), 3, null);
        } else {
            Intrinsics.checkNotNullParameter(null, "permissions");
            throw null;
        }
    }

    /**
     * Styles the system bars in two steps, each logging rather than throwing on failure: first
     * colors and icon contrast from z (dark), then whether content is drawn under the status bar
     * from z2 (translucent). It reads statusBarView, so it is meant to run after onCreate.
     */
    public final void applyWindowStyle(boolean z, boolean z2) {
        AppHelper appHelper = AppHelper.INSTANCE;
        View view = this.statusBarView;
        try {
            if (z) {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue((Object) window, "activity.window");
                // -16777216 is 0xFF000000, opaque black, used for the navigation bar in both
                // branches.
                window.setNavigationBarColor(-16777216);
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window2 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window2, "activity.window");
                    View decorView = window2.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView, "activity.window.decorView");
                    // 256 is SYSTEM_UI_FLAG_LAYOUT_STABLE alone, without the light-status-bar
                    // flag, so the icons stay light on the black status bar.
                    decorView.setSystemUiVisibility(256);
                    Window window3 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window3, "activity.window");
                    window3.setStatusBarColor(-16777216);
                } else {
                    // Below API 23, which introduced the light status bar flag, both branches call
                    // setStatusBarLight(true) and give statusBarView the status bar height.
                    appHelper.setStatusBarLight(this, true);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = appHelper.getStatusBarHeight(this);
                        }
                    }
                }
            } else {
                Window window4 = getWindow();
                Intrinsics.checkNotNullExpressionValue((Object) window4, "activity.window");
                window4.setNavigationBarColor(-16777216);
                if (Build.VERSION.SDK_INT >= 23) {
                    Window window5 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window5, "activity.window");
                    View decorView2 = window5.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView2, "activity.window.decorView");
                    // 8448 is 256 plus 8192 (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), giving dark icons
                    // on the white (-1) status bar.
                    decorView2.setSystemUiVisibility(8448);
                    Window window6 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window6, "activity.window");
                    window6.setStatusBarColor(-1);
                } else {
                    appHelper.setStatusBarLight(this, true);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            layoutParams2.height = appHelper.getStatusBarHeight(this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            appHelper.logException(e);
        }
        AppHelper appHelper2 = AppHelper.INSTANCE;
        View view2 = this.statusBarView;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (z2) {
                    Window window7 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window7, "activity.window");
                    View decorView3 = window7.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView3, "activity.window.decorView");
                    Window window8 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window8, "activity.window");
                    View decorView4 = window8.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView4, "activity.window.decorView");
                    // 1024 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; it is ORed into the flags from the
                    // first step so the stable and light flags stay, and the transparent status
                    // bar then lets content show under it.
                    decorView3.setSystemUiVisibility(decorView4.getSystemUiVisibility() | 1024);
                    Window window9 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window9, "activity.window");
                    window9.setStatusBarColor(0);
                } else {
                    Window window10 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window10, "activity.window");
                    View decorView5 = window10.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView5, "activity.window.decorView");
                    Window window11 = getWindow();
                    Intrinsics.checkNotNullExpressionValue((Object) window11, "activity.window");
                    View decorView6 = window11.getDecorView();
                    Intrinsics.checkNotNullExpressionValue((Object) decorView6, "activity.window.decorView");
                    // -1025 is the complement of 1024, so only the fullscreen-layout bit is
                    // cleared; the status bar color from the first step is kept.
                    decorView5.setSystemUiVisibility(decorView6.getSystemUiVisibility() & -1025);
                }
            } else {
                // Below API 23, translucent decides setStatusBarLight instead, overriding the true
                // set in the first step.
                appHelper2.setStatusBarLight(this, z2);
            }
            if (view2 != null) {
                ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
                if (layoutParams3 != null) {
                    // The spacer view takes the status bar height when content is drawn under the
                    // bar and 0 otherwise, so translucent false collapses it even after the first
                    // step sized it.
                    layoutParams3.height = z2 ? appHelper2.getStatusBarHeight(this) : 0;
                }
            }
        } catch (Exception e2) {
            appHelper2.logException(e2);
        }
    }

    /**
     * Same mask defaults and fragment-manager choice as replaceFragment$default, but the fragment
     * is added with add, leaving the container's current fragment in place, and prepareReplace is
     * not called.
     */
    public static void addFragment$default(BaseActivity baseActivity, Fragment fragment, boolean z, int i2, String str, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
        }
        if ((i3 & 2) != 0) {
            z = true;
        }
        int i4 = (i3 & 4) != 0 ? 1 : i2;
        if ((i3 & 8) != 0) {
            String name = fragment.getClass().getName();
            Intrinsics.checkNotNullExpressionValue((Object) name, "fragment.javaClass.name");
            str = name;
        }
        androidx.fragment.app.FragmentManager fragmentManager = null;
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(null, "fragment");
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(null, "tag");
            throw null;
        } else if (baseActivity.getFragmentContainerId() > 0) {
            ScreenNavigator screenNavigator = baseActivity.navigator;
            if (screenNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int t = baseActivity.getFragmentContainerId();
            Fragment currentFragment = screenNavigator.getCurrentFragment();
            androidx.fragment.app.FragmentManager childFragmentManager;
            if (currentFragment != null && (childFragmentManager = currentFragment.getChildFragmentManager()) != null) {
                fragmentManager = childFragmentManager;
            } else {
                androidx.fragment.app.FragmentActivity activity = screenNavigator.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
            }
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                screenNavigator.applyTransition(transaction, i4);
                transaction.add(t, fragment, str);
                if (z) {
                    String name = fragment.getClass().getName();
                    transaction.addToBackStack(name);
                }
                transaction.commit();
            }
        }
    }

    /**
     * Dismisses any shown popup first, then posts the check to the decor root view so it runs
     * later on the main thread, after onStart returns; showAtLocation needs that view attached to
     * a window.
     */
    public final void showDatabaseWarning() {
        WarningPopup warningPopup2 = this.warningPopup;
        if (warningPopup2 != null) {
            warningPopup2.dismiss();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue((Object) window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue((Object) decorView, "window.decorView");
        decorView.getRootView().post(new Runnable() {

            @Override
            public final void run() {
                BaseActivity baseActivity = BaseActivity.this;
                // A set flag swallows exactly this one check and is reset.
                if (baseActivity.skipNextUpdateCheck) {
                    baseActivity.skipNextUpdateCheck = false;
                    return;
                }
                MisaApplication.Companion companion = MisaApplication.Companion;
                DatabaseInfoResponse databaseInfoResponse = MisaApplication.dataBase;
                // A missing or unparsable last sync time falls back to now, which is never old
                // enough to warn.
                Calendar parseDate = app.ui.util.DateUtils.parseDate(databaseInfoResponse != null ? databaseInfoResponse.lastSyncTime : null);
                if (parseDate == null) {
                    parseDate = Calendar.getInstance();
                }
                MisaApplication.Companion companion2 = MisaApplication.Companion;
                Collection collection = MisaApplication.dataBaseList;
                // No warning when the database list is null or empty.
                if (!(collection == null || collection.isEmpty())) {
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue((Object) instance, "Calendar.getInstance()");
                    // The threshold below is 3 × 86,400,000 ms; a last sync 3 days and 1 minute
                    // ago gives 259,260,000 and warns, while exactly 3 days does not.
                    long timeInMillis = instance.getTimeInMillis();
                    Intrinsics.checkNotNullExpressionValue((Object) parseDate, "lastUpdate");
                    // warn when the last update is more than three days old
                    if (timeInMillis - parseDate.getTimeInMillis() > 259200000) {
                        // A popup shown since the dismiss at the start of this method is dismissed
                        // before being replaced.
                        WarningPopup warningPopup = BaseActivity.this.warningPopup;
                        if (warningPopup != null) {
                            warningPopup.dismiss();
                        }
                        BaseActivity baseActivity2 = BaseActivity.this;
                        WarningPopup warningPopup2 = new WarningPopup(BaseActivity.this);
                        Activity activity = BaseActivity.this;
                        // The template is filled with the last sync time formatted as
                        // day/month/year hours:minutes.
                        warningPopup2.warningMessage = activity.getString(R.string.template_database_warning,
                                DateUtils.INSTANCE.formatDate(activity, parseDate, "dd/MM/yyyy HH:mm"));
                        baseActivity2.warningPopup = warningPopup2;
                        WarningPopup warningPopup3 = BaseActivity.this.warningPopup;
                        if (warningPopup3 != null) {
                            // -1 is MATCH_PARENT for width and height, so the popup covers the
                            // window.
                            warningPopup3.setWidth(-1);
                        }
                        WarningPopup warningPopup4 = BaseActivity.this.warningPopup;
                        if (warningPopup4 != null) {
                            warningPopup4.setHeight(-1);
                        }
                        WarningPopup warningPopup5 = BaseActivity.this.warningPopup;
                        if (warningPopup5 != null) {
                            warningPopup5.setOutsideTouchable(false);
                        }
                        WarningPopup warningPopup6 = BaseActivity.this.warningPopup;
                        if (warningPopup6 != null) {
                            // Not focusable, so key events such as back stay with the activity
                            // rather than the popup.
                            warningPopup6.setFocusable(false);
                        }
                        WarningPopup warningPopup7 = BaseActivity.this.warningPopup;
                        if (warningPopup7 != null) {
                            warningPopup7.setAnimationStyle(R.style.popup_window_animation);
                        }
                        try {
                            BasePopupWindow basePopupWindow = BaseActivity.this.warningPopup;
                            if (basePopupWindow != null) {
                                Window window = BaseActivity.this.getWindow();
                                Intrinsics.checkNotNullExpressionValue((Object) window, "window");
                                View decorView = window.getDecorView();
                                Intrinsics.checkNotNullExpressionValue((Object) decorView, "window.decorView");
                                // 49 is Gravity.TOP (48) | Gravity.CENTER_HORIZONTAL (1), placing
                                // the popup at top center with no offset; a failure to show is
                                // only printed.
                                basePopupWindow.showAtLocation(decorView.getRootView(), 49, 0, 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
