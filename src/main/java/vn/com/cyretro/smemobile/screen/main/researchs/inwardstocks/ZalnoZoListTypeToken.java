package vn.com.cyretro.smemobile.screen.main.researchs.inwardstocks;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

/**
 * getType() on this token yields ArrayList<ItemStockResponse>, so list items are built as ItemStockResponse.
 */
public final class ZalnoZoListTypeToken extends TypeToken<ArrayList<ItemStockResponse>>{};
