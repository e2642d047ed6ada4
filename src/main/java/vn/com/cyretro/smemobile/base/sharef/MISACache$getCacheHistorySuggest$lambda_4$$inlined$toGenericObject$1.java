/*
 * TypeToken subclass for an ArrayList of String, which getHistorySuggest uses to parse a stored
 * history.
 */
package vn.com.cyretro.smemobile.base.sharef;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class MISACache$getCacheHistorySuggest$lambda_4$$inlined$toGenericObject$1 extends TypeToken<ArrayList<String>> {
}
