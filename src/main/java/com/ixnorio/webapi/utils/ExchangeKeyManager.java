package com.ixnorio.webapi.utils;

/**
 * The AES key the app's contexts and the server share. AESSecureKeyObtain reads it once, at its
 * first getInstance, so set it before that. It must be 16, 24 or 32 UTF-8 bytes.
 */
public class ExchangeKeyManager {
    private static String exChangeKey = "YOUR_EXCHANGEKEY";

    public static String getExChangeKey() {
        return exChangeKey;
    }

    public static void setExChangeKey(String key) {
        exChangeKey = key;
    }
}
