// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): the version the user chose to ignore, kept in SharedPreferences.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdateUtils {
    private static final String PREFS = "xupdate";
    private static final String KEY_IGNORE = "ignore_version";

    private UpdateUtils() {
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        return versionName != null && versionName.equals(prefs(context).getString(KEY_IGNORE, null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
