/*
 * Builds a paged feedback-history request: setters store the page number, the page size, the
 * state, the type and the user id, and getObservable passes them to HttpService.contactUsList
 * through a fresh proxy. All values are read when getObservable runs, so set them before calling
 * it.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * One page of the user's feedback history.
 */
public class ContactUsListApi extends BaseApi {
    /**
     * Primitive ints default to 0, so calling without setCurrent or setSize sends 0 for that
     * value.
     */
    private int current;
    private int size;
    private String state;
    private String type;
    private String userId;

    public ContactUsListApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Argument order follows the field order, so reordering either one changes which value
        // lands in which parameter.
        return retrofit.create(HttpService.class).contactUsList(current, size, state, type, userId);
    }
}
