/*
 * Empty final subclass that binds its generic parent's type argument to CacheFilterResearch.
 */
package app.inventory.filter;

import app.feedback.model.CacheFilterResearch;

public final class CachedReportTypeToken extends r1.j.c.f0.a<CacheFilterResearch> {
}
