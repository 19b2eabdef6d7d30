// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): the MQTT client's identity.
package com.aliyun.alink.linkkit.api;

public class IoTMqttClientConfig {
    public final String productKey;
    public final String deviceName;
    public final String deviceSecret;

    public IoTMqttClientConfig(String productKey, String deviceName, String deviceSecret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
    }
}
