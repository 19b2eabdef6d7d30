package com.ixnorio.webapi;

import com.ixnorio.NetConfig;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test server on 127.0.0.1. It decodes each request through {@link #server} (the context of the
 * service group under test), answers retmsg {@link #retmsg} plus {@link #answer}'s fields, and keeps
 * the raw traffic. With no context set it echoes the body.
 */
final class Loopback {
    interface Answer { void fill(WebAPIBody ret); }

    static volatile WebAPIContext server;
    static volatile String retmsg;
    static volatile Answer answer;
    static volatile WebAPIBody lastRequest;
    static final List<String> sent = new CopyOnWriteArrayList<>();
    static final List<String> replied = new CopyOnWriteArrayList<>();
    private static String url;

    /** Starts once per JVM and points NetConfig at it, before any service singleton exists. */
    static synchronized String start() throws IOException {
        if (url != null) return url;
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            sent.add(body);
            String out = body;
            int code = 200;
            try {
                if (server != null) {
                    String path = ex.getRequestURI().getPath();
                    lastRequest = server.createRequestBody(path, body);
                    WebAPIBody ret = server.createResponseBody(path);
                    ret.setRetcode("0");
                    ret.setRetmsg(retmsg);
                    if (answer != null) answer.fill(ret);
                    out = ret.encode();
                }
            } catch (RuntimeException e) {
                code = 500;
                out = String.valueOf(e);
            }
            replied.add(out);
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        NetConfig.setUrl(url);
        NetConfig.setAppId("ixn-app");
        return url;
    }

    static void expect(WebAPIContext context, String message, Answer fill) {
        server = context;
        retmsg = message;
        answer = fill;
        lastRequest = null;
    }
}
