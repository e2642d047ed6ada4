package t1.a.p.h;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import app.auth.session.BaseView2;
import app.ui.contract.DataCallback;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The helpers of ViewExtensions (and a few stdlib and RxJava ones) under their short names. The int
 * "mask" arguments are the compiler's default-argument bits: a set bit takes the parameter's default.
 */
public final class d_2 {
    private d_2() {
    }

    /** setOnSafeClickListener. */
    public static void a(View view, Function1<? super View, ?> action) {
        ViewExtensions.setOnSafeClickListener(view, action);
    }

    /** DataCallback.showFailure's default body. */
    public static void a(DataCallback<?> callback, Throwable error, BaseView2 view) {
        ViewExtensions.handleFailure(callback, error, view);
    }

    /** DataCallback.showResult's default body. */
    public static void a(boolean showMessage, BaseView2 view) {
        ViewExtensions.handleResult(showMessage, view);
    }

    /** callback.showResult(showMessage = true, view = null). */
    public static void a(DataCallback<?> callback, boolean showMessage, BaseView2 view, int mask, Object unused) {
        callback.showResult((mask & 1) != 0 || showMessage, (mask & 2) != 0 ? null : view);
    }

    /** showToast(message); the duration argument is always the default here. */
    public static void a(BaseView2 view, String message, int duration, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ViewExtensions.showToast(view, message);
        } else {
            view.showToast(message, duration);
        }
    }

    /** getThemeColor. */
    public static int a(Context context, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return ViewExtensions.getThemeColor(context, attr, typedValue, resolveRefs, mask);
    }

    public static int a(View view, int attr, TypedValue typedValue, boolean resolveRefs, int mask) {
        return ViewExtensions.getThemeColor(view, attr, typedValue, resolveRefs, mask);
    }

    /** arrayListOf. */
    public static <T> ArrayList<T> a(T[] items) {
        return ViewExtensions.arrayListOf(items);
    }

    /** collectionSizeOrDefault. */
    public static int a(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    /** sortWith. */
    public static <T> void a(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** compareValues. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** roundToInt. */
    public static int a(float value) {
        return ViewExtensions.roundToInt(value);
    }

    /** throwIndexOverflow. */
    public static void a() {
        ViewExtensions.throwIndexOverflow();
    }

    /** Calls a scheduler factory; it must give a scheduler. */
    public static Scheduler a(Callable<Scheduler> factory) {
        try {
            Scheduler scheduler = factory.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return scheduler;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** hide. */
    public static void b(View view) {
        ViewExtensions.hide(view);
    }

    /** logEvent. */
    public static void b(String name) {
        ViewExtensions.logEvent(name);
    }

    /** An error nobody can receive goes to RxJava's global handler. */
    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** mapCapacity: a HashMap capacity that holds the given count without rehashing. */
    public static int b(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** show. */
    public static void c(View view) {
        ViewExtensions.show(view);
    }

    /** Records the theme in use. */
    public static void c(String themeName) {
        ViewExtensions.logTheme(themeName);
    }

    /** asList. */
    public static <T> List<T> c(T[] items) {
        return ArraysKt.asList(items);
    }

    /** Throws the collected errors, if any: one as it is, several together. */
    public static void c(List<? extends Throwable> errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        Throwable first = errors.get(0);
        if (errors.size() == 1) {
            if (first instanceof RuntimeException) {
                throw (RuntimeException) first;
            }
            if (first instanceof Error) {
                throw (Error) first;
            }
            throw new RuntimeException(first);
        }
        RuntimeException all = new RuntimeException(errors.size() + " exceptions occurred.");
        for (Throwable error : errors) {
            all.addSuppressed(error);
        }
        throw all;
    }
}
