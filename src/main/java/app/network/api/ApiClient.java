/*
 * Builds the app's Retrofit clients on OkHttp and hands each one out through a static field that
 * is filled on first use. getMobileApi and getOrganizationApi attach the shared authInterceptor,
 * so their calls carry a JSON Content-Type and, once a token is stored, an Authorization header.
 * getAuthTokenApi builds its client without that interceptor. Each getter reads its base URL
 * through ServerSetting.url only when it builds, so a later server change does not reach a cached
 * proxy. getService and getApiService share one ApiService.
 */
package app.network.api;

import java.util.concurrent.TimeUnit;

import r1.j.c.l;

import vn.com.cyretro.smemobile.MisaApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static MobileApi apiService;
    public static IntentionApi intentionApi;
    public static AuthTokenApi authTokenApi;
    public static OrganizationApi organizationApi;
    public static FeedbackApi feedbackApi;

    public static final ApiClient INSTANCE = null;
    public static final ApiClient instance = new ApiClient();
    public static ApiService service;

    // Adds the JSON content type and, when a token is stored, the Authorization header
    public static Interceptor authInterceptor = new Interceptor() {

        @Override
        public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
            Request request = chain.request();
            CharSequence token;
            if (request == null) {throw null;} else {
                Request.Builder builder = request.newBuilder();
                // header replaces rather than adds, so any Content-Type set by the caller, for
                // example through a @HeaderMap, is overwritten and every request passing here is
                // labelled JSON.
                builder.header("Content-Type", "application/json");
                builder.method(request.method(), request.body());
                MisaApplication.Companion companion = MisaApplication.Companion;
                token = MisaApplication.appToken;
                // A null or zero-length token skips the header, so calls such as Authen/login made
                // before a token exists go out without Authorization. The token is sent as stored;
                // this code adds no scheme prefix.
                if (!(token == null || token.length() == 0)) {
                    MisaApplication.Companion companion2 = MisaApplication.Companion;
                    builder.header("Authorization", MisaApplication.appToken == null ? "" : MisaApplication.appToken);
                }
                return chain.proceed(builder.build());
            }
        }
    };


    /**
     * Built once while apiService is null, with 60-second read and connect timeouts,
     * authInterceptor, the RxJava2 adapter that lets MobileApi methods return Observables, and a
     * Gson converter. MobileApi paths resolve against the base URL that ServerSetting.url returns.
     */
    public static MobileApi getMobileApi() {
        if (apiService == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.readTimeout(60L, TimeUnit.SECONDS);
            okHttpClient.connectTimeout(60L, TimeUnit.SECONDS);
            okHttpClient.addInterceptor(authInterceptor);

            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(ServerSetting.url("https://reports.example/mobileapiv2/"));
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            retrofit.addCallAdapterFactory(callAdapterFactory);
            // This converter setup is repeated in every getter, so a change here has to be copied
            // to the others to keep the clients alike.
            l gson = new l();
            gson.j = true;
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson.a().gson);
            retrofit.addConverterFactory(converterFactory);
            retrofit.client(okHttpClient.build());

            apiService = retrofit.build().create(MobileApi.class);
        }
        return apiService;
    }


    /**
     * Same build as getMobileApi, but with 30-second timeouts. OrganizationApi paths begin with
     * "/", so Retrofit resolves them from the host root and drops any path in this base URL.
     */
    public static OrganizationApi getOrganizationApi() {
        if (organizationApi == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.addInterceptor(authInterceptor);

            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(ServerSetting.url("https://directory.example"));
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            retrofit.addCallAdapterFactory(callAdapterFactory);
            l gson = new l();
            gson.j = true;
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson.a().gson);
            retrofit.addConverterFactory(converterFactory);
            retrofit.client(okHttpClient.build());

            organizationApi = retrofit.build().create(OrganizationApi.class);
        }
        return organizationApi;
    }

    /** The repository the presenters call, built once. */
    public static ApiService getService() {
        if (service == null) {
            service = new ApiService();
        }
        return service;
    }

    /**
     * Alias of getService; both return the same cached instance.
     */
    public static ApiService getApiService() {
        return getService();
    }

    /**
     * The token endpoint of the identity server, built like the organization client. No other
     * URL of the identity server is called through Retrofit.
     */
    public static AuthTokenApi getAuthTokenApi() {
        // No authInterceptor is added here, so token requests keep Retrofit's form-encoded
        // Content-Type and carry no Authorization header. Adding the interceptor would relabel the
        // form body as JSON.
        if (authTokenApi == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);

            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(ServerSetting.url("https://id.example/"));
            retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            l gson = new l();
            gson.j = true;
            retrofit.addConverterFactory(GsonConverterFactory.create(gson.a().gson));
            retrofit.client(okHttpClient.build());

            authTokenApi = retrofit.build().create(AuthTokenApi.class);
        }
        return authTokenApi;
    }
}
