package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Concrete subclass keeps ReportRevenueBodyRequest readable as the superclass type argument at
 * runtime.
 */
public final class ReportRevenueBodyRequestToken1 extends a<ReportRevenueBodyRequest> {
}
