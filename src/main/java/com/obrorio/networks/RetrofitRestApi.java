package com.obrorio.networks;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's server. Every request carries the given header
 * (Access-Token or Api-Key) unless its value is empty.
 */
public class RetrofitRestApi {

    /** The server's address, a setting: system property obrorio.base.url, else this machine. */
    public static String BASE_URL = System.getProperty("obrorio.base.url", "http://127.0.0.1:8088/");

    public static <S> S createService(Class<S> serviceClass, final String headerName, final String headerValue) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (headerName != null && headerValue != null && !headerValue.isEmpty()) {
                    request = request.newBuilder().header(headerName, headerValue).build();
                }
                return chain.proceed(request);
            }
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
