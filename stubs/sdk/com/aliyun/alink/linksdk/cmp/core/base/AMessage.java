// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): a pushed message; data holds the payload bytes.
package com.aliyun.alink.linksdk.cmp.core.base;

public class AMessage {
    public Object data;
}
