// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): an error with code and message.
package com.aliyun.alink.linksdk.tools;

public class AError {
    public final int code;
    public final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
