package t1.a.p.h;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;
import app.ui.util.DebouncedClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

/**
 * The app's view, analytics and callback helpers (Kotlin extension functions compiled into one
 * class). d_2 and d are the same helpers under their short names.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Makes the view GONE. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Makes the view VISIBLE. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a click listener that ignores repeated clicks for 300 ms and hands the clicked view to
     * the action.
     */
    public static void setOnSafeClickListener(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(new DebouncedClickListener(view, action));
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    /** Records an analytics event without parameters. */
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(MisaApplication.Companion.getInstance()).logEvent(name, null);
    }

    /** Records the theme in use ("DarkMode" or "LightMode") as a user property. */
    public static void logTheme(String themeName) {
        FirebaseAnalytics.getInstance(MisaApplication.Companion.getInstance()).setUserProperty("theme", themeName);
    }

    /**
     * What DataCallback.showFailure does by default: hides the view's loading and shows an error
     * that names the cause (no network, timeout, anything else). Nothing is shown without a view.
     */
    public static void handleFailure(DataCallback<?> callback, Throwable error, BaseView2 view) {
        if (view == null) {
            return;
        }
        int message;
        if (error instanceof UnknownHostException) {
            message = R.string.need_network;
        } else if (error instanceof SocketTimeoutException) {
            message = R.string.Socket_timeout;
        } else {
            message = R.string.ApplicationError;
        }
        view.hideLoading();
        view.showError(MisaApplication.Companion.getInstance().getString(message), Toast.LENGTH_SHORT);
    }

    /**
     * What DataCallback.showResult does by default. It is called when a request could not be sent
     * because there is no network: when asked to (showMessage) and a view is given, the view's
     * loading is hidden and the no-network error shown.
     */
    public static void handleResult(boolean showMessage, BaseView2 view) {
        if (showMessage && view != null) {
            view.hideLoading();
            view.showError(MisaApplication.Companion.getInstance().getString(R.string.need_network), Toast.LENGTH_SHORT);
        }
    }

    /** Shows the message as a toast of the default length. */
    public static void showToast(BaseView2 view, String message) {
        view.showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * The resource id a theme attribute points at (a colour resource for the theme_* colours).
     * typedValue null takes a new one; resolveRefs is true by default (mask bit 4).
     */
    public static int getThemeColor(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        if ((mask & 2) != 0 || typedValue == null) {
            typedValue = new TypedValue();
        }
        if ((mask & 4) != 0) {
            resolveRefs = true;
        }
        context.getTheme().resolveAttribute(attr, typedValue, resolveRefs);
        return typedValue.resourceId;
    }

    public static int getThemeColor(View view, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(view.getContext(), attr, typedValue, resolveRefs, mask);
    }

    /** A chart x value as a list position: rounded to the nearest int. */
    public static int toIndex(float value) {
        return MathKt.roundToInt(value);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }
}
