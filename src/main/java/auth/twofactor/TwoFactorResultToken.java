package auth.twofactor;

import app.auth.model.LoginMisaIdResponse;
import app.auth.model.MisaIdResponse;

import com.google.gson.reflect.TypeToken;

/**
 * This Gson TypeToken keeps the generic type, so data parses into LoginMisaIdResponse instead of
 * plain maps.
 */
public final class TwoFactorResultToken extends TypeToken<MisaIdResponse<LoginMisaIdResponse>> {}
