// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): a (un)subscription of one topic.
package com.aliyun.alink.linksdk.cmp.connect.channel;

public class MqttSubscribeRequest {
    public boolean isSubscribe;
    public String topic;
    public int qos;
}
