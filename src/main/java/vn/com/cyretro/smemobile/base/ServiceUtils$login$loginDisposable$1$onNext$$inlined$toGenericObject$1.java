package vn.com.cyretro.smemobile.base;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;

/**
 * Captures the full nested generic MisaIdResponse<LoginMisaIdResponse> so the inner payload
 * type survives erasure.
 */
public final class ServiceUtils$login$loginDisposable$1$onNext$$inlined$toGenericObject$1
    extends TypeToken<MisaIdResponse<LoginMisaIdResponse>> {
}
