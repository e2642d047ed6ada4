package vn.com.cyretro.smemobile.base;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.DatabaseInfoResponse;

/**
 * Anonymous TypeToken subclass that keeps the ArrayList<DatabaseInfoResponse> element type for Gson.
 */
public final class BaseMvpPresenter$checkAndGetAllDatabase$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<DatabaseInfoResponse>> {
}
