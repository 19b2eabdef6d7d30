package com.ixnorio.webapi.utils;

import java.util.regex.Pattern;

public class Validator {
    private static final Pattern HTTP_URL = Pattern.compile("(?i)https?://[^/?#\\s]+([/?#]\\S*)?");

    /**
     * True only for an http or https URL with a host, so bare codes reach ScanUtils' other
     * branches.
     */
    public static boolean isCordUrl(String str) {
        return str != null && HTTP_URL.matcher(str).matches();
    }
}
