/*
 * Shows a two-step rental and return guide. initView loads the first animation with rounded
 * corners. The next button swaps in the second animation, step number 2 and its texts, and
 * replaces itself with the agree button. Back, the back text and agree all close the screen;
 * nothing leads back to step one.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuideElectricActivity extends BaseActivity {
    private static final Logger mLogger = LoggerFactory.getLogger(GuideElectricActivity.class);

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.img_animation)
    ImageView mImageViewAnimation;
    @BindView(R.id.text_guide_num)
    TextView mTextViewNum;
    @BindView(R.id.text_guide_tip)
    TextView mTextViewIip;
    @BindView(R.id.text_guide_notes)
    TextView mTextViewNotes;
    @BindView(R.id.btn_next)
    Button mButtonNext;
    @BindView(R.id.btn_agree)
    Button mButtonAgree;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_electric_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTextViewTitle.setText(R.string.title_rental_return_regulations);
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(20));
        // Glide loads the raw animation resource into the image view and rounds its corners with a
        // radius of 20 pixels.
        Glide.with(this).load(R.raw.guide_animation_first).apply(options).into(mImageViewAnimation);
    }

    @OnClick({R.id.image_back, R.id.btn_next, R.id.text_back, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back: case R.id.text_back:
                finish();
                break;
            case R.id.btn_agree:
                finish();
                break;
            case R.id.btn_next:
                // 切换到第二步：规范还车
                RequestOptions options = new RequestOptions().transform(new RoundedCorners(20));
                // Uses the same rounding as initView so both steps look alike.
                Glide.with(this).load(R.raw.guide_animation_second).apply(options).into(mImageViewAnimation);
                // INVISIBLE keeps the next button's space in the layout, which GONE would not.
                mButtonNext.setVisibility(View.INVISIBLE);
                mButtonAgree.setVisibility(View.VISIBLE);
                mTextViewNum.setText("2");
                mTextViewIip.setText(R.string.guide_specification_return);
                mTextViewNotes.setText(R.string.guide_specification_return_tip);
                break;
        }
    }
}
