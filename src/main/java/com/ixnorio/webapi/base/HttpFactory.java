/*
 * Builds a Retrofit proxy for an API interface, with the XML converter bound to the given context,
 * an RxJava 2 call adapter and the client from SingleOkhttpClient.getInstance().
 */
package com.ixnorio.webapi.base;

import com.ixnorio.webapi.okhttp.SingleOkhttpClient;
import com.meldaza.webapi.WebAPIContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpFactory {

    /**
     * 创建适合retrofit + rxjava 响应式的api服务
     *
     * @param context     正在使用的上下文
     * @param baseUrl     服务器地址
     * @param apiServices api业务
     * @return api服务实例
     */
    public static <T> T getApiService(WebAPIContext context, String baseUrl, Class<T> apiServices) {

        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended when
        // missing. An empty string is left as is, because both sides are -1. A null baseUrl throws
        // NullPointerException here.
        if (baseUrl.lastIndexOf("/") != baseUrl.length() - 1) {
            baseUrl = baseUrl.concat("/");
        }

        OkHttpClient client = SingleOkhttpClient.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new BikeConverterFactory(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
        return retrofit.create(apiServices);
    }
}
