/*
 * Tests rules of the app's service layer against the shared Loopback server. They cover serviceId
 * checks that answer locally, AES field encryption in both directions, a logging interceptor that
 * leaves the reply body readable, and the URL check in Validator. All tests share Loopback's
 * static state, and each arms it with expect before making a call.
 */
package com.ixnorio.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiimpl.BhtServiceImpl;
import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.MopedServiceImpl;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.okhttp.LoggingInterceptor;
import com.ixnorio.webapi.utils.Validator;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Loopback.start();
    }

    @Test
    public void serviceIdGatesAnswerMinusOneLocally() {
        // Comparing the request count before and after shows whether any call reached the server.
        int calls = Loopback.sent.size();
        // Each of these calls carries a serviceId the layer rejects, including null. Each gets
        // retcode -1 and a fixed message without a request being sent.
        for (WebAPIBody ret : Arrays.asList(
                CaServiceImpl.getInstance().getNetpointQuery("1", "west", "1").blockingFirst(),
                CaServiceImpl.getInstance().getNearPileStation(120.1, 30.2, null, "99", "2").blockingFirst(),
                BhtServiceImpl.getInstance().getBhtQueryDevices(120.1, 30.2, "500", "1", "2", "tok", "1").blockingFirst(),
                BhtServiceImpl.getInstance().getBhtQueryDevicesByStationType(120.1, 30.2, "500", null, "2", "tok", "1").blockingFirst(),
                MopedServiceImpl.getInstance().getMopedDevices("121").blockingFirst())) {
            assertEquals("-1", ret.getRetcode());
            assertEquals("无效serviceId", ret.getRetmsg());
        }
        // The count is unchanged, so none of the five calls went out.
        assertEquals(calls, Loopback.sent.size());

        // The same query with serviceId "120" does go out. It adds exactly one request and returns
        // the server's retmsg.
        Loopback.expect(new com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext().setSecureKey(AESSecureKeyObtain.getInstance()), "near", null);
        assertEquals("near", CaServiceImpl.getInstance().getNetpointQuery("1", "west", "120").blockingFirst().getRetmsg());
        assertEquals(calls + 1, Loopback.sent.size());
    }

    @Test
    public void aesFieldsAreEncryptedOnTheWireAndDecryptedOnReturn() throws Exception {
        SecureKey key = AESSecureKeyObtain.getInstance();
        // The answer sets datacount on the reply, so encryption on the reply path can be checked
        // as well.
        Loopback.expect(new BikebhtWebAPIContext().setSecureKey(key), "ok", ret -> ((RetBHTQueryDevices) ret).setDatacount("7"));
        RetBHTQueryDevices ret = BhtServiceImpl.getInstance().getBhtQueryDevices(120.15, 30.28, "500", "263", "2", "tok", "1").blockingFirst();

        // The raw request text must contain the ciphertext of "263", which requires encrypt to
        // give the same output for the same input under this key. The server-side decode must give
        // back the plain value.
        assertTrue(last(Loopback.sent).contains(key.encrypt("263")));
        assertEquals("263", ServiceGroupsTest.fieldOf(Loopback.lastRequest, "serviceId"));
        // The same check runs in the other direction: the raw reply holds the encrypted datacount,
        // and the app reads it back as plain "7".
        assertTrue(last(Loopback.replied).contains(key.encrypt("7")));
        assertEquals("7", ret.getDatacount());
    }

    @Test
    public void loggingInterceptorLeavesTheReplyReadable() throws Exception {
        // Debug is switched on for this test. The flag is static and is not reset afterwards, so
        // it stays on for later tests in the same JVM.
        NetConfig.isDebug = true;
        // With no context set, Loopback echoes the posted body, so the expected reply is the
        // request text.
        Loopback.expect(null, null, null);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        Request request = new Request.Builder().url(Loopback.start() + "echo")
                .post(RequestBody.create(MediaType.parse("application/xml"), "<a>x</a>")).build();
        try (Response response = client.newCall(request).execute()) {
            // Reading the body after the interceptor has run shows that the full reply is still
            // there for the caller.
            assertEquals("<a>x</a>", response.body().string());
        }
    }

    @Test
    public void validatorAcceptsOnlyHttpUrls() {
        // The second case shows the scheme is matched without regard to case. Bare codes, an ftp
        // URL, a scheme with no host, and null are all rejected.
        assertTrue(Validator.isCordUrl("http://q.example/scan?sn=12345678&biztype=1"));
        assertTrue(Validator.isCordUrl("HTTPS://url.example/bike_no/123"));
        for (String code : new String[]{"12345678", "330100&1&2&3", "a1b2c3d4e5f", "ftp://h/x", "http://", null}) {
            assertFalse(code, Validator.isCordUrl(code));
        }
    }

    /**
     * Returns the most recent entry; Loopback's handler appends to these lists in the order
     * requests arrive.
     */
    private static String last(java.util.List<String> traffic) {
        return traffic.get(traffic.size() - 1);
    }
}
