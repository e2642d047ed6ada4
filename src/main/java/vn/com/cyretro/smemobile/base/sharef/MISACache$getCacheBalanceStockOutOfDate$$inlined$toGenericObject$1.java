/*
 * TypeToken subclass fixed to GetStockBalanceRequest, which getBalanceStockOutOfDate passes to
 * Gson when parsing.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;

public final class MISACache$getCacheBalanceStockOutOfDate$$inlined$toGenericObject$1 extends TypeToken<GetStockBalanceRequest> {
}
