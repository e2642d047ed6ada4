package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

/**
 * Elements deserialize as ItemStockResponse, the same type as the inward stock list token.
 */
public final class VoiceSearchZalnoZoListTypeToken extends TypeToken<ArrayList<ItemStockResponse>> {};
