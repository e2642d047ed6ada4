package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;

/**
 * Concrete subclass keeps MinimumStockRequest readable as its superclass type argument at runtime.
 */
public final class MinimumStockRequestToken extends a<MinimumStockRequest> {
}
