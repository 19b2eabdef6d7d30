/*
 * Hosts a web page whose title and URL come from the launching Intent, and bridges that page to
 * native coupon claiming and navigation. initView reads the extras and calls loadUrl, which
 * registers a JavaScriptInterface under the name "Android", configures WebSettings, attaches the
 * chrome client and only then loads the URL. Page script calls claimCoupons to start an exchange
 * through the presenter, or myCoupons and buyCards to open native screens. The IView callbacks
 * below each push an outcome back to the page by calling its claimCouponsResults function with
 * evaluateJavascript; the two success callbacks first record the receipt with couponReceive using
 * the Intent's discountId extra.
 */
package com.weltatia.hbike.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.WebContract;
import com.weltatia.hbike.android.presenter.WebPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bizcoup.v1.RetLoginSendCoup;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 通用内置网站活动页面
 */
public class WebActivity extends BaseMvpActivity<WebContract.IPresenter> implements WebContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    List<RetLoginSendCoup.LoginSendCoupList> coupList;


    /**
     * WebChromeClient：确认JS弹窗；页面请求的权限只授予相机，且须应用已获相机权限
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once and returning true lets the page's alert() return without any
            // native dialog appearing.
            result.confirm();
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // PermissionRequest and its methods exist only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only video capture is ever granted, and only if the page asked for it and the
                // app already holds CAMERA. A request for video plus audio gets just video; one
                // without video, or made while CAMERA is missing, is denied whole.
                if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                        && EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA)) {
                    request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                } else {
                    request.deny();
                }
                request.getOrigin();
            }
        }
    };

    public class JavaScriptInterface {
        /**
         * 用户领取优惠券
         *
         * @param value 参数
         */
        @JavascriptInterface
        public void claimCoupons(String value) {
            // The value from the page is only logged; the exchange uses the Intent's claimPassword
            // extra instead.
            System.out.println("value:" + value);

            // Relies on GlobalVar holding the token and service id. The callbacks below are where
            // outcomes are handed back to the page.
            mPresenter.exchangeCoupon(GlobalVar.accessToken, GlobalVar.serviceId, getIntent().getStringExtra("claimPassword"));
        }

        /**
         * 跳转至我的优惠券列表页面
         */
        @JavascriptInterface
        public void myCoupons() {
            System.out.println("查询用户领取到的优惠劵包列表");
            runOnUiThread(() -> startActivity(new Intent(mContext, CouponsListActivity.class)));
        }


        /**
         * 跳转至购卡页面
         */
        @JavascriptInterface
        public void buyCards() {
            runOnUiThread(() -> startActivity(new Intent(mContext, CardsListActivity.class)));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.white));

        // 获取参数
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // 更新标题
        mTextViewTitle.setText(title);

        // 加载url
        loadUrl(url);
    }

    private void loadUrl(String url) {
        // Passing true also clears disk files, so together with LOAD_NO_CACHE each open fetches
        // the page fresh.
        mWebView.clearCache(true);

        JavaScriptInterface myJavaScriptInterface = new JavaScriptInterface();
        // A registered interface becomes visible to script only on the next page load, so this
        // must precede mWebView.loadUrl. "Android" is the global name the page must use.
        mWebView.addJavascriptInterface(myJavaScriptInterface, "Android");

        /*
           步骤1：创建WebSettings对象
         */
        WebSettings webSettings = mWebView.getSettings();

        /*
           步骤2：根据需求对WebSettings进行配置
         */
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 启用DOM存储，允许JS打开窗口
        webSettings.setDomStorageEnabled(true);
        // With multiple windows off, target=_blank links and window.open navigate inside this same
        // WebView instead of asking for a new one.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        // 设置 布局 (WebView网页的内容即HTML布局的起始位置),使HTML像素和设备上的像素相等
        // 1. 具体数值 表示布局起始位置和自定义值;
        // 2. WebSettings.LayoutAlgorithm.NARROW_COLUMNS 表示自适应内容; (默认)
        // 3. WebSettings.LayoutAlgorithm.SINGLE_COLUMN  表示自适应屏幕;
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, this zooms out so the page's full width fits the screen
        // on first display.
        webSettings.setLoadWithOverviewMode(true);

        /*
           步骤3：设置接口
         */
        // 将WebChromeClient的实现类设置给WebView
        mWebView.setWebChromeClient(mWebChromeClient);

        /*
           步骤4：加载使用WebView打开的网址
         */
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View view) {
        // Both the back icon and the back text simply close the activity.
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
        }
    }

    @Override
    protected WebContract.IPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    public void loginSendCoupSuccess(List<RetLoginSendCoup.LoginSendCoupList> coupList) {
        this.coupList = coupList;
        System.out.println("coupList:");
        System.out.println(coupList);

        // Uses only the first coupon's title and validity window. An empty list would throw
        // IndexOutOfBoundsException inside this runnable.
        runOnUiThread(() -> {
            mPresenter.couponReceive(getIntent().getStringExtra("discountId"),
                    GlobalVar.userId,
                    GlobalVar.phoneNO,
                    coupList.get(0).getTitle(),
                    null,
                    coupList.get(0).getVaildStatTime(),
                    coupList.get(0).getVaildEndTime()
            );

            // The page callback takes a success flag, a status code and a message; every callback
            // in this class uses this argument order.
            mWebView.evaluateJavascript(
                    "javascript:" +
                            "claimCouponsResults('" + "true" + "','2" + "','" + "领取成功" + "')", null);
        });
    }

    @Override
    public void exchangeCouponSuccess(String awardDetail) {
        System.out.println("awardDetail");
        System.out.println(awardDetail);

        runOnUiThread(() -> {
            // The receipt's start date is today, in yyyy-MM-dd form; no end date is sent.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = new Date();
            String formattedDate = formatter.format(currentDate);

            mPresenter.couponReceive(getIntent().getStringExtra("discountId"),
                    GlobalVar.userId,
                    GlobalVar.phoneNO,
                    awardDetail,
                    null,
                    formattedDate,
                    null
            );

            mWebView.evaluateJavascript(
                    "javascript:" +
                            "claimCouponsResults('" + "true" + "','2" + "','" + "领取成功" + "')", null);
        });
    }

    @Override
    public void getCoupFailed(String msg) {
        // Traced: any message except the daily-limit one first sets status to "1". Each of the two
        // "109:" messages then replaces the text and sets status back to "2"; "sold out" also sets
        // retMsg. An unknown message keeps its raw text with status "1", and retMsg stays null,
        // which concatenation sends to the page as the text null.
        String status = "2";
        String retMsg = null;
        if (Objects.equals(msg, "20014:您今天已经领取过活动券哦")) {
            msg = "您已领取过了";
            status = "2";
        } else {
            status = "1";
        }

        if (Objects.equals(msg, "109:你已领过该福利")) {
            msg = "你已领过该福利";
            status = "2";
        }

        if (Objects.equals(msg, "109:你来晚了，福利已送完")) {
            msg = "哎呀，不好意思您来晚了！";
            retMsg = "已领完";
            status = "2";
        }

        final String status2 = status;
        final String msg2 = msg;
        final String retMsg2 = retMsg;
        runOnUiThread(() -> mWebView.evaluateJavascript(
                "javascript:" +
                        "claimCouponsResults('" + "false" + "','" + status2 + "','" + msg2 + "','" + retMsg2 + "')", null));
    }

    @Override
    public void getCoupError() {
        // The failure is shown natively as a toast and also reported to the page with status "1".
        ToastUtil.show(getString(R.string.error_login_send_coup_error));

        runOnUiThread(() -> mWebView.evaluateJavascript(
                "javascript:" +
                        "claimCouponsResults('" + "false" + "','1','" + getString(R.string.error_login_send_coup_error) + "')", null));
    }
}
