/*
 * Subclasses TypeToken with RoleListResponse as its type argument, kept readable at runtime
 * through the generic superclass.
 */
package vn.com.cyretro.smemobile.screen.main.report.revenue;

import r1.j.c.f0.TypeToken;

import app.report.dto.RoleListResponse;

public final class RevenueReportFragment$onViewCreated$$inlined$toGenericObject$1
        extends TypeToken<RoleListResponse> {
}
