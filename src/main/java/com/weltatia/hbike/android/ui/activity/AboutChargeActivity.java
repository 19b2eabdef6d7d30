package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

/**
 * The charging rules, a web page.
 */
public class AboutChargeActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_about_charge);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("https://bike.example/service/charge.html");
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View view) {
        finish();
    }
}
