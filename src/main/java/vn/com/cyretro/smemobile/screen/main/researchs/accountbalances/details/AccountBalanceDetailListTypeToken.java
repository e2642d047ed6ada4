package vn.com.cyretro.smemobile.screen.main.researchs.accountbalances.details;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.JournalItem;

/**
 * Same element type as the account balance list token, so Gson builds JournalItem items rather
 * than raw maps.
 */
public final class AccountBalanceDetailListTypeToken extends TypeToken<ArrayList<JournalItem>>{};
