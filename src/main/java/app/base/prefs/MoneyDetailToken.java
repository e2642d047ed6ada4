package app.base.prefs;

import app.feedback.model.BranchParam;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read the stored money detail filter (CACHE_MONEY_DETAIL).
 */
public final class MoneyDetailToken extends TypeToken<BranchParam> {
}
