package vn.com.cyretro.smemobile.customview.dialogs;

import com.google.gson.reflect.TypeToken;

import app.feedback.model.CacheFilterResearch;

/**
 * Second CacheFilterResearch token; identical in type to the $1 token.
 */
public final class FilterSelectedBranchBottomDialog$Companion$newInstance$$inlined$toGenericObject$2
    extends TypeToken<CacheFilterResearch> {
}
