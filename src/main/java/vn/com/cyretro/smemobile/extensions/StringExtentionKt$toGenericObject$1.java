package vn.com.cyretro.smemobile.extensions;

import com.google.gson.reflect.TypeToken;

/**
 * Token with type argument Object, so no element type information is kept.
 */
public final class StringExtentionKt$toGenericObject$1 extends TypeToken<Object> {
}
