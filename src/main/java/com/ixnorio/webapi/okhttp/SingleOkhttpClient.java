/*
 * Holds one OkHttpClient for the process, built on the first getInstance call through a holder
 * class, with logging and request interceptors and a ten-second connect timeout.
 */
package com.ixnorio.webapi.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SingleOkhttpClient {
    private OkHttpClient okHttpClient;

    private SingleOkhttpClient() {
        // Interceptors run in the order added, so LoggingInterceptor runs before
        // RequestInterceptor.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    private static class SingletonHolder {
        private static final OkHttpClient sInstance = new SingleOkhttpClient().okHttpClient;
    }

    public static OkHttpClient getInstance() {
        return SingletonHolder.sInstance;
    }

}
