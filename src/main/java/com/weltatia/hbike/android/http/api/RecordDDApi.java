/*
 * Holds seven string fields for one recordDD request and, when asked for its Observable, passes
 * them in a fixed order to HttpService.recordDD. Callers fill the fields through the setters
 * before the request is submitted, and any field left unset is passed as null.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RecordDDApi extends BaseApi {
    /**
     * The result listener is handed straight to the BaseApi constructor; this class adds no
     * handling of its own.
     */
    public RecordDDApi(BaseHttpResultListener httpOnNextListener) {
        super(httpOnNextListener);
    }

    private String device;
    private String userId;
    private String phone;
    private String command;
    private String parameter;
    private String result;
    private String ret;

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Retrofit builds the HttpService implementation from its interface on each call, and the
        // argument order below must match the recordDD parameter order.
        HttpService service = retrofit.create(HttpService.class);
        return service.recordDD(device,userId,phone,command,parameter,result,ret);
    }
}
