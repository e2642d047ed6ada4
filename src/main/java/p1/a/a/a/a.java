/*
 * Builds a Bundle from key/value pairs by testing each value's runtime type in turn and calling
 * the matching typed put, and turns HTML into styled text through HtmlCompat. Both methods are
 * static and keep no state.
 */
package p1.a.a.a;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.io.Serializable;

import kotlin.Pair;

/**
 * AndroidX core-ktx helpers the app calls under a short name (core-ktx's bundleOf; HtmlCompat).
 */
public final class a {
    private a() {
    }

    /** A Bundle holding the key/value pairs (core-ktx bundleOf). */
    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        // The capacity is only a size hint. A later pair with the same key overwrites an earlier
        // one.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                // A null value still stores the key, with a null String.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                // This must come before the Parcelable test: a Bundle is itself Parcelable and
                // would otherwise go through putParcelable.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                // Comes before Serializable, so a String, which is both, is stored as a
                // CharSequence.
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Catches what is left, such as an int array, since Java arrays are Serializable.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, fails with the key and class name, and
                // the partly filled bundle is never returned.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** HTML text as styled text (flags: HtmlCompat.FROM_HTML_MODE_*). */
    public static Spanned a(String html, int flags) {
        // HtmlCompat chooses the platform call that suits the device's API level.
        return HtmlCompat.fromHtml(html, flags);
    }
}
