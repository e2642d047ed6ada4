/*
 * An empty subclass fixes the type argument ReportRevenueBodyRequest, so the generic superclass
 * keeps it readable at runtime.
 */
package vn.com.cyretro.smemobile.screen.main.overviews;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class OverviewFragment$applyNewFilter$$inlined$toGenericObject$2 extends TypeToken<ReportRevenueBodyRequest> {
}
