/*
 * Unit tests of the webapi body encoding, with no network involved. Contexts create request and
 * response bodies from mapping paths, encode them to XML or JSON, and decode them back. The cases
 * cover AES field encryption in both formats, non-ASCII and quoted values, the sign check, the
 * access-token check, unknown paths, the order of map fields, empty nested objects, and the
 * default RSA key pair.
 */
package com.meldaza.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.PostBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetHireTrip;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.RetQueryCityCoupons;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.impl.JsonCoverPair;
import com.meldaza.webapi.impl.RSASecureKey;
import com.meldaza.webapi.impl.XmlCovertPair;

import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class WebAPIBodyTest {

    /**
     * Sixteen ASCII characters, i.e. a 16-byte AES key; BikeBHTClientTest uses it too.
     */
    static final String KEY = "0123456789abcdef";
    static final String QUERY = "/api/bikebht/business/bhtquerydevices";

    @Test
    public void requestAndResponseRoundTripEncryptedThroughXmlAndJson() {
        // Runs the same checks for each wire format, swapped in through setVisitPair.
        for (VisitPair pair : Arrays.asList(new XmlCovertPair(), new JsonCoverPair())) {
            WebAPIContext ctx = new BikebhtWebAPIContext().setSecureKey(new AESSecureKey(KEY)).setVisitPair(pair);
            PostBHTQueryDevices post = ctx.createRequestBody(QUERY);
            post.setKeyword("west gate");
            post.setType("1");
            String wire = post.encode();
            // The keyword must not appear in clear text once encoded, which shows the field is
            // encrypted.
            assertFalse(wire.contains("west gate"));
            PostBHTQueryDevices got = ctx.createRequestBody(QUERY, wire);
            assertTrue(got.isValid());
            assertEquals("west gate", got.getKeyword());

            RetBHTQueryDevices ret = ctx.createResponseBody(QUERY);
            ret.setRetcode("0");
            ret.setDatacount("1");
            RetBHTQueryDevices.RetBHTQueryDevicesDetail detail = ret.new RetBHTQueryDevicesDetail();
            detail.setDeviceName("station 7");
            ret.addData(detail);
            // The reply is decoded through the request body's createResponseBody, the route a
            // client takes, rather than through the context.
            RetBHTQueryDevices back = post.createResponseBody(ret.encode());
            assertEquals("0", back.getRetcode());
            assertEquals("1", back.getDatacount());
            assertEquals("station 7", back.getData().get(0).getDeviceName());
        }
    }

    @Test
    public void nonAsciiValueSurvivesTheEncryptedWire() {
        WebAPIContext ctx = new BikebhtWebAPIContext().setSecureKey(new AESSecureKey(KEY));
        PostBHTQueryDevices post = ctx.createRequestBody(QUERY);
        // A non-ASCII keyword must come back as the same characters after encryption and encoding.
        post.setKeyword("西门");
        post.setType("1");
        PostBHTQueryDevices got = ctx.createRequestBody(QUERY, post.encode());
        assertTrue(got.isValid());
        assertEquals("西门", got.getKeyword());
    }

    @Test
    public void quotesInAValueSurviveTheJsonWire() {
        WebAPIContext ctx = new BikebhtWebAPIContext().setVisitPair(new JsonCoverPair());
        RetBHTQueryDevices ret = ctx.createResponseBody(QUERY);
        // Quote characters inside a value must be escaped by the JSON encoder and restored when
        // decoded.
        ret.setRetmsg("gate \"B\" is closed");
        RetBHTQueryDevices back = ctx.createResponseBody(QUERY, ret.encode());
        assertEquals("gate \"B\" is closed", back.getRetmsg());
    }

    @Test
    public void bodyWithForeignSignDecodesInvalid() {
        WebAPIContext ctx = new BikebhtWebAPIContext();
        PostBHTQueryDevices post = ctx.createRequestBody(QUERY);
        post.setType("1");
        // Editing type in the encoded XML leaves the sign computed over the old value, so the
        // decoded body reports invalid. The replace only matches if the encoder writes exactly
        // this CDATA form.
        String tampered = post.encode().replace("<type><![CDATA[1]]></type>", "<type><![CDATA[2]]></type>");
        assertFalse(((WebAPIBody) ctx.createRequestBody(QUERY, tampered)).isValid());
    }

    @Test
    public void accessTokenIsValidChecksTheTokenUnlessMode3() {
        // The same AES key under the name authorizeKey. It serves both as the context's key and as
        // the key that makes the token.
        SecureKey authorizeKey = new AESSecureKey(KEY) {
            @Override
            public String getName() {
                return "authorizeKey";
            }
        };
        WebAPIContext ctx = new BikecaWebAPIContext().setSecureKey(authorizeKey);
        String trip = "/api/bikeca/business/getTripInfo";
        PostGetTripInfo post = ctx.createRequestBody(trip);
        post.setAccessToken(AccessToken.encryptAccessToken(authorizeKey, "u1", "13800000000"));
        // A token made with AccessToken.encryptAccessToken under that key passes, and a plain
        // string then fails the same check.
        assertTrue(((WebAPIBody) ctx.createRequestBody(trip, post.encode())).isValid());
        post.setAccessToken("not-a-token");
        assertFalse(((WebAPIBody) ctx.createRequestBody(trip, post.encode())).isValid());

        // mode 3 bodies skip the check
        WebAPIContext bht = new BikebhtWebAPIContext().setSecureKey(authorizeKey);
        // The lock-info body passes isValid below even though its token is not a real one.
        String lock = "/api/bikebht/device/getbhtlockinfo";
        PostBhtLockInfo lockInfo = bht.createRequestBody(lock);
        lockInfo.setAccessToken("not-a-token");
        assertTrue(((WebAPIBody) bht.createRequestBody(lock, lockInfo.encode())).isValid());
    }

    @Test
    public void unknownMappingFailsWithThePath() {
        try {
            // An unmapped path throws NullPointerException, and its message carries the path.
            new BikebhtWebAPIContext().createRequestBody("/api/bikebht/none");
            fail();
        } catch (NullPointerException e) {
            assertEquals("request path not found [/api/bikebht/none]", e.getMessage());
        }
    }

    @Test
    public void mapBodyKeepsEntriesInOrderOnTheWire() {
        WebAPIContext ctx = new BizcoupWebAPIContext();
        String mapping = "/api/coupon/web/queryCityCoupons";
        RetQueryCityCoupons ret = ctx.createResponseBody(mapping);
        ret.addHead("city", "021");
        ret.addHead("lang", "zh");
        RetQueryCityCoupons back = ctx.createResponseBody(mapping, ret.encode());
        // The map's toString order is its insertion order, so city stays ahead of lang after the
        // round trip.
        assertEquals("{city=021, lang=zh}", back.getHead().toString());
    }

    @Test
    public void emptyBodyStandsInForANullNestedObject() {
        String mapping = "/api/bikeca/business/queryhiretrip";
        WebAPIContext ctx = new BikecaWebAPIContext();
        RetHireTrip ret = ctx.createResponseBody(mapping);
        // A null trip is written as an empty WebAPIEmptyBody element rather than being left out.
        assertTrue(ret.encode().contains("<trip><WebAPIEmptyBody></WebAPIEmptyBody></trip>"));
        ctx.setVisitPair(new JsonCoverPair());
        // After the context switches to JSON, the reply is encoded and decoded again. The empty
        // nested object comes back as a trip whose bikeId is an empty string rather than null.
        RetHireTrip back = ctx.createResponseBody(mapping, ret.encode());
        assertEquals("", back.getTrip().getBikeId());
    }

    @Test
    public void defaultRsaPairIs2048BitsAndRoundTrips() {
        RSASecureKey key = new RSASecureKey();
        // Takes the base64 modulus out of the XML form of the public key; 256 bytes is 2048 bits.
        String modulus = key.getPublicKeyAsString().replaceAll(".*<Modulus>(.*)</Modulus>.*", "$1");
        assertEquals(256, Base64.decodeBase64(modulus).length);
        // Non-ASCII text must survive an encrypt and decrypt round trip with the same pair.
        assertEquals("西门 gate 7", key.decrypt(key.encrypt("西门 gate 7")));
    }
}
