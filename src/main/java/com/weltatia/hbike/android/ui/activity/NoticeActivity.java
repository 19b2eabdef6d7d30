/*
 * Shows a single notice. initView fills the header with a fixed title, fills the body with the
 * subtitle, time and content strings passed as intent extras, and either back control closes the
 * screen.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView mTextViewTitle; // 标题

    @BindView(R.id.text_subtitle)
    TextView mTextViewSubtitle; // 提要

    @BindView(R.id.text_time)
    TextView mTextViewTime; // 创建时间

    @BindView(R.id.text_content)
    TextView mTextViewContent; // 内容

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));

        mTextViewTitle.setText(R.string.title_notice);
        // A missing extra gives null, which TextView shows as empty text rather than failing.
        mTextViewSubtitle.setText(getIntent().getStringExtra("subtitle"));
        mTextViewTime.setText(getIntent().getStringExtra("time"));
        mTextViewContent.setText(getIntent().getStringExtra("content"));
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls fall through to the same finish.
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
        }
    }
}
