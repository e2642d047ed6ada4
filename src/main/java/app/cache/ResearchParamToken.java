package app.cache;

import r1.j.c.f0.a;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

/**
 * Concrete subclass keeps ResearchParam readable as its superclass type argument at runtime.
 */
public final class ResearchParamToken extends a<ResearchParam> {
}
