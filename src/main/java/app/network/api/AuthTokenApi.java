package app.network.api;

import app.dto.response.RefreshTokenResponse;

import z1.l0.n;

public interface AuthTokenApi {
    /**
     * Field names are those of the OAuth 2.0 token endpoint form.
     */
    @z1.l0.e
    @n("connect/token")
    t1.a.e<RefreshTokenResponse> requestToken(@z1.l0.c("grant_type") String grantType, @z1.l0.c("client_id") String clientId, @z1.l0.c("client_secret") String clientSecret, @z1.l0.c("refresh_token") String refreshToken);
}
