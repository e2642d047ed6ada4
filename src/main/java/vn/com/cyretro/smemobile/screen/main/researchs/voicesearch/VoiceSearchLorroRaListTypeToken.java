package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.DebtSummary;

/**
 * Customer results here use DebtSummary elements.
 */
public final class VoiceSearchLorroRaListTypeToken extends TypeToken<ArrayList<DebtSummary>> {};
