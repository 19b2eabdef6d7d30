package com.weltatia.hbike.android.http.base.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen handler: a network failure (IOException or timeout) is retried up to count times,
 * the n-th retry after delay + (n - 1) * increaseDelay ms. Any other error, or a network failure
 * after the last retry, is passed on.
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        int[] retries = {0};
        return errors.flatMap(e -> {
            if ((e instanceof IOException || e instanceof TimeoutException) && retries[0] < count) {
                retries[0]++;
                return Observable.timer(delay + (retries[0] - 1) * increaseDelay, TimeUnit.MILLISECONDS);
            }
            return Observable.error(e);
        });
    }
}
