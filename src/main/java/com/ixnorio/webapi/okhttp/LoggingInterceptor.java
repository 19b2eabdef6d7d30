package com.ixnorio.webapi.okhttp;

import com.ixnorio.NetConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its reply through slf4j while NetConfig.isDebug is true. The reply is read
 * with peekBody, so the converter still gets the whole body.
 */
public class LoggingInterceptor implements Interceptor {
    private static final Logger LOG = LoggerFactory.getLogger(LoggingInterceptor.class);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetConfig.isDebug) return chain.proceed(request);
        Buffer sent = new Buffer();
        if (request.body() != null) request.body().writeTo(sent);
        LOG.debug("--> {} {}\n{}", request.method(), request.url(), sent.readUtf8());
        Response response = chain.proceed(request);
        LOG.debug("<-- {} {}\n{}", response.code(), request.url(), response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
