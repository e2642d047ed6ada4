/*
 * TypeToken subclass carrying BranchParam as its type argument for JSON parsing.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import app.feedback.model.BranchParam;

public final class MISACache$getCacheMoneyDetail$$inlined$toGenericObject$1 extends TypeToken<BranchParam> {
}
