/*
 * TypeToken subclass fixed to MinimumStockRequest, which getBalanceLeastStock passes to Gson to
 * parse its cached JSON.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;

public final class MISACache$getCacheBalanceLeastStock$$inlined$toGenericObject$1 extends TypeToken<MinimumStockRequest> {
}
