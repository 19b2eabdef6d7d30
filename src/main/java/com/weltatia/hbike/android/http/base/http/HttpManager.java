/*
 * Runs a request described by a BaseApi. doHttpDeal builds a fresh OkHttpClient and Retrofit from
 * the api's timeout and base URL, then wraps the api's Observable with retry and thread
 * scheduling. It hands that Observable to the api's listener and then subscribes an HttpObserver.
 * Two interceptors keep a session by saving the connect.sid cookie into HttpBaseUtil and attaching
 * it to later requests.
 */
package com.weltatia.hbike.android.http.base.http;

import com.weltatia.hbike.android.http.base.HttpBaseUtil;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.exception.RetryWhenNetworkException;
import com.weltatia.hbike.android.http.base.http.converter.FastJsonConverterFactory;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.http.base.observer.HttpObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Http访问入口
 */
public class HttpManager {
    private HttpManager() {

    }

    public void doHttpDeal(BaseApi baseApi) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The value is taken as seconds, and only the connect timeout comes from the api.
        builder.connectTimeout(baseApi.getConnectionTime(), TimeUnit.SECONDS);

        if (HttpBaseUtil.isDebug()) {
            //添加日志
            builder.addInterceptor(getHttpLoggingInterceptor());
        }
        //添加sid
        builder.addInterceptor(getSidCookieInterceptor());
        // Interceptors run in the order added, so the saving one wraps the attaching one. A
        // request carries the sid stored before it was sent, and its response's sid is stored on
        // the way back.
        builder.addInterceptor(setSidCookieInterceptor());

        Retrofit retrofit = new Retrofit.Builder()
                //设置OKHttpClient
                .client(builder.build())
                //设置使用fastJson解析
                .addConverterFactory(FastJsonConverterFactory.create())
                //是否支持RxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置baseUrl
                .baseUrl(baseApi.getBaseUrl())
                .build();

        //初始化网络请求
        HttpObserver mObserver = new HttpObserver(baseApi);

        // retryWhen resubscribes on failure using the api's retry settings. The call runs on the
        // io scheduler, and results arrive on the Android main thread.
        Observable observable = baseApi.getObservable(retrofit)
                //失败后的retry配置
                .retryWhen(new RetryWhenNetworkException(baseApi.getRetryCount(), baseApi.getRetryDelay(), baseApi.getRetryIncreaseDelay()))
                //线程调度
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        BaseHttpResultListener mListener = baseApi.getListener();
        // The listener gets the Observable rather than a result, and gets it before subscribe has
        // started the request.
        if (mListener != null) {
            //成功回调（回传Observable）
            mListener.onSuccess(observable);
        }

        observable.subscribe(mObserver);
    }

    private Interceptor getSidCookieInterceptor() {


        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                List<String> setCookie = originalResponse.headers("Set-Cookie");
                if (setCookie != null && setCookie.size() > 0) {
                    // 未找到connect.sid时清空已保存的sid
                    String sid = "";
                    for (int i = 0; i < setCookie.size(); i++) {
                        if (setCookie.get(i).contains("connect.sid=")) {
                            // Keeps the text before the first semicolon; for example,
                            // "connect.sid=abc; Path=/" gives "connect.sid=abc", which is later
                            // sent as the Cookie header.
                            sid = setCookie.get(i).split(";")[0];
                            break;
                        }
                    }
                    // If the Set-Cookie headers lack connect.sid, an empty string is stored and
                    // later requests go without a Cookie. Responses with no Set-Cookie at all
                    // leave the stored sid alone.
                    HttpBaseUtil.setConnectSid(sid);
                    return originalResponse;
                }
                return originalResponse;
            }
        };
    }

    private Interceptor setSidCookieInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                String sid = HttpBaseUtil.getConnectSid();
                // header() replaces any Cookie already on the request with the sid alone.
                if (sid != null && sid.length() > 0) {
                    return chain.proceed(chain.request().newBuilder()
                            .header("Cookie", sid)
                            .build());
                }
                return chain.proceed(chain.request());
            }
        };
    }

    private HttpLoggingInterceptor getHttpLoggingInterceptor() {

        HttpLoggingInterceptor.Level level;
        // BODY logs headers and full bodies, which are forwarded to slf4j at trace level.
        level = HttpLoggingInterceptor.Level.BODY;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                mLogger.trace("HttpLogging:" + message);
            }
        });
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;


    }

    public static HttpManager getInstance() {
        // Double-checked locking: the second check stops two threads that both passed the first
        // check from each creating an instance, and volatile publishes the finished object to
        // other threads.
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }

        return mInstance;
    }

    private static volatile HttpManager mInstance;
    private static final Logger mLogger = LoggerFactory.getLogger(HttpManager.class);
}
