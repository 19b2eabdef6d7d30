/*
 * Parameterized test that makes one real call through each ServiceImpl singleton against the
 * Loopback server. Each row holds a group name, the server-side context that decodes that group's
 * bodies, a supplier that makes the call, and one request field with the value the call should put
 * into it. Each case arms Loopback with its context and a retmsg and blocks on the call's first
 * result. It then checks the field as the server decoded it, and the retcode and retmsg as the app
 * decoded them.
 */
package com.ixnorio.webapi;

import static org.junit.Assert.assertEquals;

import com.ixnorio.webapi.apiimpl.*;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Observable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** One call per ServiceImpl group through getInstance(): a field the server decodes, a reply the app decodes. */
@RunWith(Parameterized.class)
public class ServiceGroupsTest {

    /**
     * The name pattern labels each case with the first element of its row, the group name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> groups() {
        // Some expected values are not call arguments but values the client adds itself: appId and
        // appid must equal the app id that Loopback.start puts into NetConfig. The coordinate rows
        // expect longitude first, whatever order the method takes: Location's (30.5, 120.25) must
        // arrive as "120.25,30.5", while Bht's (120.15, 30.28) arrives as "120.15,30.28".
        return Arrays.asList(
                row("UUm", new UumWebAPIContext(), () -> UUmServiceImpl.getInstance().getVerifyCode("13800000000", "sms"), "appId", "ixn-app"),
                row("Ca", new BikecaWebAPIContext(), () -> CaServiceImpl.getInstance().getBizInfo("tok", "120"), "serviceId", "120"),
                row("Bht", new BikebhtWebAPIContext(), () -> BhtServiceImpl.getInstance().getBhtQueryDevices(120.15, 30.28, "500", "241", "2", "tok", "1"), "coordinate", "120.15,30.28"),
                row("Iot", new IotcaWebAPIContext(), () -> IotServiceImpl.getInstance().openHelmetLock("tok", "trip-9"), "tripId", "trip-9"),
                row("Coupon", new BizcoupWebAPIContext(), () -> CouponServiceImpl.getInstance().getMineWalletInfo("tok", "263"), "accessToken", "tok"),
                row("Pay", new BizpayWebAPIContext(), () -> PayServiceImpl.getInstance().payMoney("wx", "order-5", "tok", "199", "c1", "android"), "orderId", "order-5"),
                row("Om", new BizomWebAPIContext(), () -> OmServiceImpl.getInstance().postOASAccessKey("tok", "srv-3"), "serId", "srv-3"),
                row("Certify", new CertifyWebAPIContext(), () -> CertifyServiceImpl.getInstance().getRetCertify("p", "Li Lei", "13800000000", "u1", "330100199001010011", "tok", "120"), "idCard", "330100199001010011"),
                row("Location", new BizlocWebAPIContext(), () -> LocationServiceImpl.getInstance().getServiceInfo(30.5, 120.25), "coordinate", "120.25,30.5"),
                // Groups the app does not call.
                row("Bus", new CloudposWebAPIContext(), () -> BusServiceImpl.getInstance().qrCodeRequest("1", "tok", "120"), "QRCodeType", "1"),
                row("Dingd", new DingdWebAPIContext(), () -> DingdServiceImpl.getInstance().newUserRecCoupon("tok", "c7", "120"), "couponType", "c7"),
                row("Msc", new MscWebAPIContext(), () -> MscServiceImpl.getInstance().getMscBizInfo("tok", "v2", "120"), "version", "v2"),
                row("Moped", null, () -> MopedServiceImpl.getInstance().getMopedDevices("263"), "serviceId", "263"),
                row("Mt", new MtWebAPIContext(), () -> MtServiceImpl.getInstance().getCityList(), "appid", "ixn-app"),
                row("ThirdParty", new ThirdpartyWebAPIContext(), () -> ThirdPartyServiceImpl.getInstance().getBikeinfo("B100", "2"), "code", "B100"));
    }

    /**
     * The array's order must match the constructor's parameters, because the runner passes each
     * row to it by position.
     */
    private static Object[] row(String name, WebAPIContext context, Supplier<Observable<? extends WebAPIBody>> call, String field, String value) {
        // The stand-in shares the app's AES key; Moped's context carries none, as in MopedServiceImpl.
        WebAPIContext server = context == null ? new MopedcaWebAPIContext() : context.setSecureKey(AESSecureKeyObtain.getInstance());
        return new Object[]{name, server, call, field, value};
    }

    private final String name;
    private final WebAPIContext server;
    private final Supplier<Observable<? extends WebAPIBody>> call;
    private final String field;
    private final String value;

    public ServiceGroupsTest(String name, WebAPIContext server, Supplier<Observable<? extends WebAPIBody>> call, String field, String value) {
        this.name = name;
        this.server = server;
        this.call = call;
        this.field = field;
        this.value = value;
    }

    /**
     * Loopback.start returns early once the server is running, so this class and ServiceRulesTest
     * can both call it. It runs before any getInstance call, so the services see the loopback URL
     * in NetConfig.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Loopback.start();
    }

    @Test
    public void sendsItsBodyAndDecodesTheReply() throws Exception {
        // With no answer, the reply carries only retcode 0 and this retmsg. expect also clears
        // lastRequest, so a call that never reaches the server fails the field check instead of
        // reading an earlier case's request.
        Loopback.expect(server, "ok " + name, null);
        // blockingFirst waits for the first emission and rethrows any error, so a transport or
        // decode failure fails the case right here.
        WebAPIBody ret = call.get().blockingFirst();
        // lastRequest was decoded by the server context, so this checks the value after the wire
        // round trip, decrypted where the field is encrypted.
        assertEquals(value, fieldOf(Loopback.lastRequest, field));
        assertEquals("0", ret.getRetcode());
        assertEquals("ok " + name, ret.getRetmsg());
    }

    /**
     * getDeclaredField searches only the body's own class, so a field declared in a superclass
     * throws NoSuchFieldException. The cast requires the field to be a String.
     */
    static String fieldOf(Object body, String name) throws ReflectiveOperationException {
        Field f = body.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (String) f.get(body);
    }
}
