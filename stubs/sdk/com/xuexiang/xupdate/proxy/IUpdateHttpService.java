// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): how the app fetches the update check (registered with XUpdate.get().setIUpdateHttpService).
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {
    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    void asyncGet(String url, Map<String, Object> params, Callback callback);
}
