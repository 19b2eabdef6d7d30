/*
 * Entry menu for the three notice categories. initView sets the title and the static row
 * descriptions and hides the three unread badges. onClick finishes on either back control and
 * opens NoticeListActivity with type "notice" for the notice row. For the tips and news rows it
 * shows a stay-tuned toast instead.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoticeTypeActivity extends BaseActivity {
    private static final Logger mLogger = LoggerFactory.getLogger(NoticeTypeActivity.class);

    @BindView(R.id.text_title)
    TextView mTextViewTitle; // 标题

    @BindView(R.id.text_unread_notice)
    TextView mTextUnreadNotice;

    @BindView(R.id.text_unread_tips)
    TextView mTextUnreadTips;

    @BindView(R.id.text_unread_new)
    TextView mTextUnreadNew;

    @BindView(R.id.text_notice_msg)
    TextView mTextNoticeMsg;

    @BindView(R.id.text_tips_msg)
    TextView mTextTipsMsg;

    @BindView(R.id.text_new_msg)
    TextView mTextNewMsg;

    @BindView(R.id.layout_notice)
    ConstraintLayout mLayoutNotice;

    @BindView(R.id.layout_tips)
    ConstraintLayout mLayoutTips;

    @BindView(R.id.layout_new)
    ConstraintLayout mLayoutNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_notice_list);

        // INVISIBLE rather than GONE keeps each badge's space in the layout, so row contents stay
        // put if a badge is shown.
        mTextUnreadNotice.setVisibility(View.INVISIBLE);
        mTextUnreadTips.setVisibility(View.INVISIBLE);
        mTextUnreadNew.setVisibility(View.INVISIBLE);

        mTextNoticeMsg.setText(R.string.msg_notice_text);
        mTextTipsMsg.setText(R.string.msg_tips_text);
        mTextNewMsg.setText(R.string.msg_new_text);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_notice, R.id.layout_tips, R.id.layout_new})
    public void onClick(View v) {
        // The intent and bundle are built on every click but used only by the notice branch.
        Intent intent = new Intent();
        intent.setClass(mContext, NoticeListActivity.class);

        Bundle extras = new Bundle();

        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;

            case R.id.layout_notice:
                // NoticeListActivity requires this "type" key, and "notice" selects its notice
                // title.
                extras.putString("type", "notice");
                intent.putExtras(extras);
                startActivity(intent);
                break;

            case R.id.layout_tips:
                // The tips and news rows open nothing; they only print to standard output and show
                // the toast.
                System.out.println("跳转温馨提示页面");
                ToastUtil.show(getString(R.string.msg_stay_tuned_text));
                break;

            case R.id.layout_new:
                System.out.println("跳转新闻播报页面");
                ToastUtil.show(getString(R.string.msg_stay_tuned_text));
                break;
        }
    }
}
