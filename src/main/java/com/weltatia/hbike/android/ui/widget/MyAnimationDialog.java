/*
 * Builds a titleless dialog with the AnimationDialog style and the dialog_animation layout through
 * a static factory.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.weltatia.hbike.android.R;

public class MyAnimationDialog extends Dialog {

    public MyAnimationDialog(Context context, int theme) {
        super(context, theme);
    }

    public static MyAnimationDialog createAnimationDialog(Context context) {
        MyAnimationDialog dialog =  new MyAnimationDialog(context, R.style.AnimationDialog);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null parent drops the layout root's own layout parameters.
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_animation,null));
        return dialog;
    }
}
