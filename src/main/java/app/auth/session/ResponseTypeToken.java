/*
 * Fixes the type argument MisaIdResponse<LoginMisaIdResponse>. ErrorHandlingObserver passes its
 * field b when parsing.
 */
package app.auth.session;

import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;

public final class ResponseTypeToken extends r1.j.c.f0.a<MisaIdResponse<LoginMisaIdResponse>> {
}
