package app.accountbalance;

import app.dto.response.JournalItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token that keeps the generic ArrayList<JournalItem> type, which a class literal would
 * erase.
 */
public final class AccountListType extends TypeToken<ArrayList<JournalItem>> {
}
