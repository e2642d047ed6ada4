package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.ProviderDebt;

/**
 * Unlike the other debt list tokens, elements here are ProviderDebt, not DebtSummary.
 */
public final class VoiceSearchProviderDebtListTypeToken extends TypeToken<ArrayList<ProviderDebt>> {};
