/*
 * Uploads one image file through HttpService.uploadContact. setImg stores the file, and
 * getObservable wraps it into a multipart part.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UploadImgApi extends BaseApi {
    public void setImg(File img) {
        this.img = img;
    }

    private File img;

    public UploadImgApi(BaseHttpResultListener listener) {
        super(listener);
    }
    @Override
    public Observable getObservable(Retrofit retrofit) {
        // setImg must run first. The file is sent as a body labelled image/jpg, and its name
        // becomes the filename of the form field "file".
        RequestBody requestBody = RequestBody.create((MediaType.parse("image/jpg")), img);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", img.getName(), requestBody);
        return retrofit.create(HttpService.class).uploadContact(part);
    }


}
