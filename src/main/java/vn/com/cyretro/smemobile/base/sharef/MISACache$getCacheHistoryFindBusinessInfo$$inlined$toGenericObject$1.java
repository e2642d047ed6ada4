/*
 * TypeToken subclass for an ArrayList of BusinessInfoResponse, which getHistoryFindBusinessInfo
 * uses to parse the stored history list.
 */
package vn.com.cyretro.smemobile.base.sharef;

import app.business.response.BusinessInfoResponse;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class MISACache$getCacheHistoryFindBusinessInfo$$inlined$toGenericObject$1 extends TypeToken<ArrayList<BusinessInfoResponse>> {
}
