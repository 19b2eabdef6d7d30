/*
 * Holds the session cookie shared by all requests as static state, plus the debug switch that
 * HttpManager checks.
 */
package com.weltatia.hbike.android.http.base;

public class HttpBaseUtil {

    private static String connectSid = "";



    public static String getConnectSid() {
        return connectSid;
    }

    public static void setConnectSid(String connectSid) {
        HttpBaseUtil.connectSid = connectSid;
    }

    public static boolean isDebug() {
        return false;
    }

}
