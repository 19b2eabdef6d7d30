package com.weltatia.hbike.android.http.base.api;

import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * One request: the listener, the Retrofit call, the base URL, the connect timeout and the retry
 * settings HttpManager applies.
 */
public abstract class BaseApi {
    /**
     * Server base URLs. Settable so a run can point them at another (e.g. local) server.
     */
    private static String defaultBaseUrl = "https://app-host.example/";
    private static String jintBaseUrl = "https://load.example";

    private BaseHttpResultListener listener;
    private String baseUrl = defaultBaseUrl;
    /** Connect timeout in seconds. */
    private int connectionTime = 6;
    /** Retries after the first failure. */
    private int retryCount = 1;
    /** Delay before the first retry, in ms. */
    private long retryDelay = 100;
    /** Added to the delay for every further retry, in ms. */
    private long retryIncreaseDelay = 10;

    public BaseApi(BaseHttpResultListener listener) {
        this.listener = listener;
    }

    public abstract Observable getObservable(Retrofit retrofit);

    public static String getDefaultBaseUrl() {
        return defaultBaseUrl;
    }

    public static void setDefaultBaseUrl(String url) {
        defaultBaseUrl = url;
    }

    public static String getJintBaseUrl() {
        return jintBaseUrl;
    }

    public static void setJintBaseUrl(String url) {
        jintBaseUrl = url;
    }

    public BaseHttpResultListener getListener() {
        return listener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public long getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }
}
