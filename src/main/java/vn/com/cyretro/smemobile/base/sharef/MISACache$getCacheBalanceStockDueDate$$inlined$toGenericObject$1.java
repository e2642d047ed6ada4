package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;

/**
 * Type token used to parse the cached due-date GetStockBalanceRequest.
 */
public final class MISACache$getCacheBalanceStockDueDate$$inlined$toGenericObject$1 extends TypeToken<GetStockBalanceRequest> {
}
