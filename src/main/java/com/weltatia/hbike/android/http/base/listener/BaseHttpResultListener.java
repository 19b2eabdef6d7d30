/*
 * Callback for one HTTP request: subclasses must supply onSuccess, while the other hooks default
 * to doing nothing.
 */
package com.weltatia.hbike.android.http.base.listener;

import io.reactivex.Observable;

public abstract class BaseHttpResultListener<T> {
    public void onStart() {
    }
    public void onComplete() {
    }
    public abstract void onSuccess(T t);
    public void onError(Throwable e) {
    }
    public void onSuccess(Observable observable){

    }
}
