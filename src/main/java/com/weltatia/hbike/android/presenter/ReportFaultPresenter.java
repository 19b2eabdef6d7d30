/*
 * Sends fault reports and uploads their pictures. reportFault posts the report text, type, fault
 * part and up to three media values through the OM service and reports success, failure or error
 * to the view. uploadOSS first asks the OM service for storage credentials and writes them into
 * the static OSSConfig fields. It then starts one OssManager upload per picture, each given its
 * list index, and an index comes back in the success and failure callbacks. The two methods do not
 * call each other.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.OmServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.ReportFaultContract;
import com.weltatia.hbike.android.utils.oss.OSSConfig;
import com.weltatia.hbike.android.utils.oss.OssManager;
import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportFaultPresenter extends BaseMvpPresenter<ReportFaultContract.IView> implements ReportFaultContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(ReportFaultPresenter.class);

    @Override
    public void reportFault(String accessToken, String title, String content, String type, String serviceId, String faultPart, String media1, String media2,String media3) {
        OmServiceImpl.getInstance()
                .userSubmitMail(accessToken, title, content, "0,0", type, serviceId, faultPart, "", "1", media1, media2,media3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetCreateAcitvity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetCreateAcitvity retCreateAcitvity) {
                        if (isViewAttached()){
                            if (retCreateAcitvity != null){
                                // On success the view gets the whole response object, while the
                                // failure path gets only a "code:message" string.
                                if ("0".equals(retCreateAcitvity.getRetcode())){
                                    getView().reportFaultSuccess(retCreateAcitvity);
                                }else{
                                    getView().reportFaultFailed(String.format("%s:%s",retCreateAcitvity.getRetcode(),retCreateAcitvity.getRetmsg()));
                                }
                            }else{
                                getView().reportFaultFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            getView().reportFaultError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadOSS(String accessToken,String serviceId, List<String> pictureList) {
        OmServiceImpl.getInstance()
                .postOASAccessKey(accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetAccessKey>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetAccessKey retAccessKey) {
                        // All four values must be non-empty before any upload starts. If one is
                        // empty, OSSConfig is left as it was and this call uploads no picture.
                        if (StringUtils.isEmpty(retAccessKey.getAccessKeyID())
                                ||StringUtils.isEmpty(retAccessKey.getAccessKeySecret())
                                ||StringUtils.isEmpty(retAccessKey.getBucketName())
                                ||StringUtils.isEmpty(retAccessKey.getEndPoint())){
                            if (isViewAttached()){
                                // 98 goes in the same argument that carries a picture index when
                                // an upload fails, and 99 is used below for a request error, so
                                // the two cases stay distinct.
                                getView().uploadOSSFailed(98,
                                        getView().getContext().getString(R.string.error_oss));
                            }

                        }else{
                            // Today's date, formatted as eight digits of year, month and day,
                            // becomes one folder level of the upload directory, so uploads from
                            // different days land in different folders.
                            Date date =new Date(System.currentTimeMillis());
                            SimpleDateFormat dateFormat= new SimpleDateFormat("yyyyMMdd");
                            // OSS settings come from the server response
                            OSSConfig.AK = retAccessKey.getAccessKeyID();
                            OSSConfig.SK = retAccessKey.getAccessKeySecret();
                            OSSConfig.endpoint = "https://" +retAccessKey.getEndPoint();
                            OSSConfig.prefix = "https://" +retAccessKey.getBucketName() + "." +retAccessKey.getEndPoint() + "/";
                            OSSConfig.bucketName = retAccessKey.getBucketName();
                            //路径为用户id下
                            OSSConfig.dir = "Haining_Android/errReport/"+dateFormat.format(date)+"/"+ GlobalVar.userId+"/";

                            // An empty list starts no upload and produces no view callback at all.
                            // The view is checked on each pass, so if it detaches during the loop
                            // the remaining pictures are not started.
                            for (int i = 0; i < pictureList.size(); i++) {
                                if (isViewAttached()){
                                    OssManager.getInstance()
                                            .upload(getView().getContext(), i, pictureList.get(i), new OssManager.OnUploadListener() {
                                                @Override
                                                public void onProgress(int index, long currentSize, long totalSize) {

                                                }

                                                @Override
                                                public void onSuccess(int index, String objectKey, String url) {
                                                    if (isViewAttached()){
                                                        // upload was given the list position i, and the view
                                                        // receives the index reported back together with the
                                                        // URL.
                                                        getView().uploadOSSSuccess(index,url);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int index) {
                                                    if (isViewAttached()){
                                                        getView().uploadOSSFailed(index,
                                                                getView().getContext().getString(R.string.error_update_pic));
                                                    }
                                                }
                                            });
                                }

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            // A failed credential request is reported with 99 and the same
                            // R.string.error_oss text used when a credential field is empty.
                            getView().uploadOSSFailed(99,
                                    getView().getContext().getString(R.string.error_oss));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
