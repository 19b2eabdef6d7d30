package com.weltatia.hbike.android.utils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast helper: duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1); center puts it mid-screen.
 */
public class BamToast {

    public static void showText(Context context, String text, int duration, boolean center) {
        Toast toast = Toast.makeText(context, text, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
