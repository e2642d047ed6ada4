package vn.com.cyretro.smemobile.base;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.responses.misaids.BaseMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;

/**
 * Captures the full nested generic BaseMisaIdResponse<LoginMisaIdResponse> so the inner payload
 * type survives erasure.
 */
public final class ServiceUtils$login$loginDisposable$1$onNext$$inlined$toGenericObject$1
    extends TypeToken<BaseMisaIdResponse<LoginMisaIdResponse>> {
}
