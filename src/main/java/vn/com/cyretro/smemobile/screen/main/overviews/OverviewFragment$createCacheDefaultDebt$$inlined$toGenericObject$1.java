/*
 * An empty subclass fixes the type argument RoleListResponse, so the generic superclass keeps it
 * at runtime.
 */
package vn.com.cyretro.smemobile.screen.main.overviews;

import r1.j.c.f0.TypeToken;

import app.report.dto.RoleListResponse;

public final class OverviewFragment$createCacheDefaultDebt$$inlined$toGenericObject$1 extends TypeToken<RoleListResponse> {
}
