package app.cache;

import app.feedback.model.BranchParam;
import r1.j.c.f0.a;

/**
 * Concrete subclass keeps BranchParam readable as its superclass type argument at runtime.
 */
public final class ResearchFilterToken extends a<BranchParam> {
}
