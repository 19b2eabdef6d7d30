// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): the long connection's state.
package com.aliyun.alink.linksdk.cmp.core.base;

public enum ConnectState {
    CONNECTED
}
