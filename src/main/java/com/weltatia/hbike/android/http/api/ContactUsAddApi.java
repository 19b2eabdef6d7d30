/*
 * Builds the feedback-add request: setters fill four strings, and getObservable creates an
 * HttpService proxy from the given Retrofit and calls contactUsAdd with them. The values are read
 * only when getObservable runs, so every setter must come first, and any unset value is still null
 * at that point.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Adds a feedback entry, with the path of an uploaded image.
 */
public class ContactUsAddApi extends BaseApi {
    private String content;
    private String type;
    private String userId;
    private String imgPath;

    public ContactUsAddApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Passes the fields in declaration order and builds a new proxy each time this method
        // runs.
        return retrofit.create(HttpService.class).contactUsAdd(content, type, userId, imgPath);
    }
}
