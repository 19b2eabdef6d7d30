// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): where update errors are reported; the stand-in logs them and keeps the last code.
package com.xuexiang.xupdate;

import android.util.Log;

public final class _XUpdate {
    private static int lastErrorCode;

    private _XUpdate() {
    }

    public static void onUpdateError(int code) {
        onUpdateError(code, null);
    }

    public static void onUpdateError(int code, String message) {
        lastErrorCode = code;
        Log.w("XUpdate", "update error " + code + (message == null ? "" : ": " + message));
    }

    /** Hook for tests: the code of the last update error, 0 when none. */
    public static int lastErrorCode() {
        return lastErrorCode;
    }
}
