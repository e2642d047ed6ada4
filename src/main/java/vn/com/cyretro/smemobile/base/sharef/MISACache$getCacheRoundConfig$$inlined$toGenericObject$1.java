package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.report.dto.RoundRule;

/**
 * The subclass keeps ArrayList<RoundRule>, which a class literal would erase.
 */
public final class MISACache$getCacheRoundConfig$$inlined$toGenericObject$1 extends TypeToken<ArrayList<RoundRule>> {
}
