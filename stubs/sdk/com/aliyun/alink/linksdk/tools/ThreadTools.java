// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): runs a task on the main thread.
package com.aliyun.alink.linksdk.tools;

import android.os.Handler;
import android.os.Looper;

public class ThreadTools {
    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
