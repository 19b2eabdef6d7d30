package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

import java.util.Locale;

/**
 * The agreements the user accepted, each opened in WebActivity: the user agreement and the privacy
 * policy (in the app's language, as AgreementCheckDialog shows it).
 */
public class AgreementListActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_agreement_list);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_user_agreement, R.id.layout_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_user_agreement:
                showWebActivity(R.string.user_agreement, "https://bike.operator.example/service/agreement.html");
                break;
            case R.id.layout_privacy:
                showWebActivity(R.string.privacy_policy, Locale.ENGLISH.getLanguage().equals(GlobalVar.language)
                        ? "https://bike.operator.example/service/agree2023en.html" : "https://bike.operator.example/service/agree2023.html");
                break;
        }
    }

    private void showWebActivity(int title, String url) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", getString(title));
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
