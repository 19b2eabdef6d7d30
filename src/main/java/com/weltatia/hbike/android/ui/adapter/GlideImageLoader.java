/*
 * Banner image loader that draws each banner through Glide with corners rounded by 20 pixels. It
 * accepts any model Glide can load as the path, and creates image views with the banner library's
 * default.
 */
package com.weltatia.hbike.android.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().transform(new RoundedCorners(20))).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);

    }

}
