/*
 * Lazily builds one Retrofit instance for the panel API. It wires an OkHttp client, with full body
 * logging and 30-second connect, read and write timeouts, to a Gson converter and to the RxJava2
 * call adapter that ApiService's Observable methods need.
 */
package com.zenvitor.tv.api;

import com.zenvitor.tv.utils.StringAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    /**
     * This builder is shared, and the interceptor and timeouts are added only inside the null
     * check, so they are applied once.
     */
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

    public static Retrofit getRetrofit() {

        if (retrofit == null) {

            clientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            GsonBuilder gsonBuilder =  new GsonBuilder();
            gsonBuilder.registerTypeAdapter(String.class, new StringAdapter());
            // Only fields marked @Expose are read from JSON, so model fields such as StreamItem's
            // position and active are never filled by parsing.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            retrofit = new Retrofit.Builder().baseUrl("http://panel.example:38000/")
                    .client(clientBuilder.build())

                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
