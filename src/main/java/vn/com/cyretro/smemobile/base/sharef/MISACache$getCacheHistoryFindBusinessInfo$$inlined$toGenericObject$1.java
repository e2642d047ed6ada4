package vn.com.cyretro.smemobile.base.sharef;

import business.HistoryBusiness;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<HistoryBusiness>, which a class literal would erase.
 */
public final class MISACache$getCacheHistoryFindBusinessInfo$$inlined$toGenericObject$1 extends TypeToken<ArrayList<HistoryBusiness>> {
}
