package vn.com.cyretro.smemobile.screen.main.mores.licenses;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.LicenseResponse;

/**
 * TypeToken retaining ArrayList<LicenseResponse> so Gson builds typed list elements.
 */
public final class LicenseListPresenter$getLicense$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<ArrayList<LicenseResponse>> {
}
