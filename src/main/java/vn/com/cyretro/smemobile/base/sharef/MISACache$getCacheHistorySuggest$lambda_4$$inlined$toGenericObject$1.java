package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<String>, so history entries parse as strings.
 */
public final class MISACache$getCacheHistorySuggest$lambda_4$$inlined$toGenericObject$1 extends TypeToken<ArrayList<String>> {
}
