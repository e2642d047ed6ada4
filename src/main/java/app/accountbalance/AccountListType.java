/*
 * Gives the JSON parser the full generic type: a list of JournalItem rows.
 */
package app.accountbalance;

import app.dto.response.JournalItem;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class AccountListType extends TypeToken<ArrayList<JournalItem>> {
}
