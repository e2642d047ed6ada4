/*
 * Gson TypeToken subclass; subclassing keeps ArrayList of ReportOption as a full generic type that
 * Gson can read.
 */
package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.ReportOption;

public final class MISACache$getCacheReportOption$$inlined$toGenericObject$1 extends TypeToken<ArrayList<ReportOption>> {
}
