package t1.a.p.h;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * More of the ViewExtensions helpers under a short name.
 */
public final class d {
    private d() {
    }

    /** setOnSafeClickListener. */
    public static void a(View view, Function1<? super View, ?> action) {
        ViewExtensions.setOnSafeClickListener(view, action);
    }

    /** arrayListOf. */
    public static <T> ArrayList<T> a(T[] items) {
        return ViewExtensions.arrayListOf(items);
    }

    /** throwIndexOverflow. */
    public static void a() {
        ViewExtensions.throwIndexOverflow();
    }
}
