/*
 * Shows one of two rule pages in a WebView, chosen by the "type" int extra of the launching
 * intent, and closes when the back image is tapped. TYPE_RULE_PERSON, which is also used when the
 * extra is missing, picks the person rule title and page. Any other value, not only
 * TYPE_RULE_RANK, picks the rank title and page.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GreenRuleActivity extends BaseActivity {
    private static final Logger mLogger = LoggerFactory.getLogger(GreenRuleActivity.class);
    public static final int TYPE_RULE_PERSON = 1;
    public static final int TYPE_RULE_RANK = 2;
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        // With no extra, the default of 1 equals TYPE_RULE_PERSON. An extra of 2, or for example
        // 5, goes to the else branch.
        if(getIntent().getIntExtra("type",TYPE_RULE_PERSON) == TYPE_RULE_PERSON){
            mTextViewTitle.setText("骑行达人规则");
            loadUrl("http://app.bikeservice.example:8011/wx/#/rulePerson");
        }else{
            mTextViewTitle.setText("生态达人规则");
            loadUrl("http://app.bikeservice.example:8011/wx/#/ruleRank");
        }
    }

    private void loadUrl(String url){
        // Clearing the cache with true also drops disk files, so each opening fetches the page
        // afresh. JavaScript is turned on before loadUrl so the page's scripts run from the first
        // load.
        mWebView.clearCache(true);
        mWebView.getSettings().setJavaScriptEnabled(true);     //设置支持 javaScript 脚本
        mWebView.loadUrl(url);
    }

    @OnClick({R.id.image_back})
    public void onClick(View view){
        // Only the back image is wired to this handler, so its case is the only one that acts.
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_green_rule;
    }
}
