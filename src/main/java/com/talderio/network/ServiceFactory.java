/*
 * Builds Retrofit service proxies that use the scalars converter and share one OkHttp client
 * builder and one Retrofit builder held in static fields. Each createService call reconfigures the
 * shared client builder and adds a fresh header interceptor bound to the given Context. It then
 * builds a new client into the Retrofit builder and creates the requested interface. The
 * interceptor reads the access token and language from PrefsManager on every request, so values
 * saved after the service was created are still sent.
 */
package com.talderio.network;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceFactory {

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static Retrofit.Builder builder;

    private static String username = "API_USERNAME";

    private static String password = "API_PASSWORD";

    static {
        // The logging interceptor is configured but never attached to the client
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("talderio.api.url", "https://backend.example/app/api/"));
        builder.addConverterFactory(ScalarsConverterFactory.create());
    }

    public static <S> S createService(final Context context, Class<S> serviceClass) {

        httpClient.connectTimeout(1, TimeUnit.MINUTES);
        httpClient.readTimeout(1, TimeUnit.MINUTES);

        // The builder is shared, so without clearing it each call would leave its interceptor in
        // place, and later clients would run every earlier one.
        httpClient.interceptors().clear();

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String credentials = username + ":" + password;
                // NO_WRAP keeps the Base64 output on one line; a line break would make the header
                // value invalid.
                String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                String accessToken = PrefsManager.getInstance().getStringPref(context, PrefsManager.accessTokenKey);
                String lang = PrefsManager.getSelectedLanguage(context);

                if (lang.equals("te")) {
                    lang = "ta";
                }

                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();

                // header() replaces any value of the same name already on the request rather than
                // adding a second one.
                requestBuilder.header("Authorization", basicAuth);
                requestBuilder.header("lang", lang);
                requestBuilder.header("platform", "android");
                requestBuilder.header("version-code", String.valueOf(9));
                requestBuilder.header("version-name", "2.0");

                requestBuilder.method(original.method(),
                        original.body());

                // With no stored token the Accesstoken header is left off entirely.
                if (accessToken != null) {
                    requestBuilder.header("Accesstoken", accessToken);
                }

                return chain.proceed(requestBuilder.build());
            }
        });

        try {

            // The custom factory is only installed below Lollipop. A failure building or
            // installing it is printed, and the client keeps OkHttp's default TLS setup.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                httpClient.sslSocketFactory(new TlsSocketFactory());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.client(httpClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
