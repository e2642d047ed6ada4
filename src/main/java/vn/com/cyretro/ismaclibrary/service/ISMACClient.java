/*
 * Builds the Retrofit instance behind every ISMAC call. It wires an OkHttp client with body
 * logging, connection retry, timeouts and a TLS socket factory to an RxJava 1 call adapter and a
 * Gson converter. getClient rebuilds all of this on each call and stores the result in the shared
 * static field that it returns.
 */
package vn.com.cyretro.ismaclibrary.service;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ISMACClient {
    /**
     * Overwritten by each getClient call that builds without error, and left unchanged when a
     * build step throws.
     */
    public static Retrofit retrofit = null;

    /**
     * Retrofit resolves the relative paths in IISMACService against url. A url that does not end
     * in "/" makes baseUrl throw, and the catch below then returns the earlier instance.
     */
    public static Retrofit getClient(final String url) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies, so every query value sent, such as UUID and IP,
        // reaches the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.retryOnConnectionFailure(true);
        httpClient.addInterceptor(loggingInterceptor);
        // A read may wait 180 seconds, while opening a connection gives up after 30.
        httpClient.readTimeout(180L, TimeUnit.SECONDS);
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore loads the platform's default trust store. Its first trust manager is
            // handed to OkHttp with the socket factory.
            trustManagerFactory.init((KeyStore) null);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            char[] keyStorePass = "keystore_pass".toCharArray();
            keyManagerFactory.init(keyStore, keyStorePass);
            // null trust managers: the platform's default certificate checks apply
            sslContext.init(null, null, new SecureRandom());
            httpClient.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .client(httpClient.build());

            retrofit = builder.build();
        } catch (Exception ex) {
            // After any failure, the method returns whatever an earlier call stored, which is null
            // if no call has yet succeeded.
            ex.printStackTrace();
        }
        return retrofit;

    }
}
