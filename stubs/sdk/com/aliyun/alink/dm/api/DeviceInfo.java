// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): the device's triple.
package com.aliyun.alink.dm.api;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
}
