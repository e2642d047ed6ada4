package vn.com.cyretro.smemobile.screen.main.researchs.customers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.DebtSummary;

/**
 * Subclassing keeps the type argument at runtime, so each element deserializes as DebtSummary.
 */
public final class LorroRaListTypeToken extends TypeToken<ArrayList<DebtSummary>> {};
