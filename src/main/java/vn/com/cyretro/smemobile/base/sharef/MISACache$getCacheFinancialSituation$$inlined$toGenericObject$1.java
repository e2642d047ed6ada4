/*
 * TypeToken subclass carrying ReportFinancialBodyRequest as its type argument, for parsing that
 * request from JSON.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class MISACache$getCacheFinancialSituation$$inlined$toGenericObject$1 extends TypeToken<ReportFinancialBodyRequest> {
}
