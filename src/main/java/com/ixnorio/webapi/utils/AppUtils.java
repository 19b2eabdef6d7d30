package com.ixnorio.webapi.utils;

public class AppUtils {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
