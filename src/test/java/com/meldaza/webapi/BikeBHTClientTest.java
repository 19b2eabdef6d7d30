/*
 * Runs BikeBHTClient's device query against an in-process HTTP server. The server decodes the
 * request with the same AES key, replies with one device named after the posted keyword, and
 * records the request's Content-Type header. The test then checks that the keyword came back
 * intact and checks the header's exact value. The server is stopped whatever the outcome.
 */
package com.meldaza.webapi;

import static org.junit.Assert.assertEquals;

import com.meldaza.webapi.bikebht.client.BikeBHTClient;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.impl.AESSecureKey;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

public class BikeBHTClientTest {

    @Test
    public void queryDevicesPostsToTheServerAndDecodesItsReply() throws Exception {
        WebAPIContext server = new BikebhtWebAPIContext().setSecureKey(new AESSecureKey(WebAPIBodyTest.KEY));
        // One-element array, so the handler lambda can hand the header back from the server's
        // thread; a lambda can only capture effectively final locals.
        String[] contentType = new String[1];
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            contentType[0] = exchange.getRequestHeaders().getFirst("Content-Type");
            String path = exchange.getRequestURI().getPath();
            // A Scanner with delimiter \A reads the whole request stream as a single token.
            PostBHTQueryDevices post = server.createRequestBody(path, new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            RetBHTQueryDevices ret = post.createResponseBody();
            ret.setRetcode("0");
            // RetBHTQueryDevicesDetail is an inner class, so an instance must be created through
            // its enclosing reply with ret.new.
            RetBHTQueryDevices.RetBHTQueryDevicesDetail detail = ret.new RetBHTQueryDevicesDetail();
            detail.setDeviceName(post.getKeyword());
            ret.addData(detail);
            byte[] reply = ret.encode().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        http.start();
        try {
            BikeBHTClient client = BikeBHTClient.getBuilder()
                    .setServerUrl("http://127.0.0.1:" + http.getAddress().getPort())
                    .setSecureKey(new AESSecureKey(WebAPIBodyTest.KEY))
                    .build();
            RetBHTQueryDevices ret = client.bhtquerydevices(req -> req.setKeyword("north gate"));
            assertEquals("0", ret.getRetcode());
            assertEquals("north gate", ret.getData().get(0).getDeviceName());
            assertEquals("application/xml; charset=UTF-8", contentType[0]);
        } finally {
            http.stop(0);
        }
    }
}
