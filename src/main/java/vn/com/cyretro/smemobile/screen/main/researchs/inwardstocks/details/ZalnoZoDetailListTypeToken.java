package vn.com.cyretro.smemobile.screen.main.researchs.inwardstocks.details;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

/**
 * Same ArrayList<ItemStockResponse> shape as the inward stock list token.
 */
public final class ZalnoZoDetailListTypeToken extends TypeToken<ArrayList<ItemStockResponse>>{};
