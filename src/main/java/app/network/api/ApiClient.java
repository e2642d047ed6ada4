package app.network.api;

import java.util.concurrent.TimeUnit;

import r1.j.c.l;

import vn.com.cyretro.smemobile.MisaApplication;

import w1.a0_2;
import w1.d0;
import w1.g0;
import w1.x;

import z1.e0;
import z1.i0;

public final class ApiClient {

    public static MobileApi apiService;
    public static IntentionApi intentionApi;
    public static AuthTokenApi authTokenApi;
    public static OrganizationApi organizationApi;
    public static FeedbackApi feedbackApi;

    public static final ApiClient INSTANCE = null;

    // Adds the JSON content type and, when a token is stored, the Authorization header
    public static x authInterceptor = new x() {

        @Override
        public g0 a(x.a chain) {
            d0 request = chain.f();
            CharSequence token;
            if (request == null) {throw null;} else {
                d0.a builder = new d0.a(request);
                builder.a("Content-Type", "application/json");
                builder.a(request.c, request.e_3);
                MisaApplication.Companion companion = MisaApplication.Companion;
                token = MisaApplication.appToken;
                // A null or empty token sends the request without an Authorization header.
                if (!(token == null || token.length() == 0)) {
                    MisaApplication.Companion companion2 = MisaApplication.Companion;
                    builder.a("Authorization", MisaApplication.appToken == null ? "" : MisaApplication.appToken);
                }
                return chain.a(builder.a());
            }
        }
    };


    /**
     * Built once on first use and cached afterwards. The interceptor instance held at build time
     * stays in the client even if the field is reassigned later.
     */
    public static MobileApi getMobileApi() {
        if (apiService == null) {
            a0_2.a okHttpClient = new a0_2.a();
            // Both timeouts are 60 seconds here, against 30 seconds for the organization client.
            okHttpClient.b(60L, TimeUnit.SECONDS);
            okHttpClient.a(60L, TimeUnit.SECONDS);
            okHttpClient.a(authInterceptor);

            e0.b retrofit = new e0.b();
            // The trailing slash matters: MobileApi paths have no leading slash and resolve under
            // mobileapiv2.
            retrofit.a("https://reports.example/mobileapiv2/");
            z1.j0.b.h callAdapterFactory = z1.j0.b.h.a();
            i0.a(callAdapterFactory, "factory == null");
            retrofit.e.add(callAdapterFactory);
            l gson = new l();
            gson.j = true;
            z1.k0.a.a converterFactory = z1.k0.a.a.a(gson.a());
            i0.a(converterFactory, "factory == null");
            retrofit.d.add(converterFactory);
            retrofit.a(new a0_2(okHttpClient));

            apiService = retrofit.a().a(MobileApi.class);
        }
        return apiService;
    }


    /**
     * Follows the same lazy build as getMobileApi, with 30-second timeouts.
     */
    public static OrganizationApi getOrganizationApi() {
        if (organizationApi == null) {
            a0_2.a okHttpClient = new a0_2.a();
            okHttpClient.b(30L, TimeUnit.SECONDS);
            okHttpClient.a(30L, TimeUnit.SECONDS);
            okHttpClient.a(authInterceptor);

            e0.b retrofit = new e0.b();
            // The base URL has no path, and OrganizationApi supplies absolute paths.
            retrofit.a("https://directory.example");
            z1.j0.b.h callAdapterFactory = z1.j0.b.h.a();
            i0.a(callAdapterFactory, "factory == null");
            retrofit.e.add(callAdapterFactory);
            l gson = new l();
            gson.j = true;
            z1.k0.a.a converterFactory = z1.k0.a.a.a(gson.a());
            i0.a(converterFactory, "factory == null");
            retrofit.d.add(converterFactory);
            retrofit.a(new a0_2(okHttpClient));

            organizationApi = retrofit.a().a(OrganizationApi.class);
        }
        return organizationApi;
    }
}
