/*
 * Shows a fixed agreement page in a WebView and closes when the back image is tapped. getLayoutId
 * names the layout, initView loads the page and onClick finishes the activity.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The page loads with the WebView's default settings, so JavaScript stays off here, unlike
        // in GreenRuleActivity.
        mWebView.loadUrl("https://www.bikeservice.example/service/agreement.html");
    }

    @OnClick({R.id.image_back})
    public void onClick(View view){
        // Only the back image is wired to this handler, so it is the only case that acts.
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
