package vn.com.cyretro.smemobile.base.sharef;

import com.google.gson.reflect.TypeToken;

import filter.ReportFilterBody;

/**
 * Type token describing a ReportFilterBody for JSON parsing.
 */
public final class MISACache$getCacheMoneyDetail$$inlined$toGenericObject$1 extends TypeToken<ReportFilterBody> {
}
