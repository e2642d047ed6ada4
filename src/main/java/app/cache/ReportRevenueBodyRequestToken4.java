package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

/**
 * Same type argument as ReportRevenueBodyRequestToken1, fixed in a concrete subclass.
 */
public final class ReportRevenueBodyRequestToken4 extends a<ReportRevenueBodyRequest> {
}
