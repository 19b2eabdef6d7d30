// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): the result of a subscription.
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.tools.AError;

public interface IConnectSubscribeListener {
    void onSuccess();

    void onFailure(AError error);
}
