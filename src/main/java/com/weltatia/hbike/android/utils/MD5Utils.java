/*
 * Hashes the string's bytes with MessageDigest and hands the 16-byte digest to bytes2String, which
 * writes two hex characters per byte, giving 32 characters.
 */
package com.weltatia.hbike.android.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//计算字符串的MD5摘要（小写十六进制）
public class MD5Utils {

    public static String md5Encode(String string) {
        String result = new String();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes to whatever
            // bytes that charset yields.
            digest.update(string.getBytes());
            byte[] messageDigest = digest.digest();
            result = bytes2String(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, the empty initial string is returned.
        return result.toLowerCase();
    }

    private static String bytes2String(byte[] bytes) {
        StringBuffer hash = new StringBuffer("");
        for (byte aByte : bytes) {
            int i = aByte;
            // Bytes are signed, so -1 becomes 255 and prints as "ff"; values below 16 get a
            // leading zero, so 10 prints as "0a" and not "a".
            if (i < 0)
                i += 256;
            if (i < 16)
                hash.append("0");
            hash.append(Integer.toHexString(i));
        }
        return hash.toString();
    }
}
