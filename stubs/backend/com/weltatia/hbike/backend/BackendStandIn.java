// STAND-IN for the bike-sharing back end, for tests and the start only (not the real service); see the class comment.
package com.weltatia.hbike.backend;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.ixnorio.NetConfig;
import com.ixnorio.webapi.utils.ExchangeKeyManager;
import com.meldaza.webapi.AccessToken;
import com.meldaza.webapi.SecureKey;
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
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.utils.MD5Utils;
import com.weltatia.hbike.android.utils.oss.OSSConfig;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import org.robolectric.RuntimeEnvironment;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * STAND-IN for the bike-sharing back end, for tests and the start only (not the real service).
 * It listens on 127.0.0.1 on a port chosen at start and serves, from in-memory state seeded by
 * seed.json beside it: the XML API the *ServiceImpl classes post (decoded and answered through the
 * project's own meldaza contexts), the JSON "jint" requests, the app's own HttpService JSON paths
 * (with the connect.sid cookie), the XUpdate version check and OSS photo uploads. Unknown paths
 * get 404. Payments stay unpaid. It sends the back end's rent pushes through the JPush and LinkKit stand-ins.
 */
public final class BackendStandIn {

    /** Thrown by a handler to answer with an error code and message. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** One request as the handlers see it. */
    final class Req {
        String method, path, sid;
        Headers h;
        final Map<String, String> p = new HashMap<>();
        JSONObject json;
        byte[] file;
        String fileName;
        WebAPIBody body;

        String p(String k) { return p.get(k); }
        /** A field of the decoded XML request, through its getter. */
        String f(String name) {
            try {
                Object v = body.getClass().getMethod("get" + cap(name)).invoke(body);
                return v == null ? null : String.valueOf(v);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        /** The user the request's access token names; fails when there is none. */
        JSONObject user() {
            AccessToken t = AccessToken.decryptAccessToken(authKey, f("accessToken"));
            JSONObject u = t == null ? null : find("users", "userId", t.getUserId());
            if (u == null) throw new Fail("9001", "accessToken invalid");
            return u;
        }
        /** The user a JSON request names by userId (query or form). */
        JSONObject userById() {
            JSONObject u = find("users", "userId", p("userId"));
            if (u == null) throw new Fail("1", "user not found");
            return u;
        }
    }

    private static BackendStandIn shared;
    private final HttpServer server;
    private final String baseUrl;
    private final SecureKey aesKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
    /** Server-side key of the access tokens (the bodies check tokens with the "authorizeKey" key). */
    private final SecureKey authKey = new AESSecureKey("stand-in-authkey") {
        @Override public String getName() { return "authorizeKey"; }
    };
    private final List<WebAPIContext> contexts = new ArrayList<>();
    private final Map<String, WebAPIContext> contextByPath = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Function<Req, Map<String, Object>>> xmlRoutes = new HashMap<>();
    private final Random random = new Random();
    private JSONObject state;
    private int seq;

    private BackendStandIn() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (WebAPIContext c : Arrays.asList(new UumWebAPIContext(), new BikecaWebAPIContext(), new BikebhtWebAPIContext(),
                new IotcaWebAPIContext(), new BizcoupWebAPIContext(), new BizpayWebAPIContext(), new BizomWebAPIContext(),
                new CertifyWebAPIContext(), new BizlocWebAPIContext(), new MopedcaWebAPIContext(), new MtWebAPIContext(),
                new CloudposWebAPIContext(), new DingdWebAPIContext(), new MscWebAPIContext(), new ThirdpartyWebAPIContext())) {
            // The app's Moped context carries no AES key, so its fields travel in plain text.
            if (!(c instanceof MopedcaWebAPIContext)) c.setSecureKey(aesKey);
            contexts.add(c.setSecureKey(authKey));
        }
        reset();
        jsonRoutes();
        xmlRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
    }

    /** Starts the stand-in once per JVM and points every server setting of the app at it. */
    public static synchronized BackendStandIn shared() {
        if (shared == null) {
            try {
                BackendStandIn b = new BackendStandIn();
                // Started from a daemon thread, so the server's own thread does not keep the JVM alive.
                Thread t = new Thread(b.server::start);
                t.setDaemon(true);
                t.start();
                t.join();
                shared = b;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            NetConfig.setUrl(shared.baseUrl);
            BaseApi.setDefaultBaseUrl(shared.baseUrl);
            BaseApi.setJintBaseUrl(shared.baseUrl);
            OSSConfig.setEndpoint(shared.baseUrl + "oss");
            imagesHere(shared.baseUrl);
        }
        return shared;
    }

    /** The app names fixed image hosts that no setting moves: Glide fetches their paths from the stand-in instead. */
    private static void imagesHere(String base) {
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        return http.buildLoadData(new GlideUrl(url.toStringUrl().replaceFirst("^https?://[^/]+/", base)), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    public String baseUrl() { return baseUrl; }

    // ---- inspection helpers for tests ----

    /** Puts the state back to the seed. */
    public synchronized void reset() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String k : new String[]{"contacts", "opinions", "reports", "uploads", "records", "refunds", "couponReceives"}) state.put(k, new JSONArray());
        for (String k : new String[]{"codes", "captchas", "sessions", "reads"}) state.put(k, new JSONObject());
        List<Tip> places = new ArrayList<>();   // the map search's input tips know the sites
        for (Object o : state.getJSONArray("sites")) {
            JSONObject s = (JSONObject) o;
            places.add(new Tip(s.getString("deviceName"), s.getString("address"), new LatLonPoint(s.getDoubleValue("lat"), s.getDoubleValue("lng"))));
        }
        Inputtips.setKnownPlaces(places);
    }

    /** The last verify code issued for a phone, or null. */
    public String verifyCode(String phone) { return state.getJSONObject("codes").getString(phone); }

    /** The text of the captcha issued under a key, or null. */
    public String captcha(String key) { return state.getJSONObject("captchas").getString(key); }

    /** The user's state (bizStatus, nickName, avatar, idCardName, device, ...), or null. */
    public JSONObject user(String phone) { return find("users", "phone", phone); }

    /** An access token for a user, as login hands it out. */
    public String accessToken(String phone) {
        JSONObject u = user(phone);
        return AccessToken.encryptAccessToken(authKey, u.getString("userId"), phone);
    }

    /** The user's trip in progress, or null. */
    public JSONObject currentTrip(String phone) {
        JSONObject u = user(phone);
        return "1004".equals(u.get("bizStatus")) ? find("trips", "tripId", u.getString("tripId")) : null;
    }

    /**
     * A stored list: "users", "trips", "orders", "contacts" (contact-us), "opinions", "reports" (fault
     * reports), "uploads", "records" (record-dd), "refunds", "userCoupons", "userCards",
     * "couponReceives".
     */
    public JSONArray list(String name) { return state.getJSONArray(name); }

    /** A stored object to read or change: "service", "screen", "festival", "version", "bizAgree", ... */
    public JSONObject object(String name) { return state.getJSONObject(name); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        int status = 200;
        byte[] out = new byte[0];
        String type = "application/json;charset=UTF-8";
        try {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            q.h = ex.getRequestHeaders();
            q.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            parseForm(q, ex.getRequestURI().getRawQuery());
            String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
            q.sid = cookie.contains("connect.sid=") ? cookie.replaceAll(".*connect\\.sid=([^;]*).*", "$1") : null;
            synchronized (this) {
                if (q.sid == null || !state.getJSONObject("sessions").containsKey(q.sid)) {
                    q.sid = "s" + (++seq) + Long.toHexString(random.nextLong());
                    state.getJSONObject("sessions").put(q.sid, new JSONObject());
                    ex.getResponseHeaders().add("Set-Cookie", "connect.sid=" + q.sid + "; Path=/; HttpOnly");
                }
                if (ct.contains("xml")) {
                    String reply = xml("/" + q.path, new String(in, StandardCharsets.UTF_8), q);
                    if (reply == null) status = 404; else out = reply.getBytes(StandardCharsets.UTF_8);
                    type = "application/xml;charset=UTF-8";
                } else if (q.path.startsWith("f/") && "GET".equals(q.method)) {
                    JSONObject up = find("uploads", "path", q.path);
                    if (up == null) status = 404; else { out = up.getBytes("bytes"); type = "image/jpeg"; }
                } else {
                    if (ct.contains("json")) q.json = JSON.parseObject(new String(in, StandardCharsets.UTF_8));
                    else if (ct.contains("multipart")) parseMultipart(q, in, ct);
                    else if (ct.contains("urlencoded")) parseForm(q, new String(in, StandardCharsets.UTF_8));
                    else if (in.length > 0) { q.file = in; q.fileName = q.path.replaceAll(".*/", ""); }
                    Function<Req, Object> h = routes.get(q.method + " " + q.path);
                    if (h == null && q.path.startsWith("oss/")) h = routes.get(q.method + " oss/*");
                    if (h == null) status = 404;
                    else {
                        Object r;
                        try {
                            r = h.apply(q);
                        } catch (Fail f) {
                            r = map("code", Integer.parseInt(f.code), "msg", f.getMessage(), "retcode", f.code, "retmsg", f.getMessage());
                            if (q.path.startsWith("oss/")) status = 403;
                        }
                        out = JSON.toJSONString(r).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static void parseForm(Req q, String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Takes the first file part of a multipart body. */
    private static void parseMultipart(Req q, byte[] in, String ct) {
        String s = new String(in, StandardCharsets.ISO_8859_1), b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        int start = s.indexOf("\r\n\r\n", s.indexOf(b)) + 4, end = s.indexOf("\r\n" + b, start);
        String head = s.substring(s.indexOf(b), start);
        q.fileName = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "") : "file";
        q.file = Arrays.copyOfRange(in, start, end);
    }

    // ---- XML API through the meldaza contexts ----

    private String xml(String path, String data, Req q) {
        WebAPIContext ctx = contextByPath.computeIfAbsent(path, p -> {
            for (WebAPIContext c : contexts) {
                try { c.createRequestBody(p); return c; } catch (NullPointerException e) { /* not this context's path */ }
            }
            return NO_CONTEXT;
        });
        Function<Req, Map<String, Object>> h = xmlRoutes.get(path);
        if (ctx == NO_CONTEXT || h == null) return null;
        q.body = ctx.createRequestBody(path, data);
        Map<String, Object> f;
        try {
            if (!q.body.isValid()) throw new Fail("9001", "accessToken invalid");
            f = h.apply(q);
        } catch (Fail e) {
            f = map("retcode", e.code, "retmsg", e.getMessage());
        }
        f.putIfAbsent("retcode", "0");
        f.putIfAbsent("retmsg", "success");
        WebAPIBody ret = ctx.createResponseBody(path);
        fill(ret, f);
        return ret.encode();
    }

    private static final WebAPIContext NO_CONTEXT = new UumWebAPIContext();

    /** Sets the reply fields through the body's setters; a list goes through addX or setX(List). */
    private static void fill(Object body, Map<String, ?> f) {
        for (Map.Entry<String, ?> e : f.entrySet()) {
            Object v = e.getValue();
            try {
                if (v instanceof List) {
                    Method add = method(body, "add" + cap(e.getKey()), null), set = method(body, "set" + cap(e.getKey()), List.class);
                    Class<?> el = add != null ? add.getParameterTypes()[0] : set == null ? null
                            : (Class<?>) ((ParameterizedType) set.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                    List<Object> items = new ArrayList<>();
                    for (Object m : (List<?>) v) {
                        Object item = newItem(el, body);
                        fill(item, (Map<String, ?>) m);
                        if (add != null) add.invoke(body, item); else items.add(item);
                    }
                    if (add == null && set != null) set.invoke(body, items);
                } else if (v != null) {
                    Method set = method(body, "set" + cap(e.getKey()), String.class);
                    if (set != null) set.invoke(body, String.valueOf(v));
                }
            } catch (Exception x) {
                throw new IllegalStateException(e.getKey(), x);
            }
        }
    }

    private static Method method(Object o, String name, Class<?> param) {
        for (Method m : o.getClass().getMethods())
            if (m.getName().equals(name) && m.getParameterCount() == 1 && (param == null || m.getParameterTypes()[0] == param)) return m;
        return null;
    }

    private static Object newItem(Class<?> c, Object outer) throws Exception {
        boolean inner = c.getEnclosingClass() != null && !Modifier.isStatic(c.getModifiers());
        Constructor<?> k = inner ? c.getDeclaredConstructor(c.getEnclosingClass()) : c.getDeclaredConstructor();
        k.setAccessible(true);
        return inner ? k.newInstance(outer) : k.newInstance();
    }

    private void xmlRoutes() {
        Map<String, Function<Req, Map<String, Object>>> r = xmlRoutes;
        r.put("/api/uum/security/getVcode", q -> { issueCode(q.f("phoneNO")); return map(); });
        r.put("/api/uum/security/vcodeLogin", q -> {
            String phone = q.f("loginName"), code = verifyCode(phone);
            if (code == null || !code.equals(q.f("vcode"))) throw new Fail("1001", "verify code wrong");
            state.getJSONObject("codes").remove(phone);
            JSONObject u = user(phone);
            if (u == null) {
                u = state.getJSONObject("newUser").clone();
                u.put("userId", "U" + (2000 + ++seq));
                u.put("phone", phone);
                list("users").add(u);
            }
            return map("userId", u.get("userId"), "phoneNO", phone, "avatarURL", u.get("avatar"), "userToken", Long.toHexString(random.nextLong()),
                    "exchangeKey", Long.toHexString(random.nextLong()), "accessToken", accessToken(phone));
        });
        r.put("/api/bizloc/service/getServiceInfo", q -> {   // by serviceId, else by the coordinate ("lng,lat") inside the area's outline
            boolean here = sent(q.f("serviceId")) == null ? inArea(q.f("coordinate")) : q.f("serviceId").equals(svc("serviceId"));
            if (!here) throw new Fail("7001", "no service here");
            return new HashMap<>(state.getJSONObject("service"));
        });
        r.put("/api/bikeca/business/bizinfo", q -> {
            JSONObject u = q.user(), t = find("trips", "tripId", u.getString("tripId"));
            JSONObject extra = t == null ? new JSONObject() : JSON.parseObject(JSON.toJSONString(t));
            if (t != null) { extra.put("orderMoney", t.get("money")); extra.put("returnTime", t.get("restoreTime")); }
            if (find("refunds", "userId", u.get("userId")) != null) extra.put("refund", "1");   // a refund is pending
            return map("userId", u.get("userId"), "phoneNum", u.get("phone"), "bizStatus", u.get("bizStatus"), "bizMoney", u.get("bizMoney"),
                    "certStatus", u.get("certStatus"), "bizExtra", extra.isEmpty() ? null : extra.toJSONString(), "openServiceId", svc("serviceId"),
                    "operId", svc("serviceId"), "openTime", svc("openTime"), "closeTime", svc("closeTime"));
        });
        r.put("/api/bikeca/business/getBizAgree", q -> { q.user(); return map("baseExtra", state.getJSONObject("bizAgree").toJSONString(), "rentFlag", svc("rentFlag")); });
        r.put("/api/bikeca/business/checkOrderStatus", q -> {
            JSONObject o = order(q.user(), q.f("orderId"));
            return map("orderStatus", o.getBooleanValue("paid") ? "1" : "0", "bizStatus", q.user().get("bizStatus"), "bizMoney", o.get("money"));
        });
        r.put("/api/bikeca/business/getTripInfo", q -> {
            JSONObject t = find("trips", "tripId", q.f("tripId"));
            if (t == null || !t.get("userId").equals(q.user().get("userId"))) throw new Fail("2004", "trip not found");
            return new HashMap<>(t);
        });
        r.put("/api/bikeca/business/pertripsNew", q -> {
            List<Object> d = new ArrayList<>();
            for (Object o : list("trips")) {
                JSONObject t = ((JSONObject) o).clone();   // the record shows its times as "yyyy-MM-dd HH:mm:ss"
                for (String k : new String[]{"hireTime", "restoreTime"})
                    if (t.get(k) != null) t.put(k, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.getLongValue(k))));
                if (t.get("userId").equals(q.user().get("userId"))) d.add(0, t);
            }
            int from = Math.min(d.size(), Integer.parseInt(q.f("beginindex")));
            return map("datacount", d.size(), "data", d.subList(from, Math.min(d.size(), from + Integer.parseInt(q.f("retcount")))));
        });
        r.put("/api/bikeca/business/querydevices", q -> {   // type: the sites' type; keyword: part of a site's number, name or address
            List<Object> d = sites(q.f("coordinate"), q.f("range"), "0");
            d.removeIf(o -> { Map<?, ?> s = (Map<?, ?>) o; return sent(q.f("type")) != null && !q.f("type").equals(s.get("type"))
                    || !(s.get("deviceId") + " " + s.get("deviceName") + " " + s.get("address")).contains(str(sent(q.f("keyword")))); });
            return map("datacount", d.size(), "retQueryDevicesDetail", d);
        });
        r.put("/api/bikebht/business/bhtquerydevices", q -> {
            List<Object> d = sites(q.f("coordinate"), q.f("range"), "1".equals(q.f("stationType")) ? "1" : null);
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/bikeca/business/realNameFreeBet", q -> {
            JSONObject u = q.user();
            if (u.getIntValue("idCardStat") != 10 && !"4003".equals(u.get("certStatus"))) throw new Fail("2005", "real name not verified");
            if ("1001".equals(u.get("bizStatus")) || "1002".equals(u.get("bizStatus"))) u.put("bizStatus", "1003");
            return map();
        });
        r.put("/api/bikeca/business/request", q -> rent(q, q.f("deviceId"), "1", "1"));
        r.put("/api/iotca/business/hirerequest", q -> {
            String biz = q.f("bizType");
            if ("51".equals(biz)) return rent(q, q.f("deviceId"), "0", biz);
            JSONObject u = q.user(), t = running(u, "bikeId", q.f("deviceId"));   // 55 park for a while, 56 ride on
            t.put("hireStatus", biz);
            push(u, "55".equals(biz) ? "tempLockBike" : "tempUnLockBike");   // the lock has locked, or opened again
            return map("bizStatus", "1004", "reqStatus", "0", "bikeId", t.get("bikeId"), "orderId", t.get("tripId"), "operationId", t.get("operationId"));
        });
        r.put("/api/iotca/business/openHelmetLock", q -> { running(q.user(), "tripId", q.f("tripId")); return map(); });
        r.put("/api/iotca/business/appReturnBike", q -> {
            JSONObject u = q.user();
            endTrip(u, running(u, "bikeId", q.f("bikeId")), Double.parseDouble(q.f("lng")), Double.parseDouble(q.f("lat")));
            return map();
        });
        r.put("/api/bikeca/business/enabletrade", q -> {
            JSONObject u = q.user();
            if (!"1001".equals(u.get("bizStatus")) && !"1002".equals(u.get("bizStatus"))) throw new Fail("2006", "business already open");
            u.put("bizStatus", "1002");
            JSONObject o = newOrder(u, "deposit", String.valueOf(svc("deposit")), null);
            return map("bizStatus", "1002", "orderId", o.get("orderId"), "orderNo", o.get("orderId"), "certStatus", u.get("certStatus"));
        });
        r.put("/api/bikeca/business/disabletrade", q -> {
            JSONObject u = q.user();
            if (!"1003".equals(u.get("bizStatus"))) throw new Fail("2007", "refund not possible now");
            u.put("bizStatus", "1006");
            list("refunds").add(new JSONObject(map("userId", u.get("userId"), "reason", q.f("refReason"), "time", now(), "status", "1")));
            return map("bizStatus", "1006", "refund", u.get("bizMoney"), "closeTime", now());
        });
        r.put("/api/bikeca/business/queryProgress", q -> {
            JSONObject f = find("refunds", "userId", q.user().getString("userId"));
            if (f == null) throw new Fail("2008", "no refund");
            return map("refundStatus", f.get("status"), "refundStatusAndTime", f.get("status") + "," + f.get("time"));
        });
        r.put("/api/bikeca/business/revokeRefund", q -> {
            JSONObject u = q.user(), f = find("refunds", "userId", u.getString("userId"));
            if (f == null || !"1006".equals(u.get("bizStatus"))) throw new Fail("2008", "no refund");
            list("refunds").remove(f);
            u.put("bizStatus", "1003");
            return map("cancelTime", now(), "bizMoney", u.get("bizMoney"));
        });
        r.put("/api/bikeca/business/userUnbind", q -> { list("users").remove(q.user()); return map(); });
        r.put("/api/bikeca/business/checkCertifyStatus", q -> map("reqStatus", q.user().get("certStatus")));
        r.put("/api/certification/user/certify", q -> certify(q.user(), q.f("realName"), q.f("idCard")));
        r.put("/api/bizpay/payment/getCharge", q -> {
            JSONObject o = order(q.user(), q.f("orderId"));
            if (o.getBooleanValue("paid")) throw new Fail("3002", "order already paid");
            o.put("channel", q.f("channel"));   // the last charge asked for: channel and coupon
            o.put("couponId", q.f("couponId"));
            String charge = new JSONObject(map("id", "ch_" + o.get("orderId"), "order_no", o.get("orderId"), "amount", o.get("money"),
                    "channel", q.f("channel"), "paid", false)).toJSONString();
            return map("chargeStatus", "1011", "chargeData", charge, "tradeNo", o.get("orderId"));
        });
        r.put("/api/coupon/business/percouponlist", q -> {
            List<Object> d = mine("userCoupons", q.user());
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/coupon/activity/loginSendCoup", q -> {
            JSONObject u = q.user();
            if (u.getBooleanValue("giftTaken")) throw new Fail("4001", "gift already taken");
            u.put("giftTaken", true);
            for (Object g : state.getJSONArray("loginGift")) grant(u, (JSONObject) g);
            return map("dataCount", state.getJSONArray("loginGift").size(), "data", state.getJSONArray("loginGift"));
        });
        r.put("/api/coupon/wallet/exchangeCoupon", q -> {
            JSONObject c = state.getJSONObject("exchangeCodes").getJSONObject(q.f("command"));
            if (c == null || c.getBooleanValue("used")) throw new Fail("4002", "code not valid");
            c.put("used", true);
            grant(q.user(), c);
            return map("retmsg", "exchanged", "awardType", "1", "awardDetail", c.get("title"));
        });
        r.put("/api/bizom/oss/getOssAccessKey", q -> {
            q.user();
            Map<String, Object> k = new HashMap<>(state.getJSONObject("oss"));
            k.put("endPoint", baseUrl.replaceAll("^http://|/$", ""));
            return k;
        });
        r.put("/api/bizom/activity/createActivity", q -> {
            JSONObject a = new JSONObject(map("actId", "A" + (++seq), "userId", q.user().get("userId"), "createTime", String.valueOf(System.currentTimeMillis()), "reply", ""));
            for (String k : new String[]{"type", "appId", "serId", "title", "content", "lonLat", "faultPart", "faultDetail", "media1", "media2", "media3"})
                a.put(k, q.f(k));
            list("reports").add(a);
            return map("actId", a.get("actId"));
        });
        r.put("/api/bizom/activity/getUserActivities", q -> {
            List<Object> d = mine("reports", q.user());
            d.removeIf(a -> !Arrays.asList(String.valueOf(q.f("type")).split(",")).contains(((JSONObject) a).getString("type")));
            return map("datacount", d.size(), "data", d);
        });
        // groups the app itself does not call: Bus, Dingd, Msc, Moped, Mt, ThirdParty
        r.put("/api/cloudpos/business/agree", q -> {
            JSONObject u = q.user();
            u.put("busAgree", q.f("agree"));
            return map("bizStatus", u.get("bizStatus"));
        });
        r.put("/api/cloudpos/business/qrcoderequest", q -> {   // a ride code of the rider, once the bus agreement is accepted
            JSONObject u = q.user();
            if (!"1".equals(u.get("busAgree"))) throw new Fail("8001", "bus agreement not accepted");
            return map("bizStatus", u.get("bizStatus"), "QRCodeStr", "HB" + q.f("QRCodeType") + "-" + u.get("userId") + "-" + q.f("serviceId") + "-" + System.currentTimeMillis());
        });
        r.put("/api/dingd/purchase/userBuyYearCard", q -> {
            JSONObject u = q.user(), c = find("cards", "id", q.f("yearCardId"));
            if (c == null || !"2".equals(c.get("cardType"))) throw new Fail("6001", "year card not found");
            return map("reqStatus", "0", "orderId", newOrder(u, "card", String.valueOf(Math.round(c.getDoubleValue("priceFinal") * 100)), c.getString("id")).get("orderId"));
        });
        r.put("/api/dingd/business/newUserRecCoupon", q -> {   // once, to a rider with no trip yet
            JSONObject u = q.user(), c = state.getJSONObject("recCoupons").getJSONObject(q.f("couponType"));
            if (c == null) throw new Fail("4005", "coupon not found");
            if (u.getBooleanValue("recTaken") || !mine("trips", u).isEmpty()) throw new Fail("4003", "not a new rider");
            u.put("recTaken", true);
            grant(u, c);
            return map();
        });
        r.put("/api/dingd/redpac/redpacWdraw", q -> {   // from the rider's red-packet balance, in cents
            JSONObject u = q.user(), b = state.getJSONObject("redpacs");
            long money = Long.parseLong(q.f("money")), left = b.getLongValue(u.getString("userId")) - money;
            if (money <= 0 || left < 0) throw new Fail("4006", "red packet balance too low");
            b.put(u.getString("userId"), left);
            return map();
        });
        Function<Object, List<JSONObject>> chargersAt = s -> {   // the chargers at a site of sites()
            List<JSONObject> d = new ArrayList<>();
            for (Object c : list("chargers")) if (((Map<?, ?>) s).get("deviceId").equals(((JSONObject) c).get("siteId"))) d.add((JSONObject) c);
            return d;
        };
        Function<JSONObject, Integer> free = c -> {   // ports neither broken nor held by an order
            int n = c.getIntValue("ports") - c.getIntValue("bad");
            for (Object o : list("orders")) if (c.get("deviceId").equals(((JSONObject) o).get("deviceId"))) n--;
            return n;
        };
        r.put("/api/msc/business/queryMscStation", q -> {
            List<Object> d = new ArrayList<>();
            for (Object s : sites(q.f("coordinate"), q.f("range"), null)) {
                int n = 0;
                for (JSONObject c : chargersAt.apply(s)) n += free.apply(c);
                if (!chargersAt.apply(s).isEmpty()) { ((Map<String, Object>) s).put("rentcount", n); d.add(s); }
            }
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/msc/business/queryMscDevices", q -> {
            List<Object> d = new ArrayList<>();
            for (Object s : sites(q.f("coordinate"), q.f("range"), null))
                for (JSONObject c : chargersAt.apply(s)) {
                    Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) s);
                    m.putAll(map("deviceId", c.get("deviceId"), "deviceName", c.get("deviceName"), "totalcount", c.get("ports"), "rentcount", free.apply(c), "badcount", c.get("bad")));
                    d.add(m);
                }
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/msc/business/getMscPriceConfig", q -> {
            if (find("chargers", "deviceId", q.f("deviceId")) == null) throw new Fail("6101", "charger not found");
            return map("datacount", list("mscPrices").size(), "data", list("mscPrices"));
        });
        Function<Req, Map<String, Object>> charge = q -> {   // requestCharge; requestRent also holds the port asked for
            JSONObject u = q.user(), c = find("chargers", "deviceId", q.f("deviceId")), p = find("mscPrices", "id", q.f("priceConfigId"));
            boolean rent = q.path.endsWith("Rent");
            if (c == null || p == null) throw new Fail("6101", "charger or price not found");
            if (free.apply(c) <= 0) throw new Fail("6102", "no free port");
            for (Object o : list("orders"))
                if (rent && c.get("deviceId").equals(((JSONObject) o).get("deviceId")) && q.f("portId").equals(((JSONObject) o).get("portId"))) throw new Fail("6103", "port taken");
            JSONObject o = newOrder(u, rent ? "rent" : "charge", p.getString("price"), null);
            o.putAll(map("deviceId", c.get("deviceId"), "stationId", c.get("siteId"), "portId", rent ? q.f("portId") : null, "hireTime", p.get("hireTime"), "createTime", now()));
            return map("reqStatus", "0", "orderId", o.get("orderId"));
        };
        r.put("/api/msc/business/requestCharge", charge);
        r.put("/api/msc/business/requestRent", charge);
        r.put("/api/msc/business/checkMscOrder", q -> map("orderStatus", order(q.user(), q.f("orderId")).getBooleanValue("paid") ? "1" : "0"));
        r.put("/api/msc/business/useWalletPay", q -> {   // payments stay unpaid
            if (order(q.user(), q.f("orderId")).getBooleanValue("paid")) throw new Fail("3002", "order already paid");
            throw new Fail("3003", "wallet payment declined");
        });
        r.put("/api/msc/business/getMscBizInfo", q -> {   // with the rider's unpaid charge or rent order, if any
            JSONObject u = q.user(), open = null;
            for (Object o : mine("orders", u)) if (((JSONObject) o).get("deviceId") != null && !((JSONObject) o).getBooleanValue("paid")) open = (JSONObject) o;
            return map("bizStatus", u.get("bizStatus"), "bizExtra", open == null ? null : open.toJSONString());
        });
        r.put("/api/msc/business/getChargeRecord", q -> {
            List<Object> d = new ArrayList<>();
            for (Object x : mine("orders", q.user())) {
                JSONObject o = (JSONObject) x, s = find("sites", "deviceId", o.get("stationId"));
                if (s != null) d.add(0, map("id", o.get("orderId"), "payOrderId", o.get("orderId"), "stationId", s.get("deviceId"), "stationName", s.get("deviceName"),
                        "stationCoord", s.get("lng") + "," + s.get("lat"), "deviceId", o.get("deviceId"), "money", o.get("money"), "hireTime", o.get("hireTime"),
                        "payStatus", o.getBooleanValue("paid") ? "1" : "0", "createTime", o.get("createTime"), "recordType", o.get("kind")));
            }
            int end = Math.min(d.size(), Integer.parseInt(q.f("start")) + Integer.parseInt(q.f("limit")));
            return map("dataCount", d.size(), "data", d.subList(Math.min(Integer.parseInt(q.f("start")), end), end));
        });
        r.put("/mopedca/business/querydevices", q -> {   // the sites holding e-bikes, in the service asked for
            List<Object> d = new ArrayList<>();
            for (Object s : sites(q.f("coordinate"), q.f("range"), null)) {
                int n = 0;
                for (Object b : list("bikes")) if (((Map<?, ?>) s).get("deviceId").equals(((JSONObject) b).get("siteId")) && "2".equals(((JSONObject) b).get("bikeType"))) n++;
                if (n > 0 && svc("serviceId").equals(q.f("serviceId"))) { ((Map<String, Object>) s).putAll(map("totalcount", n, "rentcount", n)); d.add(s); }
            }
            return map("datacount", d.size(), "retQueryDevicesDetail", d);
        });
        r.put("/mopedca/business/request", q -> {
            JSONObject b = find("bikes", "bikeId", q.f("deviceId"));
            if (b == null || !"2".equals(b.get("bikeType"))) throw new Fail("2000", "moped not available");
            return rent(q, q.f("deviceId"), "0", q.f("bizType"));
        });
        r.put("/bikemt/manager/sysinfo", q -> {   // the app version and the latest notice
            JSONObject a = new JSONObject();
            for (Object o : state.getJSONArray("notices")) if (((JSONObject) o).getString("createdTime").compareTo(str(a.getString("createdTime"))) > 0) a = (JSONObject) o;
            return map("appver", state.getJSONObject("version").get("version"), "suminfo", state.getJSONArray("notices").size(), "anncId", a.get("id"),
                    "title", a.get("title"), "content", a.get("content"), "createTime", a.get("createdTime"), "type", a.get("level"));
        });
        r.put("/bikemt/business/citylistinfo", q -> {   // the service, when it runs the business type asked for
            boolean runs = Arrays.asList(("null,," + svc("serviceType")).split(",")).contains(str(q.f("businesstype")));   // unset arrives as "null"
            return map("cityList", runs ? Arrays.asList(map("cityid", svc("serviceId"), "cityname", svc("serviceName"), "citycode", svc("cityCode"), "serviceinfo", svc("serviceType"))) : new ArrayList<>());
        });
        r.put("/bikemt/business/citybaseinfo", q -> {
            if (!svc("serviceId").equals(q.f("cityid"))) throw new Fail("7001", "city not found");
            JSONObject fee = state.getJSONObject("fee");
            return map("cityid", svc("serviceId"), "cityname", svc("serviceName"), "citycode", svc("cityCode"), "serviceinfo", svc("serviceType"), "serviceInfoList",
                    Arrays.asList(map("name", svc("serviceName"), "serviceinfo", svc("serviceType"), "rule", fee.get("unitCents") + " cents per " + fee.get("unitMinutes") + " min")));
        });
        r.put("/api/thirdparty/business/getBikeInfo", q -> {   // the bike the code names, where it is parked
            JSONObject b = find("bikes", "bikeId", q.f("code"));
            if (b == null) throw new Fail("2009", "bike not found");
            JSONObject s = find("sites", "deviceId", b.get("siteId"));
            return map("code", b.get("bikeId"), "longitude", s == null ? null : s.get("lng"), "latitude", s == null ? null : s.get("lat"), "battery", b.get("battery"),
                    "isLocked", s == null ? "0" : "1", "isEnabled", s == null ? "0" : "1", "enduranceMile", b.get("mileage"));
        });
        r.put("/api/thirdparty/business/getBikes", q -> {   // the parked bikes, in the service asked for
            List<Object> d = new ArrayList<>();
            for (Object o : list("bikes")) {
                JSONObject b = (JSONObject) o, s = find("sites", "deviceId", b.get("siteId"));
                if (s != null && svc("serviceId").equals(q.f("serviceId")))
                    d.add(map("deviceId", b.get("bikeId"), "coordinate", s.get("lng") + "," + s.get("lat"), "coordType", "2", "battery", b.get("battery"), "isLocked", "1", "isEnabled", "1"));
            }
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/thirdparty/business/businessScopesNew", q -> {   // the service area, by city code or id
            List<Object> d = new ArrayList<>(), edge = new ArrayList<>();
            for (Object p : state.getJSONArray("area").getJSONArray(0)) edge.add(map("lng", ((JSONObject) p).getString("lng"), "lat", ((JSONObject) p).getString("lat")));
            if (svc("cityCode").equals(q.f("cityCode")) || svc("serviceId").equals(q.f("cityId"))) d.add(map("id", svc("serviceId"), "name", svc("serviceName"), "boundary", edge));
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/thirdparty/business/getStations", q -> {   // each site as a square of about 40 m, in the service asked for
            List<Object> d = new ArrayList<>();
            for (Object o : list("sites")) {
                JSONObject s = (JSONObject) o;
                List<Object> v = new ArrayList<>();
                for (int[] k : new int[][]{{-2, -2}, {2, -2}, {2, 2}, {-2, 2}})
                    v.add(map("lng", Math.round((s.getDoubleValue("lng") + k[0] / 10000.0) * 1e6) / 1e6, "lat", Math.round((s.getDoubleValue("lat") + k[1] / 10000.0) * 1e6) / 1e6));
                if (svc("serviceId").equals(q.f("serviceId"))) d.add(map("name", s.get("deviceName"), "vertexes", v));
            }
            return map("datacount", d.size(), "data", d);
        });
        r.put("/api/thirdparty/business/hirerequest", q -> {
            Map<String, Object> m = rent(q, q.f("deviceId"), "0", q.f("bizType"));
            m.put("operId", m.get("operationId"));
            return m;
        });
        r.put("/api/thirdparty/business/restorerequest", q -> {
            JSONObject u = q.user(), c = JSON.parseObject(q.f("coordinate"));
            endTrip(u, running(u, "bikeId", q.f("deviceId")), c.getDoubleValue("Lng"), c.getDoubleValue("Lat"));
            return map("bizStatus", u.get("bizStatus"), "reqStatus", "0");
        });
        r.put("/api/thirdparty/business/hasQdOrder", q -> map("flag", "1004".equals(q.user().get("bizStatus")) ? "1" : "0"));
        r.put("/api/thirdparty/business/hireerror", q -> {   // kept on the trip
            JSONObject u = q.user(), t = running(u, "operationId", q.f("operId"));
            t.putAll(map("failBody", q.f("failBody"), "failType", q.f("failType"), "kindId", q.f("kindId")));
            return map("bizStatus", u.get("bizStatus"), "reqStatus", "0");
        });
        r.put("/api/thirdparty/business/tripPath", q -> { running(q.user(), "operationId", q.f("operId")).put("path", q.f("points")); return map(); });
    }

    // ---- JSON paths (HttpService, jint, XUpdate, OSS) ----

    private void jsonRoutes() {
        Map<String, Function<Req, Object>> r = routes;
        String[][] seeded = {{"api/biz-banner/get-banner", "banners"}, {"api/biz-banner/get-permanent-banner", "permanentBanner"},
                {"api/biz-marquee/get", "marquee"}, {"api/biz-marquee/getEn", "marqueeEn"}, {"api/biz-screen2/get", "screen"},
                {"api/biz-area/get", "area"}, {"api/biz-position/get-positions", "positions"}, {"api/biz-point-role/get-list", "roles"},
                {"api/biz-festival/get-festival", "festival"}, {"api/biz-discount-coupon/get-normal-list", "discountCoupons"},
                {"api/hbike/biz-version/android", "version"}};
        for (String[] s : seeded) r.put("GET " + s[0], q -> ok(state.get(s[1])));
        r.put("GET api/plf-user/getRandomCode", q -> {
            String key = "K" + (++seq), code = String.valueOf(1000 + random.nextInt(9000));
            state.getJSONObject("captchas").put(key, code);
            state.getJSONObject("sessions").getJSONObject(q.sid).put("captcha", key);
            return ok(Arrays.asList(key, png(code)));
        });
        r.put("POST api/plf-user/getVerifyCode", q -> {
            String key = q.p("randomKeys");
            if (key != null && (!key.equals(state.getJSONObject("sessions").getJSONObject(q.sid).get("captcha"))
                    || !String.valueOf(captcha(key)).equals(q.p("randomCode")))) throw new Fail("2", "captcha wrong");
            if (q.p("phone") == null || !q.p("phone").matches("1\\d{10}")) throw new Fail("3", "phone number wrong");
            issueCode(q.p("phone"));
            return ok(null);
        });
        r.put("GET api/hbike/biz-common/checkMobile", q -> {
            JSONObject u = user(q.p("mobile"));
            return ok(u == null || u.getBooleanValue("needDeposit"));
        });
        r.put("GET api/biz-user-info/get-user-stats", q -> {
            JSONObject s = state.getJSONObject("stats").getJSONObject(q.userById().getString("userId"));
            JSONObject d = new JSONObject(map("userId", q.p("userId"), "yearTime", 0, "yearCount", 0, "yearCarbon", 0));
            if (s != null) d.putAll(s);
            return ok(d);
        });
        r.put("GET api/biz-user-info/get-id-card-stat", q -> ok(q.userById().getIntValue("idCardStat")));
        r.put("PUT api/biz-user-info/set-id-card", q -> {
            JSONObject u = q.userById();
            if (q.p("idCardNo") == null || !q.p("idCardNo").matches("\\d{17}[\\dXx]")) throw new Fail("4", "id card number wrong");
            u.put("idCardName", q.p("idCardName"));
            u.put("idCardNo", q.p("idCardNo"));
            u.put("idCardStat", 10);
            return ok(null);
        });
        r.put("GET api/biz-contact-us/get-list", q -> {
            List<Object> d = mine("contacts", q.userById());
            if (q.p("state") != null && !q.p("state").isEmpty()) d.removeIf(c -> !q.p("state").equals(String.valueOf(((JSONObject) c).get("state"))));
            return ok(map("records", page(d, q)));
        });
        r.put("POST api/biz-contact-us/add", q -> {
            list("contacts").add(0, new JSONObject(map("id", "CU" + (++seq), "userId", q.userById().get("userId"), "content", q.p("content"),
                    "type", q.p("type"), "img", q.p("img"), "createdTime", now(), "dealResult", "", "state", 10)));
            return ok(null);
        });
        r.put("POST api/common/upload-avatar", q -> ok(map("fullPath", baseUrl + upload(q, "f/avatar/" + (++seq) + "-" + q.fileName))));
        r.put("POST api/common/upload-contact", q -> ok(map("fullPath", upload(q, "f/contact/" + (++seq) + "-" + q.fileName).substring(2))));
        r.put("PUT oss/*", q -> {   // OSS PUT object, signed "OSS AK:" + HmacSHA1(SK, verb, type, date, /bucket/key)
            JSONObject k = state.getJSONObject("oss");
            String res = q.path.substring(3), type = String.valueOf(q.h.getFirst("Content-Type"));
            // Real OSS signs the verb, then the Content-MD5 header, the Content-Type, the Date,
            // the sorted x-oss- headers and the resource. This stub takes the MD5 line as empty
            // and leaves the x-oss- headers out. It also does not refuse a Date far from its own
            // clock, which OSS answers with RequestTimeTooSkewed.
            String sign = hmac(k.getString("accessKeySecret"), "PUT\n\n" + type + "\n" + q.h.getFirst("Date") + "\n" + res);
            // A wrong bucket or signature gets 403 here with the JSON error map that handle
            // builds, where OSS sends 403 with an XML error body.
            if (!res.startsWith("/" + k.getString("bucketName") + "/") || !("OSS " + k.getString("accessKeyID") + ":" + sign).equals(q.h.getFirst("Authorization")))
                throw new Fail("403", "signature does not match");
            upload(q, q.path);
            // Success here is a JSON body with code 0 and no ETag header, where OSS answers a
            // PutObject with an empty body and the object's ETag.
            return ok(null);
        });
        r.put("GET api/biz-notice/get-unread-important", q -> {
            for (Object n : state.getJSONArray("notices"))
                if (((JSONObject) n).getIntValue("level") >= 9 && !read(q.p("account"), n)) return ok(n);
            return ok(null);
        });
        r.put("GET api/biz-notice/get-list-of-user", q -> {
            List<Object> d = new ArrayList<>();
            for (Object n : state.getJSONArray("notices")) {
                JSONObject c = ((JSONObject) n).clone();
                c.put("account", read(q.p("account"), n) ? q.p("account") : "");
                d.add(c);
            }
            return ok(map("records", page(d, q)));
        });
        r.put("GET api/biz-notice/get-unread-count", q -> {
            int n = 0;
            for (Object o : state.getJSONArray("notices")) if (!read(q.p("account"), o)) n++;
            return ok(n);
        });
        r.put("POST api/biz-notice-history/add", q -> {
            if (find("notices", "id", q.p("noticeId")) == null) throw new Fail("5", "notice not found");
            JSONObject reads = state.getJSONObject("reads");
            if (!reads.containsKey(q.p("account"))) reads.put(q.p("account"), new JSONArray());
            reads.getJSONArray(q.p("account")).add(q.p("noticeId"));
            return ok(null);
        });
        r.put("POST api/biz-user-info/set-user-info", q -> {
            JSONObject u = q.userById();
            if (q.p("nickname") != null) u.put("nickName", q.p("nickname"));
            if (q.p("avatar") != null) u.put("avatar", q.p("avatar"));
            return ok(map("userId", u.get("userId"), "nickname", u.get("nickName"), "avatar", u.get("avatar")));
        });
        r.put("GET api/biz-user-info/get-device", q -> ok(q.userById().getString("device")));
        r.put("PUT api/biz-user-info/set-device", q -> { q.userById().put("device", q.p("device")); return ok(null); });
        r.put("GET api/plf-setting/get-appsetting", q -> { sign(q, q.p("ts")); return ok(state.get("appSetting")); });
        r.put("POST api/biz-card/get-list", q -> {
            sign(q, q.p("ts") + "_" + str(q.p("grade")) + "_" + str(q.p("cardType")) + "_" + str(q.p("version")));
            List<Object> d = new ArrayList<>(state.getJSONArray("cards"));
            if (q.p("cardType") != null) d.removeIf(c -> !q.p("cardType").equals(((JSONObject) c).getString("cardType")));
            return map("retcode", "0", "retmsg", "success", "datacount", d.size(), "data", d);
        });
        r.put("POST api/biz-card/user-buy", q -> {
            JSONObject u = q.userById(), c = find("cards", "id", q.p("cardId"));
            sign(q, q.p("ts") + "_" + q.p("accessToken") + "_" + q.p("userId") + "_" + q.p("cardId") + "_" + q.p("money"));
            if (c == null || !c.getString("priceFinal").equals(q.p("money"))) throw new Fail("6", "card or price not found");
            JSONObject o = newOrder(u, "card", String.valueOf(Math.round(c.getDoubleValue("priceFinal") * 100)), c.getString("id"));
            return map("retcode", "0", "retmsg", "success", "reqStatus", "0", "orderId", o.get("orderId"));
        });
        r.put("POST api/biz-card/get-user-list", q -> {
            List<Object> d = mine("userCards", q.userById());
            return map("retcode", "0", "retmsg", "success", "datacount", d.size(), "data", d);
        });
        r.put("POST api/biz-user-info/agree-status", q -> { q.userById().put("agreeStatus", 10); return ok(null); });
        r.put("GET api/biz-bike-device/get-by-device-id", q -> {
            JSONObject s = find("sites", "deviceId", q.p("deviceId"));
            if (s == null) throw new Fail("7", "site not found");
            return ok(map("deviceId", s.get("deviceId"), "address", s.get("address"), "img", s.get("img")));
        });
        r.put("GET api/biz-bike-device/get-repair-site", q -> {
            List<Object> d = new ArrayList<>();
            for (Object s : state.getJSONArray("sites")) if (((JSONObject) s).getBooleanValue("repair")) d.add(map("deviceId", ((JSONObject) s).get("deviceId")));
            return ok(d);
        });
        r.put("POST api/biz-discount-coupon-receive/add", q -> {
            JSONObject c = find("discountCoupons", "id", q.p("discountId"));
            if (c == null) throw new Fail("8", "coupon not found");
            for (Object o : mine("couponReceives", q.userById())) if (c.get("id").equals(((JSONObject) o).get("discountId"))) throw new Fail("9", "already received");
            list("couponReceives").add(new JSONObject(new HashMap<>(q.p)));
            return ok(Arrays.asList(c));
        });
        r.put("GET api/v2/biz-user-info/get-info", q -> {
            JSONObject u = q.userById();
            return ok(map("totalPoints", u.get("totalPoints"), "totalCarbon", u.get("totalCarbon"), "nickName", u.get("nickName"),
                    "avatar", u.get("avatar"), "agreeStatus", u.get("agreeStatus")));
        });
        r.put("GET api/biz-bike-points/get-top-list", q -> {
            JSONObject u = q.userById(), s = state.getJSONObject("stats").getJSONObject(u.getString("userId"));
            return ok(map("topList", state.get("topList"), "self", map("userId", u.get("userId"),
                    "hireTime", s == null ? 0 : s.get("yearTime"), "carbon", u.get("totalCarbon"))));
        });
        r.put("POST api/biz-opinion/add", q -> { list("opinions").add(new JSONObject(new HashMap<>(q.p))); return ok(null); });
        r.put("GET api/biz-exchange-point/get-is-staff", q -> {
            JSONObject u = user(q.p("phone"));
            boolean staff = u != null && u.getBooleanValue("staff");
            return ok(map("isStaff", staff, "exchangeKey", staff && "10".equals(q.p("shouldGenKey")) ? Long.toHexString(random.nextLong()) : ""));
        });
        r.put("POST api/hbike/record-dd/add", q -> { list("records").add(new JSONObject(new HashMap<>(q.p))); return ok(null); });
        // jint requests (JSON bodies)
        r.put("POST device/device/mopedMileage", q -> {
            JSONObject b = find("bikes", "bikeId", q.json.getString("deviceId"));
            if (b == null || !"2".equals(b.get("bikeType"))) return map();
            return map("device_id", b.get("bikeId"), "big_battery_percentage", b.get("battery"), "remaining_mileage", b.get("mileage"));
        });
        r.put("POST api/bikebht/business/queryStationInfo", q -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (Object o : state.getJSONArray("bikes"))
                if (Objects.equals(q.json.getString("stationId"), ((JSONObject) o).get("siteId"))) n.merge(((JSONObject) o).getString("bikeType"), 1, Integer::sum);
            List<Object> d = new ArrayList<>();
            n.forEach((k, v) -> d.add(map("bikeType", k, "total", String.valueOf(v))));
            return map("retcode", "0", "retmsg", "success", "data", d);
        });
        r.put("POST api/bizloc/service/getCityArea", q -> {
            List<Object> loc = new ArrayList<>();
            for (Object p : state.getJSONArray("area").getJSONArray(0)) loc.add(map("lon", ((JSONObject) p).getString("lng"), "lat", ((JSONObject) p).getString("lat")));
            return map("retcode", "0", "retmsg", "success", "cityAreaLocList",
                    Arrays.asList(map("areaId", "1", "areaName", svc("serviceName"), "serviceId", svc("serviceId"), "areaLoc", loc)));
        });
        r.put("POST api/device/bike/getElectricFence", q -> map("retcode", "0", "retmsg", "success", "data", sites(null, null, "1")));
        r.put("POST api/certification/user/certify", q -> {
            AccessToken t = AccessToken.decryptAccessToken(authKey, q.json.getString("accessToken"));
            JSONObject u = t == null ? null : find("users", "userId", t.getUserId());
            if (u == null) throw new Fail("9001", "accessToken invalid");
            Map<String, Object> m = certify(u, aesKey.decrypt(q.json.getString("realName")), aesKey.decrypt(q.json.getString("idCard")));
            m.putAll(map("retcode", "0", "retmsg", "success"));
            return m;
        });
        r.put("POST device/returned", q -> {   // a lock or pile: {bikeId, siteId}, the bike returned at that site
            JSONObject s = find("sites", "deviceId", q.json.getString("siteId"));
            for (Object o : list("users")) {
                JSONObject u = (JSONObject) o, t = "1004".equals(u.get("bizStatus")) ? find("trips", "tripId", u.getString("tripId")) : null;
                if (s != null && t != null && t.get("bikeId").equals(q.json.getString("bikeId"))) {
                    endTrip(u, t, s.getDoubleValue("lng"), s.getDoubleValue("lat"));
                    return ok(null);
                }
            }
            throw new Fail("2002", "no trip in progress with this bike, or no such site");
        });
    }

    // ---- state rules ----

    private void issueCode(String phone) {
        state.getJSONObject("codes").put(phone, String.valueOf(1000 + random.nextInt(9000)));   // the app's code entry takes 4 digits
    }

    private Map<String, Object> certify(JSONObject u, String realName, String idCard) {
        if (realName == null || realName.isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) throw new Fail("5001", "name or id card wrong");
        u.put("idCardName", realName);
        u.put("idCardNo", idCard);
        u.put("idCardStat", 10);
        u.put("certStatus", "4003");
        return map("reqStatus", "0");
    }

    /** A rent: the bike must be parked, the user's business open and no trip running. */
    private Map<String, Object> rent(Req q, String bikeId, String isPile, String bizType) {
        JSONObject u = q.user(), b = find("bikes", "bikeId", bikeId);
        if (!"4003".equals(u.get("certStatus"))) throw new Fail("2003", "real name not verified");
        if ("1004".equals(u.get("bizStatus"))) throw new Fail("2002", "trip in progress");
        if (!"1003".equals(u.get("bizStatus"))) throw new Fail("2001", "business not open");
        if (b == null || b.get("siteId") == null) throw new Fail("2000", "bike not available");
        JSONObject s = find("sites", "deviceId", b.getString("siteId"));
        String id = "T" + (1000 + ++seq);
        JSONObject t = new JSONObject(map("tripId", id, "userId", u.get("userId"), "bikeId", bikeId, "isPile", isPile, "hLockType", "1",
                "hireStatus", "2".equals(b.get("bikeType")) ? "91" : bizType, "operationId", "OP" + id, "orderId", "",
                "hireStationName", s.get("deviceName"), "hireCoord", s.get("lng") + "," + s.get("lat"), "hireTime", String.valueOf(System.currentTimeMillis())));
        list("trips").add(t);
        b.remove("siteId");
        u.put("tripId", id);
        u.put("bizStatus", "1004");
        push(u, "rentBike");   // the lock has opened
        return map("bizStatus", "1004", "reqStatus", "0", "serviceId", svc("serviceId"), "orderId", id, "bikeId", bikeId, "operationId", t.get("operationId"));
    }

    /** The user's trip in progress, which must have the given bikeId or tripId. */
    private JSONObject running(JSONObject u, String key, String value) {
        JSONObject t = "1004".equals(u.get("bizStatus")) ? find("trips", "tripId", u.getString("tripId")) : null;
        if (t == null || !t.get(key).equals(value)) throw new Fail("2002", "no trip in progress with this " + key);
        return t;
    }

    /** Ends a trip at the site nearest (lng, lat): the fee is charged per started unit, as an unpaid order. */
    private void endTrip(JSONObject u, JSONObject t, double lng, double lat) {
        JSONObject s = null;
        for (Object o : state.getJSONArray("sites"))
            if (s == null || dist((JSONObject) o, lng, lat) < dist(s, lng, lat)) s = (JSONObject) o;
        long now = System.currentTimeMillis(), unit = state.getJSONObject("fee").getLongValue("unitMinutes") * 60000L;
        long fee = Math.max(1, (now - t.getLongValue("hireTime") + unit - 1) / unit) * state.getJSONObject("fee").getLongValue("unitCents");
        JSONObject o = newOrder(u, "trip", String.valueOf(fee), null);
        t.putAll(map("hireStatus", "2", "restoreTime", String.valueOf(now), "restoreStationName", s.get("deviceName"),
                "restoreCoord", lng + "," + lat, "money", String.valueOf(fee), "orderId", o.get("orderId")));
        find("bikes", "bikeId", t.getString("bikeId")).put("siteId", s.get("deviceId"));
        u.put("bizStatus", "1005");
        push(u, "restoreBike");
    }

    /**
     * The back end's push of a rent event ({"type": ...}), a second on (the lock's time to act), on the main looper as a push
     * arrives: on the rider's MQTT topic when the app has subscribed it, else by JPush to the rider's alias; never both, since
     * the app acts on each.
     */
    private void push(JSONObject u, String type) {
        String phone = u.getString("phone"), topic = "/" + state.getJSONObject("bizAgree").getString("pKey") + "/" + phone + "/rentPushSub";
        String body = new JSONObject(map("type", type)).toJSONString();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!LinkKit.getInstance().deliverMessage(topic, body.getBytes(StandardCharsets.UTF_8)) && phone.equals(JPushInterface.currentAlias()))
                JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), "hbike", type, body);
        }, 1000);
    }

    private JSONObject newOrder(JSONObject u, String kind, String money, String cardId) {
        JSONObject o = new JSONObject(map("orderId", "O" + (1000 + ++seq), "userId", u.get("userId"), "kind", kind, "money", money, "cardId", cardId, "paid", false));
        list("orders").add(o);
        return o;
    }

    private JSONObject order(JSONObject u, String orderId) {
        JSONObject o = find("orders", "orderId", orderId);
        if (o == null || !o.get("userId").equals(u.get("userId"))) throw new Fail("3001", "order not found");
        return o;
    }

    private void grant(JSONObject u, JSONObject c) {
        JSONObject m = c.clone();
        m.put("id", "C" + (++seq));
        m.put("userId", u.get("userId"));
        list("userCoupons").add(m);
    }

    /** Sites within range metres of "lng,lat" (all when no coordinate), of one station type or all. */
    private List<Object> sites(String coordinate, String range, String stationType) {
        List<Object> d = new ArrayList<>();
        for (Object o : state.getJSONArray("sites")) {
            JSONObject s = (JSONObject) o;
            if (stationType != null && !stationType.equals(s.get("stationType"))) continue;
            if (sent(coordinate) != null && range != null) {
                String[] c = coordinate.split(",");
                if (dist(s, Double.parseDouble(c[0]), Double.parseDouble(c[1])) > Double.parseDouble(range)) continue;
            }
            int total = 0;
            for (Object b : state.getJSONArray("bikes")) if (s.get("deviceId").equals(((JSONObject) b).get("siteId"))) total++;
            d.add(map("deviceId", s.get("deviceId"), "deviceName", s.get("deviceName"), "address", s.get("address"), "cityCode", svc("cityCode"),
                    "coordinate", s.get("lng") + "," + s.get("lat"), "coordType", "2", "stationType", s.get("stationType"), "type", s.get("type"),
                    "status", s.get("status"), "totalcount", total, "rentcount", total, "restorecount", s.getIntValue("capacity") - total, "updatetime", now()));
        }
        return d;
    }

    /** Whether "lng,lat" lies inside the seeded service area's outline (ray casting). */
    private boolean inArea(String coordinate) {
        String[] c = coordinate.split(",");
        double lng = Double.parseDouble(c[0]), lat = Double.parseDouble(c[1]);
        JSONArray a = state.getJSONArray("area").getJSONArray(0);
        boolean in = false;
        for (int i = 0, j = a.size() - 1; i < a.size(); j = i++) {
            JSONObject p = a.getJSONObject(i), o = a.getJSONObject(j);
            if ((p.getDoubleValue("lat") > lat) != (o.getDoubleValue("lat") > lat) && lng < p.getDoubleValue("lng")
                    + (o.getDoubleValue("lng") - p.getDoubleValue("lng")) * (lat - p.getDoubleValue("lat")) / (o.getDoubleValue("lat") - p.getDoubleValue("lat"))) in = !in;
        }
        return in;
    }

    private static double dist(JSONObject s, double lng, double lat) {
        double dy = (s.getDoubleValue("lat") - lat) * 111320, dx = (s.getDoubleValue("lng") - lng) * 111320 * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dx * dx + dy * dy);
    }

    private String upload(Req q, String path) {
        if (q.file == null || q.file.length == 0) throw new Fail("10", "no file");
        list("uploads").add(new JSONObject(map("path", path, "name", q.fileName, "bytes", q.file)));
        return path;
    }

    private static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void sign(Req q, String rest) {
        if (!MD5Utils.md5Encode(NetConfig.getAppId() + "_" + rest).equals(q.p("sign"))) throw new Fail("11", "sign wrong");
    }

    private boolean read(String account, Object notice) {
        JSONArray r = state.getJSONObject("reads").getJSONArray(account);
        return r != null && r.contains(((JSONObject) notice).get("id"));
    }

    private List<Object> mine(String list, JSONObject u) {
        List<Object> d = new ArrayList<>();
        for (Object o : list(list)) if (u.get("userId").equals(((JSONObject) o).get("userId"))) d.add(o);
        return d;
    }

    private static List<Object> page(List<Object> d, Req q) {
        int size = q.p("size") == null ? d.size() : Integer.parseInt(q.p("size")), cur = q.p("current") == null ? 1 : Integer.parseInt(q.p("current"));
        return new ArrayList<>(d.subList(Math.min(d.size(), (cur - 1) * size), Math.min(d.size(), cur * size)));
    }

    private JSONObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (Object o : list(list)) if (value.equals(((JSONObject) o).get(key))) return (JSONObject) o;
        return null;
    }

    private Object svc(String k) { return state.getJSONObject("service").get(k); }

    private static String png(String text) {
        try {
            BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 80, 30);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 20));
            g.drawString(text, 10, 22);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> ok(Object data) { return map("code", 0, "msg", "success", "data", data); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String cap(String s) { return Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    private static String str(String s) { return s == null ? "" : s; }

    /** A field's value as the request set it, or null: an unset field travels as the text "null", an unset AES field as "". */
    private static String sent(String s) { return s == null || s.isEmpty() || "null".equals(s) ? null : s; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
