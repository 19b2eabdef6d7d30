/*
 * Uploads one image file as a multipart form part. setAvatarFile stores the file, and
 * getObservable wraps it in a request body and sends it through HttpService.uploadAvatar.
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

public class UploadAvatarApi extends BaseApi {
    public UploadAvatarApi(BaseHttpResultListener listener) {
        super(listener);
    }
    public void setAvatarFile(File avatarFile) {
        this.avatarFile = avatarFile;
    }
    private File avatarFile;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The body is labelled image/jpg whatever the file's real format. setAvatarFile must have
        // been called first, since the next line also reads the file's name.
        RequestBody requestBody = RequestBody.create((MediaType.parse("image/jpg")), avatarFile);
        // "file" is the form field name, and the local file name becomes the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", avatarFile.getName(), requestBody);
        return retrofit.create(HttpService.class).uploadAvatar(part);
    }
}
