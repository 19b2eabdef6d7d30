/*
 * Uploads one local file per call to OSS over OkHttp. Bucket, folder, keys, prefix and endpoint
 * are read from OSSConfig's static fields at call time, so they must be filled before upload runs.
 * The request is a signed PUT. Its result is posted to the main thread and reported to the
 * listener together with the caller's index, so a caller uploading several files can match each
 * result to its file. If the request cannot be built, the failure is reported at once on the
 * calling thread.
 */
package com.weltatia.hbike.android.utils.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to OSS (PUT {endpoint}/{bucket}/{dir}{file name}, signed with AK/SK) using the
 * OSSConfig settings. Results arrive on the main thread.
 */
public class OssManager {
    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from creating two
     * instances.
     */
    private static OssManager mInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnUploadListener {
        void onProgress(int index, long currentSize, long totalSize);

        void onSuccess(int index, String objectKey, String url);

        void onFailure(int index);
    }

    public static synchronized OssManager getInstance() {
        if (mInstance == null) {
            mInstance = new OssManager();
        }
        return mInstance;
    }

    public void upload(Context context, int index, String localPath, OnUploadListener listener) {
        File file = new File(localPath);
        // The object key is the configured folder followed by the file name, e.g. dir "fault/" and
        // /sdcard/a.jpg give "fault/a.jpg". Two files with the same name in the same folder get
        // the same key.
        String objectKey = OSSConfig.dir + file.getName();
        String contentType = "image/jpeg";
        // RFC 1123 date in GMT with English day and month names. The same string is sent as the
        // Date header and signed, so the two always match.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        Request request;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(OSSConfig.SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The string to sign is the verb, an empty Content-MD5, the content type, the date and
            // /bucket/key, each on its own line. It must match the request actually sent, so the
            // content type here is also the body's media type below.
            byte[] sign = mac.doFinal(("PUT\n\n" + contentType + "\n" + date + "\n/" + OSSConfig.bucketName + "/" + objectKey)
                    .getBytes(StandardCharsets.UTF_8));
            request = new Request.Builder()
                    .url(OSSConfig.getEndpoint() + "/" + OSSConfig.bucketName + "/" + objectKey)
                    .header("Date", date)
                    .header("Authorization", "OSS " + OSSConfig.AK + ":" + Base64.encodeToString(sign, Base64.NO_WRAP))
                    .put(RequestBody.create(MediaType.parse(contentType), file))
                    .build();
        } catch (Exception e) {
            // Catches any build error, such as an unavailable algorithm or a null SK. Unlike the
            // network results, this onFailure runs synchronously on the caller's thread.
            listener.onFailure(index);
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> listener.onFailure(index));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is read and the response closed on OkHttp's thread before posting, so
                // only the boolean is handed to the main thread.
                boolean ok = response.isSuccessful();
                response.close();
                mHandler.post(() -> {
                    if (ok) {
                        listener.onSuccess(index, objectKey, OSSConfig.prefix + objectKey);
                    } else {
                        listener.onFailure(index);
                    }
                });
            }
        });
    }
}
