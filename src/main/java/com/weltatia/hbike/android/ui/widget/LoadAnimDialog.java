/*
 * Builds a title-less dialog styled with R.style.AnimationDialog whose content is the
 * dialog_animation layout. Callers get instances through the static factory, since the bare
 * constructor sets no content.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.weltatia.hbike.android.R;

/**
 * 加载动画对话框
 */

public class LoadAnimDialog extends Dialog {

    public LoadAnimDialog(Context context, int themeResId) {
        super(context,themeResId);
    }

    public static LoadAnimDialog createAnimationDialog(Context context){
        LoadAnimDialog loadDialog = new LoadAnimDialog(context, R.style.AnimationDialog);
        // requestWindowFeature must run before setContentView, or the platform throws.
        loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_animation, null));
        return loadDialog;
    }
}
