/*
 * Sends a fault report with text, type, user and image path through ContactUsAddApi, and uploads
 * an image through UploadImgApi, returning its full path to the view. Both report success, a
 * failure message or an error to the view, and skip the view entirely once it is detached.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.UpLoadImgBean;
import com.weltatia.hbike.android.contract.ContactUsContract;
import com.weltatia.hbike.android.http.api.ContactUsAddApi;
import com.weltatia.hbike.android.http.api.UploadImgApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import java.io.File;
import java.util.List;

public class ContactUsPresenter extends BaseMvpPresenter<ContactUsContract.IView> implements ContactUsContract.IPresenter {

    @Override
    public void reportFault(String content, String type,String userId,String imgPath) {
        ContactUsAddApi contactUsAddApi = new ContactUsAddApi(new BaseHttpResultListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Code 0 is success; any other code passes the server's msg to the view.
                if (baseBean.getCode() == 0) {
                    getView().reportFaultSuccess();
                } else {
                    getView().reportFaultFailed(baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The default onError is a no-op, so only the view call below has any effect.
                super.onError(e);
                if (isViewAttached()) {
                    getView().reportFaultError();
                }
            }
        });
        contactUsAddApi.setContent(content);
        contactUsAddApi.setType(type);
        contactUsAddApi.setUserId(userId);
        contactUsAddApi.setImgPath(imgPath);
        HttpManager.getInstance().doHttpDeal(contactUsAddApi);
    }

    /**
     * An empty filePathList makes get(0) throw IndexOutOfBoundsException before any request is
     * built.
     */
    @Override
    public void uploadOSS(String userId,String accessToken, List<String> filePathList) {
        // only the first image is uploaded
        String filePath = filePathList.get(0);

        UploadImgApi uploadImgApi = new UploadImgApi(new BaseHttpResultListener<UpLoadImgBean>() {

            @Override
            public void onSuccess(UpLoadImgBean upLoadImgBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (upLoadImgBean.getCode() == 0&&upLoadImgBean.getData() != null) {
                    // Index 0 is always reported because only one image is sent; success needs
                    // code 0 and non-null data, from which the full path is taken.
                    getView().uploadOSSSuccess(0, upLoadImgBean.getData().getFullPath());
                } else {
                    // A server failure and a transport error both produce the same
                    // error_update_pic text.
                    getView().uploadOSSFailed(0, getView().getContext().getString(R.string.error_update_pic));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().uploadOSSFailed(0, getView().getContext().getString(R.string.error_update_pic));
                }
            }
        });
        // The path is wrapped in a File without checking that it exists.
        uploadImgApi.setImg(new File(filePath));
        HttpManager.getInstance().doHttpDeal(uploadImgApi);
    }
}
