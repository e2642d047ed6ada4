package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import models.PermissionInfo;

/**
 * Subclassing TypeToken keeps PermissionInfo available at runtime as the JSON parse target.
 */
public final class OverviewFragment$createCacheDefaultDebt$$inlined$toGenericObject$1 extends TypeToken<PermissionInfo> {
}
