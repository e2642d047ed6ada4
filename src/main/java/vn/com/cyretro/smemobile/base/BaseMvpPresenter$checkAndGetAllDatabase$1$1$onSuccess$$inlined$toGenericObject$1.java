package vn.com.cyretro.smemobile.base;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import models.DatabaseInfo;

/**
 * Anonymous TypeToken subclass that keeps the ArrayList<DatabaseInfo> element type for Gson.
 */
public final class BaseMvpPresenter$checkAndGetAllDatabase$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<DatabaseInfo>> {
}
