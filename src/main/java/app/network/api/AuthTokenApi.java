/*
 * Posts a form-encoded grant to connect/token on the identity client and emits the parsed
 * RefreshTokenResponse; each argument becomes one form field.
 */
package app.network.api;

import app.dto.response.RefreshTokenResponse;

import retrofit2.http.POST;

public interface AuthTokenApi {
    @retrofit2.http.FormUrlEncoded
    @POST("connect/token")
    io.reactivex.Observable<RefreshTokenResponse> requestToken(@retrofit2.http.Field("grant_type") String grantType, @retrofit2.http.Field("client_id") String clientId, @retrofit2.http.Field("client_secret") String clientSecret, @retrofit2.http.Field("refresh_token") String refreshToken);
}
