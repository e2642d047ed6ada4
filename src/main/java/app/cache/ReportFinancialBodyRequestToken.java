package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

/**
 * Concrete subclass keeps ReportFinancialBodyRequest readable as its superclass type argument at
 * runtime.
 */
public final class ReportFinancialBodyRequestToken extends a<ReportFinancialBodyRequest> {
}
