package app.inventory.filter;

import app.feedback.model.CacheFilterResearch;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read a copy of a CacheFilterResearch from its JSON.
 */
public final class FinancialCacheFilterResearchToken extends TypeToken<CacheFilterResearch> {
}
