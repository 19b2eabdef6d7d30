/*
 * Displays a remote image loaded with Glide inside an xupdate BaseDialog built from the dialog_img
 * layout, with a close button that dismisses it.
 */
package com.weltatia.hbike.android.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltatia.hbike.android.R;
import com.xuexiang.xupdate.widget.BaseDialog;

public class ImageDialog extends BaseDialog {
    private String imgUrl;

    public ImageDialog(Context context) {
        super(context, R.layout.dialog_img);
    }

    @Override
    protected void initViews() {
        findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    }

    /**
     * Each call starts a new Glide load into the same ImageView, and the result replaces whatever
     * was shown before.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        Glide.with(getContext()).load(imgUrl).into((ImageView) findViewById(R.id.img));
    }

    @Override
    protected void initListeners() {

    }
}
