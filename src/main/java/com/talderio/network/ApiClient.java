package com.talderio.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * One interceptor is shared by every client built here. NONE level keeps request and
     * response bodies and headers out of the log.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    static {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * Builds a new Retrofit and OkHttp client on every call.
     */
    public static Retrofit createRetrofit() {
        Retrofit.Builder builder =
                new Retrofit.Builder();

        builder.baseUrl(System.getProperty("talderio.api.url", "https://backend.example/app/api/"));

        builder.addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        builder.client(okHttpClientBuilder.build());

        return builder.build();
    }
}
