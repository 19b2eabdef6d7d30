package com.ixnorio.webapi.okhttp;

import com.ixnorio.NetConfig;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the device and version settings of NetConfig that are set as headers (device names may be
 * non-ASCII). URL and body pass unchanged.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder headers = request.headers().newBuilder();
        String[][] settings = {{"model", NetConfig.MODEL}, {"manufacturer", NetConfig.MANUFACTURER},
                {"versionName", NetConfig.VERSION_NAME}, {"release", NetConfig.RELEASE}};
        for (String[] setting : settings) {
            if (setting[1] != null) headers.addUnsafeNonAscii(setting[0], setting[1]);
        }
        return chain.proceed(request.newBuilder().headers(headers.build()).build());
    }
}
