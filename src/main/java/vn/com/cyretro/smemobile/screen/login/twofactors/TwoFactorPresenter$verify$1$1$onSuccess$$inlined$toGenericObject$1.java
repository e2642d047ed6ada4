package vn.com.cyretro.smemobile.screen.login.twofactors;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;

/**
 * Captures MisaIdResponse<LoginMisaIdResponse>, the same nested type used by the login and
 * getAnotherWay tokens.
 */
public final class TwoFactorPresenter$verify$1$1$onSuccess$$inlined$toGenericObject$1
    extends TypeToken<MisaIdResponse<LoginMisaIdResponse>> {
}
