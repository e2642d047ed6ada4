package vn.com.cyretro.smemobile.screen.main.researchs.accountbalances;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.JournalItem;

/**
 * Gson reads ArrayList<JournalItem> from this subclass's generic superclass, because erasure
 * hides the element type on a plain ArrayList.
 */
public final class AccountBalanceListTypeToken extends TypeToken<ArrayList<JournalItem>> {};
