package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;

/**
 * Concrete subclass keeps GetStockBalanceRequest readable as the superclass type argument at
 * runtime.
 */
public final class StockBalanceRequestToken extends a<GetStockBalanceRequest> {
}
