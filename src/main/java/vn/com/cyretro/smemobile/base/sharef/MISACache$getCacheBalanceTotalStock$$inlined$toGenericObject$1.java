/*
 * TypeToken subclass fixed to ResearchParam, which getBalanceTotalStock uses to parse the cached
 * total-stock JSON.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public final class MISACache$getCacheBalanceTotalStock$$inlined$toGenericObject$1 extends TypeToken<ResearchParam> {
}
