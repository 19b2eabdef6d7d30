/*
 * Adapts an RxJava Observer to a BaseHttpResultListener taken from the api object. It forwards
 * subscription, completion, errors and each non-null item to the listener's onStart, onComplete,
 * onError and onSuccess.
 */
package com.weltatia.hbike.android.http.base.observer;

import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("unchecked")
public class HttpObserver<T> implements Observer<T> {
    private Disposable mDisposable = null;

    private BaseHttpResultListener mSubscriberOnNextListener;
    private BaseApi api;

    /**
     * The listener is read once here, so replacing the api's listener later does not affect this
     * observer; a null listener turns every callback into a no-op.
     */
    public HttpObserver(BaseApi baseApi) {
        this.api = baseApi;
        //初始化相关监听
        this.mSubscriberOnNextListener = baseApi.getListener();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null && t != null) {
            mSubscriberOnNextListener.onSuccess(t);
        }
    }
}
