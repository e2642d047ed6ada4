/*
 * Type token that carries the generic type ArrayList<JournalItem>, so a JSON array can be parsed
 * into that list type.
 */
package app.research.accountbalance;

import app.dto.response.JournalItem;

import java.util.ArrayList;

import r1.j.c.f0.TypeToken;

public final class AccountListTypeToken extends TypeToken<ArrayList<JournalItem>> {
}
