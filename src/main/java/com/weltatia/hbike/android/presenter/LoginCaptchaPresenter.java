/*
 * Handles phone login by verification code. getVerifyCode asks for a code for a phone, login
 * exchanges phone and code for the user's session fields, and setDevice registers a device for a
 * user. A successful login writes those fields into GlobalVar and saves them before telling the
 * view. Other presenters, such as CouponsListPresenter.getMyCardList, later read those fields.
 * getVerifyCode and setDevice go through HttpManager with result listeners, while login is an
 * RxJava stream subscribed on the io scheduler and observed on the main thread.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.UUmServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.SetDeviceBean;
import com.weltatia.hbike.android.bean.VerifyCodeBean;
import com.weltatia.hbike.android.contract.LoginCaptchaContract;
import com.weltatia.hbike.android.http.api.GetVerifyCodeApi;
import com.weltatia.hbike.android.http.api.SetDeviceApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.utils.StringUtils;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginCaptchaPresenter extends BaseMvpPresenter<LoginCaptchaContract.IView> implements LoginCaptchaContract.IPresenter{

    private static final Logger mLogger = LoggerFactory.getLogger(LoginCaptchaPresenter.class);

    @Override
    public void getVerifyCode(String phone, String channel) {
        GetVerifyCodeApi getVerifyCodeApi = new GetVerifyCodeApi(new BaseHttpResultListener<VerifyCodeBean>() {
            @Override
            public void onSuccess(VerifyCodeBean verifyCodeBean) {
                // The whole reply is logged before the attach check, so it is logged even when the
                // view has already gone.
                mLogger.info(verifyCodeBean.toString());
                if (!isViewAttached()) {
                    return;
                }
                // Code 0 is success. Any other code is shown as code and message, e.g. code 3 with
                // msg "limit" becomes "3:limit".
                if (verifyCodeBean.getCode() == 0) {
                    getView().getVerifyCodeSuccess();
                } else {
                    getView().getVerifyCodeFailed(String.format("%s:%s", verifyCodeBean.getCode(), verifyCodeBean.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    // A transport failure is reported through the same failed callback as a bad
                    // code, with the R.string.empty text, because this request uses no separate
                    // error callback.
                    getView().getVerifyCodeFailed(getView().getContext().getString(R.string.empty));
                }
            }
        });
        // The two random values are read under the keys randomCode and randomKeys, with null
        // passed as the fallback, and go into the request as read.
        getVerifyCodeApi.setRandomCode(ValueUtil.getString("randomCode", null));
        getVerifyCodeApi.setRandomKeys(ValueUtil.getString("randomKeys", null));
        getVerifyCodeApi.setChannel(channel);
        getVerifyCodeApi.setPhone(phone);
        HttpManager.getInstance().doHttpDeal(getVerifyCodeApi);
    }

    @Override
    public void login(String phone, String verifyCode) {
        UUmServiceImpl.getInstance()
                .login(phone, verifyCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetVCodeLogin>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetVCodeLogin retVCodeLogin) {
                        // A login reply that arrives after the view detached is dropped, and
                        // GlobalVar is then left untouched.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (retVCodeLogin != null) {
                            if ("0".equals(retVCodeLogin.getRetcode())) {
                                // Login succeeds only when user id, phone, user token and access
                                // token are all non-empty. Avatar URL and exchange key are not
                                // checked and are stored as returned.
                                if (!StringUtils.isEmpty(retVCodeLogin.getUserId())
                                        && !StringUtils.isEmpty(retVCodeLogin.getPhoneNO())
                                        && !StringUtils.isEmpty(retVCodeLogin.getUserToken())
                                        && !StringUtils.isEmpty(retVCodeLogin.getAccessToken())) {
                                    // Every session field is written and saveLoginInfo runs before
                                    // loginSuccess, so the view's success handler and any later
                                    // request already see the new values.
                                    GlobalVar.userId = retVCodeLogin.getUserId();
                                    GlobalVar.phoneNO = retVCodeLogin.getPhoneNO();
                                    GlobalVar.avatarURL = retVCodeLogin.getAvatarURL();
                                    GlobalVar.userToken = retVCodeLogin.getUserToken();
                                    GlobalVar.exchangeKey = retVCodeLogin.getExchangeKey();
                                    GlobalVar.accessToken = retVCodeLogin.getAccessToken();
                                    GlobalVar.saveLoginInfo();
                                    getView().loginSuccess();
                                } else {
                                    // A "0" code that lacks any of the four required fields is a
                                    // failure with error_without_info.
                                    getView().loginFailed(getView().getContext().getString(R.string.error_without_info));
                                }
                            } else {
                                // Server failures are shown as code and message, e.g. "2:wrong
                                // code".
                                getView().loginFailed(String.format("%s:%s", retVCodeLogin.getRetcode(), retVCodeLogin.getRetmsg()));
                            }
                        } else {
                            getView().loginFailed(getView().getContext().getString(R.string.empty));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Transport failures go to loginError with no message.
                        getView().loginError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setDevice(String userId, String phone, String device) {
        SetDeviceApi setDeviceApi = new SetDeviceApi(new BaseHttpResultListener<SetDeviceBean>() {
            @Override
            public void onSuccess(SetDeviceBean setDeviceBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (setDeviceBean.getCode() == 0) {
                    getView().setDeviceIdSuccess();
                } else {
                    // A non-zero code passes only the server message to the view, without the code
                    // prefix the other replies use.
                    getView().setDeviceIdFailed(setDeviceBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    // super.onError runs before the view is told, so the base listener still
                    // handles the failure first.
                    getView().setDeviceIdError();
                }
            }
        });
        setDeviceApi.setUserId(userId);
        setDeviceApi.setPhone(phone);
        setDeviceApi.setDevice(device);
        // The os and version values are fixed strings sent with every registration. Only userId,
        // phone and device vary.
        setDeviceApi.setOs("android");
        setDeviceApi.setVersion("6.1.6");
        HttpManager.getInstance().doHttpDeal(setDeviceApi);
    }

}
