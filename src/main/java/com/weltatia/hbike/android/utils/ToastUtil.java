/*
 * Shows a long, centred toast using the application instance; any exception while building or
 * showing it is dropped.
 */
package com.weltatia.hbike.android.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.weltatia.hbike.android.App;

/**
 * <p>
 * 业务类
 */
public class ToastUtil {
    public static void show(String text) {
        try {
            Toast toast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
        }
    }
}
