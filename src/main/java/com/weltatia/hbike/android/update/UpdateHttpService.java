/*
 * Carries out the update library's GET requests with OkHttp. The URL is resolved against the
 * default base URL, each param becomes a query parameter, and the call is enqueued so it runs off
 * the caller's thread. Every outcome, success or error, is posted through a main-looper Handler,
 * so the library's callback always runs on the UI thread.
 */
package com.weltatia.hbike.android.update;

import android.os.Handler;
import android.os.Looper;

import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's network service. A relative URL is resolved against BaseApi.getDefaultBaseUrl(), the
 * app's server setting. Results are delivered on the main thread.
 */
public class UpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callback) {
        HttpUrl.Builder builder = HttpUrl.get(BaseApi.getDefaultBaseUrl()).resolve(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Each value is turned into text with String.valueOf, so a null value is sent as the
            // text "null".
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        mClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the error status
                // thrown just below.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException, so it reaches onError by the same
                    // catch as a failed read.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String text = body.string();
                    mHandler.post(() -> callback.onSuccess(text));
                } catch (IOException e) {
                    mHandler.post(() -> callback.onError(e));
                }
            }
        });
    }
}
