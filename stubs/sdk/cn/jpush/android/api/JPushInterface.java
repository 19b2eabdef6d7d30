// Stand-in for the JPush SDK (cn.jpush.android): records the alias, and hands a notification to the app's
// JPushMessageReceiver as a broadcast (the receiver's manifest entry needs an intent-filter for ACTION_MESSAGE).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";

    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Hook for tests: the alias set now, or null. */
    public static String currentAlias() {
        return alias;
    }

    /** Hook for tests and the back-end stand-in: a notification arrives (extras is its JSON), as the push service would deliver it. */
    public static void deliverNotification(Context context, String title, String content, String extras) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content).putExtra(EXTRA_EXTRAS, extras));
    }
}
