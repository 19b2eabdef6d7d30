/*
 * Sends a PointRoleListApi through HttpManager.doHttpDeal and counts how often its request is
 * subscribed to. A connection failure, an IOException, is expected to be sent 1 + getRetryCount
 * times before it reaches onError. Any other error is expected to reach onError after one attempt.
 * Result keeps the outcome in volatile fields because replies arrive on Rx threads, and its await
 * runs the main looper until either field is set.
 */
package com.weltatia.hbike.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import com.weltatia.hbike.android.bean.PointRoleListBean;
import com.weltatia.hbike.android.http.api.PointRoleListApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest extends AppTests {

    /** Records what reaches the listener. */
    private static class Result extends BaseHttpResultListener<PointRoleListBean> {
        volatile PointRoleListBean bean;
        volatile Throwable error;

        @Override
        public void onSuccess(PointRoleListBean bean) {
            this.bean = bean;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        void await() throws InterruptedException {
            // Returns as soon as either callback has fired; AppTests.await fails the test if
            // neither fires within its polling limit.
            AppTests.await(() -> bean != null || error != null);
        }
    }

    /** PointRoleListApi that counts how often its request is sent. */
    private static class CountingApi extends PointRoleListApi {
        final AtomicInteger attempts = new AtomicInteger();
        private final Observable failure;

        CountingApi(Result result, Observable failure) {
            super(result);
            this.failure = failure;
        }

        @Override
        public Observable getObservable(Retrofit retrofit) {
            // A given failure replaces the real request, so that case never touches the network.
            Observable request = failure != null ? failure : super.getObservable(retrofit);
            // doOnSubscribe runs on every subscription, so each resubscription made by a retry
            // counts as one more attempt.
            return request.doOnSubscribe(d -> attempts.incrementAndGet());
        }
    }

    @Test
    public void networkFailureIsRetriedThenReachesOnError() throws Exception {
        int closedPort;
        // Port 0 binds a free port; closing the socket at once leaves a local port with no
        // listener, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Result result = new Result();
        CountingApi api = new CountingApi(result, null);
        api.setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        HttpManager.getInstance().doHttpDeal(api);
        result.await();

        assertTrue(result.error instanceof IOException);
        // For example, if getRetryCount returned 3, four attempts would be expected.
        assertEquals(1 + api.getRetryCount(), api.attempts.get());
    }

    @Test
    public void otherFailureIsNotRetried() throws Exception {
        Result result = new Result();
        CountingApi api = new CountingApi(result, Observable.error(new IllegalStateException("bad reply")));
        HttpManager.getInstance().doHttpDeal(api);
        result.await();

        assertTrue(result.error instanceof IllegalStateException);
        assertEquals(1, api.attempts.get());
    }
}
