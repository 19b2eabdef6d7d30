package com.ixnorio.webapi.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;

/**
 * Hands each outgoing request on as built: scheme, host, headers and body stay unchanged.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
