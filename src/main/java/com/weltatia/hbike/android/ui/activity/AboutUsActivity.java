package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.http.HttpConstants;
import com.weltatia.hbike.android.update.CustomUpdateChecker;
import com.weltatia.hbike.android.update.CustomUpdateParser;
import com.weltatia.hbike.android.update.CustomUpdatePrompter;
import com.xuexiang.xupdate.XUpdate;

/**
 * App version and a manual update check: unlike MainActivity's automatic one, it offers an ignored
 * version again and says so when the app is up to date.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.text_version)
    TextView mTextViewVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_about_us);
        try {
            mTextViewVersion.setText(getString(R.string.about_us_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_check_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_check_version:
                XUpdate.newBuild(this)
                        .updateUrl(HttpConstants.VERSION)
                        .updateChecker(new CustomUpdateChecker(true))
                        .updateParser(new CustomUpdateParser())
                        .updatePrompter(new CustomUpdatePrompter())
                        .update();
                break;
        }
    }
}
