package vn.com.cyretro.smemobile.screen.main.researchs.inwardstocks;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.InWardStock;

/**
 * getType() on this token yields ArrayList<InWardStock>, so list items are built as InWardStock.
 */
public final class ZalnoZoListTypeToken extends TypeToken<ArrayList<InWardStock>>{};
