package vn.com.cyretro.smemobile.screen.main.overviews;

import com.google.gson.reflect.TypeToken;

import models.PermissionInfo;

/**
 * Second PermissionInfo token; it resolves to the same type as $1.
 */
public final class OverviewFragment$createCacheDefaultDebt$$inlined$toGenericObject$2 extends TypeToken<PermissionInfo> {
}
