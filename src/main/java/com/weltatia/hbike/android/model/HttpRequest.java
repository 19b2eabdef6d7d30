/*
 * Static entry point that fills a RecordDDApi from its seven arguments and submits it through the
 * shared HttpManager. The caller gets nothing back.
 */
package com.weltatia.hbike.android.model;

import com.weltatia.hbike.android.http.api.RecordDDApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

public class HttpRequest {
    public static void RecordDD(String device,String userId,String phone,String command,String parameter,String result,String ret){
        // The success callback is empty, so the response is ignored and RecordDD is
        // fire-and-forget for callers such as JPMReceiver.
        RecordDDApi api = new RecordDDApi(new BaseHttpResultListener() {
            @Override
            public void onSuccess(Object o) {

            }
        });
        api.setDevice(device);
        api.setUserId(userId);
        api.setPhone(phone);
        api.setCommand(command);
        api.setParameter(parameter);
        api.setResult(result);
        api.setRet(ret);
        // Submission comes after every setter because getObservable reads these fields to build
        // the call.
        HttpManager.getInstance().doHttpDeal(api);
    }
}
