package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;

/**
 * Same type argument as StockBalanceRequestToken, fixed in a concrete subclass.
 */
public final class GetStockBalanceRequestToken extends a<GetStockBalanceRequest> {
}
