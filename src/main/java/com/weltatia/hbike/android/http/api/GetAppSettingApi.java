/*
 * Fetches the app settings with a signed request that is built fresh on each getObservable call.
 */
package com.weltatia.hbike.android.http.api;

import com.ixnorio.NetConfig;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.MD5Utils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAppSettingApi extends BaseApi{

    public GetAppSettingApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService service = retrofit.create(HttpService.class);
        // Epoch milliseconds as a decimal string; this one value is both hashed and sent, so the
        // two always match.
        String time = System.currentTimeMillis()+"";
        // The signature input is the app id, an underscore and the time, as in '<appId>_<time>',
        // and it goes through MD5Utils.md5Encode.
        return service.getAppSetting(MD5Utils.md5Encode(NetConfig.getAppId() + "_" + time),time);
    }
}
