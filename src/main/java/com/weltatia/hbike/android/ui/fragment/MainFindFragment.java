/*
 * Find tab that shows one fixed web page in the WebView bound from the fragment layout. Its
 * presenter is the one returned by createPresenter.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.contract.MainFindContract;
import com.weltatia.hbike.android.presenter.MainFindPresenter;

/**
 * The Find tab: the discover web page, kept inside the WebView. No login is needed.
 */
public class MainFindFragment extends BaseMvpFragment<MainFindContract.IPresenter> implements MainFindContract.IView {
    private static final String FIND_URL = "https://bike.example/wx/#/find";

    @BindView(R.id.find_view)
    WebView mFindView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_find;
    }

    @Override
    protected MainFindContract.IPresenter createPresenter() {
        return new MainFindPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        WebSettings webSettings = mFindView.getSettings();
        // Both settings are applied before loadUrl, so the first load already runs with scripts
        // and DOM storage enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing the URL to another app.
        mFindView.setWebViewClient(new WebViewClient());
        mFindView.loadUrl(FIND_URL);
    }
}
