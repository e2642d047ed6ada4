package app.auth.session;

import app.mobile.client.core.model.remote.identity.IdentityResponse;
import app.mobile.client.core.model.remote.identity.LoginIdentityResponse;

/**
 * Fixes the type argument IdentityResponse<LoginIdentityResponse>. ErrorHandlingObserver reads its
 * b.
 */
public final class ResponseTypeToken extends r1.j.c.f0.a<IdentityResponse<LoginIdentityResponse>> {
}
