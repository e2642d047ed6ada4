/*
 * Captures the generic response type so Gson can parse sign-in JSON with its nested data object.
 */
package auth.twofactor;

import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;

import com.google.gson.reflect.TypeToken;

public final class LoginResultToken extends TypeToken<MisaIdResponse<LoginMisaIdResponse>> {}
