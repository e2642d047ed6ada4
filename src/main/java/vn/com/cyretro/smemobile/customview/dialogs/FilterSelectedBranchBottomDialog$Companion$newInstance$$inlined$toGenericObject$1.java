package vn.com.cyretro.smemobile.customview.dialogs;

import com.google.gson.reflect.TypeToken;

import app.feedback.model.CacheFilterResearch;

/**
 * TypeToken for CacheFilterResearch; the same target type as the $2 token.
 */
public final class FilterSelectedBranchBottomDialog$Companion$newInstance$$inlined$toGenericObject$1
    extends TypeToken<CacheFilterResearch> {
}
