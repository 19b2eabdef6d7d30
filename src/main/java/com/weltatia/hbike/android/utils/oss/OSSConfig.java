package com.weltatia.hbike.android.utils.oss;

/**
 * OSS upload settings. ReportFaultPresenter fills them from the server's access key reply.
 */
public class OSSConfig {
    public static String AK;
    public static String SK;
    public static String endpoint;
    /** Public URL prefix of the bucket; an object's URL is prefix + object key. */
    public static String prefix;
    public static String bucketName;
    /** Folder (object key prefix) of the next uploads. */
    public static String dir;

    private static String endpointSetting;

    /**
     * Sends uploads to this endpoint instead of the one the server names (e.g. a local server).
     */
    public static void setEndpoint(String url) {
        endpointSetting = url;
    }

    public static String getEndpoint() {
        return endpointSetting != null ? endpointSetting : endpoint;
    }
}
