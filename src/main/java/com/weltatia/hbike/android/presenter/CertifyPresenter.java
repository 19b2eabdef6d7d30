/*
 * Handles real-name certification. getRetCertify submits name, phone, user and ID number either
 * through CertifyServiceImpl or through GetCertifyUserApi, chosen by version.
 * getRetCheckCertifyStatus asks CaServiceImpl for the certification state, and setIdCard posts ID
 * details through SetIdCardApi. getIdCardStat fetches a stat value, stores it in
 * GlobalVar.idCardStat and tells the view whether it equals 10. Rx calls are observed on the main
 * thread, and view callbacks run only while a view is attached, whereas the GlobalVar write
 * happens regardless.
 */
package com.weltatia.hbike.android.presenter;

import android.util.Log;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.CertifyServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.IdCardStatBean;
import com.weltatia.hbike.android.contract.CertifyContract;
import com.weltatia.hbike.android.http.api.GetIdCardStatApi;
import com.weltatia.hbike.android.http.api.SetIdCardApi;
import com.weltatia.hbike.android.http.api.jint.GetCertifyUserApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertifyPresenter extends BaseMvpPresenter<CertifyContract.IView> implements CertifyContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(CertifyPresenter.class);

    @Override
    public void getRetCertify(String realName, String phoneNo, String userId, String idCardNo, String accessToken, String serviceId, int version) {

        // Version 0 calls CertifyServiceImpl directly with Rx; any other value builds a
        // GetCertifyUserApi request and hands it to HttpManager, also sending the app id and a
        // fixed id type and channel.
        if(version==0) {
            // The request runs on the io scheduler and its callbacks on the main thread, so the
            // view can be updated from onNext.
            CertifyServiceImpl.getInstance().getRetCertify("", realName, phoneNo, userId, idCardNo, accessToken, serviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RetCertify>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RetCertify retCertify) {
                            if(isViewAttached()){
                                if(retCertify!=null){
                                    // Two levels are checked: retcode "0" means the call was
                                    // handled, and reqStatus "0" means certification passed. The
                                    // failure text carries whichever code failed, e.g. retcode "0"
                                    // with reqStatus "2" gives "2:" plus retmsg.
                                    if("0".equals(retCertify.getRetcode())){
                                        if("0".equals(retCertify.getReqStatus())){
                                            getView().getRetCertifySuccess();
                                        }else {
                                            getView().getRetCertifyFailed(String.format("%s:%s",retCertify.getReqStatus(),retCertify.getRetmsg()));
                                        }
                                    }else {
                                        getView().getRetCertifyFailed(String.format("%s:%s",retCertify.getRetcode(),retCertify.getRetmsg()));
                                    }
                                }else{
                                    // A null response shows the "empty" string resource.
                                    getView().getRetCertifyFailed(getView().getContext().getString(R.string.empty));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(isViewAttached()){
                                getView().getRetCertifyError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            GetCertifyUserApi certifyUserApi = new GetCertifyUserApi(new BaseHttpResultListener<RetCertify>() {

                @Override
                public void onSuccess(RetCertify retCertify) {
                    // Logs the whole response under the tag "certifyUserApi" before the view
                    // check, so it is logged even after the view has gone.
                    Log.i("certifyUserApi",retCertify.toString());
                    if(isViewAttached()){
                        // Applies the same retcode-then-reqStatus rules as the version 0 branch,
                        // giving the same success and failure texts.
                        if("0".equals(retCertify.getRetcode())){
                            if("0".equals(retCertify.getReqStatus())){
                                getView().getRetCertifySuccess();
                            }else {
                                getView().getRetCertifyFailed(String.format("%s:%s",retCertify.getReqStatus(),retCertify.getRetmsg()));
                            }
                        }else {
                            getView().getRetCertifyFailed(String.format("%s:%s",retCertify.getRetcode(),retCertify.getRetmsg()));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are logged with toString and then reported to the view without a
                    // message.
                    Log.i("certifyUserApi",e.toString());
                    if(isViewAttached()){
                        getView().getRetCertifyError();
                    }
                }
            });
            certifyUserApi.setAccessToken(accessToken);
            // The app id comes from NetConfig rather than from the caller.
            certifyUserApi.setAppId(NetConfig.getAppId());
            certifyUserApi.setServiceId(serviceId);
            certifyUserApi.setUserId(userId);
            certifyUserApi.setRealName(realName);
            certifyUserApi.setPhoneNo(phoneNo);
            // Id type "1" and channel "Manual" are fixed for every request;
            // getRetCheckCertifyStatus uses the same "Manual" channel.
            certifyUserApi.setIdType("1");
            certifyUserApi.setIdCard(idCardNo);
            certifyUserApi.setChannel("Manual");
            HttpManager.getInstance().doHttpDeal(certifyUserApi);
        }
    }

    @Override
    public void getRetCheckCertifyStatus(String accessToken, String serviceId) {
        // Queries status on the "Manual" channel with the given token and service id, scheduled
        // like getRetCertify: the request on io, the callbacks on the main thread.
        CaServiceImpl.getInstance().getRetCheckCertifyStatus("Manual",accessToken,serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetCheckCertifyStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetCheckCertifyStatus retGetCertifyStatus) {
                        if(isViewAttached()){
                            if(retGetCertifyStatus!=null){
                                if("0".equals(retGetCertifyStatus.getRetcode())){
                                    // Only reqStatus "4003" counts as success. Any other status is
                                    // passed to the view bare, e.g. "4001" arrives as "4001",
                                    // while a non-zero retcode arrives as "retcode:retmsg".
                                    if("4003".equals(retGetCertifyStatus.getReqStatus())){
                                        getView().getRetCheckCertifyStatusSuccess();
                                    }else{
                                        getView().getRetCheckCertifyStatusFailed(retGetCertifyStatus.getReqStatus());
                                    }
                                }else{
                                    getView().getRetCheckCertifyStatusFailed(String.format("%s:%s",retGetCertifyStatus.getRetcode(),retGetCertifyStatus.getRetmsg()));
                                }
                            }else {
                                getView().getRetCheckCertifyStatusFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()){
                            getView().getRetCheckCertifyStatusError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setIdCard(final String userId, String phone, String idCardName, String idCardNo) {
        // Only onSuccess is overridden, so errors end in the listener's default onError and no
        // view callback follows.
        SetIdCardApi setIdCardApi = new SetIdCardApi(new BaseHttpResultListener<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (isViewAttached()) {
                            // Success needs a non-null body with code 0; otherwise the view gets
                            // the body's msg, or the "empty" string when the body is null.
                            if (baseBean != null && baseBean.getCode() == 0) {
                                getView().setIdCardSuccess();
                            } else {
                                getView().setIdCardError(baseBean != null ? baseBean.getMsg() : getView().getContext().getString(R.string.empty));
                            }
                        }
                    }
                });
        setIdCardApi.setUserId(userId);
        setIdCardApi.setPhone(phone);
        setIdCardApi.setIdCardName(idCardName);
        setIdCardApi.setIdCardNo(idCardNo);
        HttpManager.getInstance().doHttpDeal(setIdCardApi);
    }

    @Override
    public void getIdCardStat(String userId) {
        GetIdCardStatApi getIdCardStatApi = new GetIdCardStatApi(new BaseHttpResultListener<IdCardStatBean>() {

            @Override
            public void onSuccess(IdCardStatBean idCardStatBean) {
                // Only a non-null body with code 0 and non-null data is acted on; any other reply
                // causes no view callback at all.
                if (idCardStatBean!=null&&idCardStatBean.getCode()==0&&idCardStatBean.getData()!=null) {
                    // The stat is stored globally before the attach check, so GlobalVar.idCardStat
                    // updates even when no view is attached.
                    GlobalVar.idCardStat=idCardStatBean.getData();
                    if (isViewAttached()) {
                        // A stat of exactly 10 reports success; any other value, e.g. 0, calls
                        // getIdCardStatError.
                        if(GlobalVar.idCardStat.intValue()==10){
                            getView().getIdCardStatSuccess();
                        }else{
                            getView().getIdCardStatError();
                        }
                    }
                }
            }
        });
        getIdCardStatApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(getIdCardStatApi);
    }
}
