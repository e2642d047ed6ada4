package t1.a.p.h;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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

    // The same helpers under the other names the callers use.

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    /** Marks a value (the amount of a summary row) by making it visible. */
    public static void highlight(View view) {
        show(view);
    }

    /** Makes the view INVISIBLE: hidden but still taking its space. */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Sets the height of the view's layout params, in pixels. */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Applies a text appearance style to the text view. */
    public static void setTextStyle(TextView view, int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void click(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setSafeOnClickListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    /** The same, for an action that does not take the clicked view. */
    public static void setSafeOnClickListener(View view, kotlin.jvm.functions.Function0<?> action) {
        setOnSafeClickListener(view, clicked -> action.invoke());
    }

    public static void setSafeOnClick(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void clickWithDebounce(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setOnClickListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setOnDebouncedClick(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void setOnThrottleClickListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void onOpeningScreenClick(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void attachTabListener(View view, Function1<? super View, ?> action) {
        setOnSafeClickListener(view, action);
    }

    public static void trackEvent(String name) {
        logEvent(name);
    }

    public static void trackingEvent(String name) {
        logEvent(name);
    }

    public static void sendAnalyticsEvent(String name) {
        logEvent(name);
    }

    public static void showResult(boolean showMessage, BaseView2 view) {
        handleResult(showMessage, view);
    }

    public static void handleLoading(boolean showMessage, BaseView2 view) {
        handleResult(showMessage, view);
    }

    public static void showFailure(DataCallback<?> callback, Throwable error, BaseView2 view) {
        handleFailure(callback, error, view);
    }

    public static void handleError(DataCallback<?> callback, Throwable error, BaseView2 view) {
        handleFailure(callback, error, view);
    }

    /** showToast(message); bit 2 of the mask takes the default (short) duration. */
    public static void toast$default(BaseView2 view, String message, int duration, int mask, Object unused) {
        d_2.a(view, message, duration, mask, unused);
    }

    public static void showToast$default(BaseView2 view, String message, int duration, int mask, Object unused) {
        d_2.a(view, message, duration, mask, unused);
    }

    public static void showMessage(BaseView2 view, String message, int duration, int mask, Object unused) {
        d_2.a(view, message, duration, mask, unused);
    }

    /** The view's showError; bit 2 of the mask takes the default (short) duration. */
    public static void showError(BaseView2 view, String message, int duration, int mask, Object unused) {
        view.showError(message, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    /** getThemeColor with a new TypedValue. */
    public static int getThemeColor(Context context, int attr, TypedValue typedValue, boolean resolveRefs) {
        return getThemeColor(context, attr, typedValue, resolveRefs, 0);
    }

    public static int getThemeColor(View view, int attr, TypedValue typedValue, boolean resolveRefs) {
        return getThemeColor(view.getContext(), attr, typedValue, resolveRefs, 0);
    }

    /** getThemeColor with the defaults: a new TypedValue, references resolved. */
    public static int resolveAttrColor(View view, int attr) {
        return getThemeColor(view, attr, null, true, 6);
    }

    public static int resolveAttrResId(View view, int attr) {
        return getThemeColor(view, attr, null, true, 6);
    }

    public static int getResIdFromAttr(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int getColorFromAttr(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveThemeColor(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveAttribute$default(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveAttr$default(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveAttr$default(View view, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(view, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveAttr(View view, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(view, attr, typedValue, resolveRefs, mask);
    }

    public static int resolveColorAttr(View view, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return getThemeColor(view, attr, typedValue, resolveRefs, mask);
    }

    public static int roundToInt(float value) {
        return toIndex(value);
    }

    public static int toIntValue(float value) {
        return toIndex(value);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return arrayListOf(items);
    }

    /** Removes, through an iterator, every item the predicate accepts. */
    public static <T> void removeWhenIterating(List<T> list, Function1<? super T, Boolean> predicate) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
