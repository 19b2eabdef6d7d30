/*
 * Builds one row of a ranking list by inflating a layout into this LinearLayout and filling its
 * number, level image, phone text, ride duration and carbon figure. Both constructors inflate and
 * bind the child views, so updateUI works on any constructed instance.
 */
package com.weltatia.hbike.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

public class GreenRankItem extends LinearLayout{
    private Context mContext;

    TextView mTextViewNum;
    ImageView mImageViewLevel;
    TextView mTextViewPhone;
    TextView mTextViewDuration;
    TextView mTextViewCarbon;

    public GreenRankItem(Context context) {
        super(context);
        mContext = context;
        loadView();
    }

    public GreenRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        loadView();
    }

    private void loadView() {
        // With this as root, the layout's children attach directly to this view, and the returned
        // view is this itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_green_rank_item, this);
        initView(view);
    }

    private void initView(View view) {
        mTextViewNum = (TextView) view.findViewById(R.id.text_rank_num);
        mImageViewLevel = (ImageView) view.findViewById(R.id.image_rank_level);
        mTextViewPhone = (TextView) view.findViewById(R.id.text_rank_phone);
        mTextViewDuration = (TextView) view.findViewById(R.id.text_rank_duration);
        mTextViewCarbon = (TextView) view.findViewById(R.id.text_rank_carbon);
    }

    public void updateUI(
            int num,
            Drawable lvlDrawable,
            String phone,
            Long dur,
            Long carbon
        ) {
        mTextViewNum.setText(num + "");
        mImageViewLevel.setImageDrawable(lvlDrawable);
        mTextViewPhone.setText(phone);

        // Unboxing means a null dur throws NullPointerException; the value is treated as seconds.
        long dur_sec = dur;
        // For 3725 seconds: 3725/60 = 62, and 62 % 60 = 2 minutes, while 3725/3600 = 1 hour.
        long dur_min = (dur_sec/60) % 60;
        long dur_hour = dur_sec/(60*60);

        mTextViewDuration.setText(
            String.format("骑行%d小时%d分钟", dur_hour, dur_min));

        // Carbon is divided by 100 and shown to one decimal, so 1234 becomes 12.3; a null carbon
        // throws on the cast.
        mTextViewCarbon.setText(
            String.format("%.1f克", (float)carbon/(float)100));
    }
}
