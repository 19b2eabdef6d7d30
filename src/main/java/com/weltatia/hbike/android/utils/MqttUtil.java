/*
 * Keeps one process-wide connection to the LinkKit MQTT service and turns pushed rental messages
 * into handler messages for the home screen. init stores the device credentials, builds the
 * subscribe topic and starts LinkKit. When initialisation completes it subscribes to that topic,
 * and only a successful subscription registers mNotifyListener, which parses each payload as JSON
 * and picks a MainHomeFragment handler message from its type. cancelSubscribe undoes this by
 * removing the listener and shutting LinkKit down, so it is meant to follow init.
 */
package com.weltatia.hbike.android.utils;

import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linkkit.api.IoTMqttClientConfig;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linkkit.api.LinkKitInitParams;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tmp.device.payload.ValueWrapper;
import com.aliyun.alink.linksdk.tools.AError;
import com.weltatia.hbike.android.App;
import com.weltatia.hbike.android.bean.TopicMessageBean;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IoTMQTT消息服务
 * <p>
 * 业务类
 */
public class MqttUtil {
    private static final Logger mLogger = LoggerFactory.getLogger(MqttUtil.class);

    /**
     * mqtt 连接信息
     */
    private String mProductKey; // 产品标识
    private String mDeviceName; // 设备名
    private String mDeviceSecret; // 设备密钥
    private String mSubTopic;   //订阅主题

    /**
     * Declared volatile so that the unlocked first check in getInstance sees a fully built object.
     */
    private static volatile MqttUtil mInstance = null;

    /**
     * Set true in onInitDone right after the subscription request is sent, so it does not tell
     * whether that subscription succeeded; cancelSubscribe resets it.
     */
    private Boolean mConnected = false;


    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static MqttUtil getInstance() {
        if (mInstance == null) {
            synchronized (MqttUtil.class) {
                if (mInstance == null) {
                    mInstance = new MqttUtil();
                }
            }
        }
        return mInstance;
    }

    public Boolean isConnected() {
        return mConnected;
    }

    public void init(String productKey, String deviceName, String deviceSecret) {
        //初始化配置
        this.mProductKey = productKey;
        this.mDeviceName = deviceName;
        this.mDeviceSecret = deviceSecret;
        // With productKey "pk" and deviceName "dn" the topic becomes "/pk/dn/rentPushSub";
        // subscribeByTopic reads it later, so init must run first.
        this.mSubTopic = "/" + this.mProductKey + "/" + this.mDeviceName + "/rentPushSub";
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = this.mProductKey;
        deviceInfo.deviceName = this.mDeviceName;
        deviceInfo.deviceSecret = this.mDeviceSecret;
        IoTMqttClientConfig config = new IoTMqttClientConfig(mProductKey, mDeviceName, mDeviceSecret);
        HashMap<String, ValueWrapper> propertyValues = new HashMap<String, ValueWrapper>();
        LinkKitInitParams params = new LinkKitInitParams();
        params.deviceInfo = deviceInfo;
        params.propertyValues = propertyValues;
        params.mqttClientConfig = config;
        // 通过初始化参数，初始化长链接
        LinkKit.getInstance().init(App.getInstance().getApplicationContext(), params, new ILinkKitConnectListener() {
            @Override
            public void onError(AError aError) {
                //长连接初始化失败
                mLogger.error("长连接初始化失败");
            }

            @Override
            public void onInitDone(Object o) {
                //长连接初始化成功
                mLogger.error("长连接初始化成功");
                // The subscription is started before the flag is set, and its outcome is not
                // awaited here.
                subscribeByTopic();
                mConnected = true;
            }
        });
    }

    private void subscribeByTopic() {
        MqttSubscribeRequest request = new MqttSubscribeRequest();
        request.isSubscribe = true;
        request.topic = mSubTopic;
        // QoS 0 asks for at-most-once delivery, so a push missed while disconnected is not sent
        // again.
        request.qos = 0;
        LinkKit.getInstance().subscribe(request, new IConnectSubscribeListener() {
            // The push listener is registered only here, so if subscribing fails no pushes reach
            // mNotifyListener and nothing retries.
            @Override
            public void onSuccess() {
                //订阅成功
                LinkKit.getInstance().registerOnPushListener(mNotifyListener);
            }

            @Override
            public void onFailure(AError err) {
                //订阅失败
            }
        });
    }


    /**
     * Any type string that matches none of the six cases below is ignored.
     */
    private IConnectNotifyListener mNotifyListener = new IConnectNotifyListener() {
        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            try {
                // The payload is cast to raw bytes and decoded with the platform default charset;
                // a payload of another type throws here and the catch below drops it.
                String data = new String((byte[]) aMessage.data);
                mLogger.error("onPush , onCommand topic=" + topic + ",data=" + data);

                // Parse failures, a null bean and handler errors all end in the empty catch, so
                // such a message is skipped without notice.
                TopicMessageBean topicMessageBean = JSONObject.parseObject(data, TopicMessageBean.class);
                if ("rentBike".equals(topicMessageBean.getType())) {
                    MainHomeFragment.getInstance().mHandler.sendEmptyMessage(MainHomeFragment.MSG_JPUSH_NOTIFY_RENTBIKE);
                } else if ("restoreBike".equals(topicMessageBean.getType())) {
                    MainHomeFragment.getInstance().mHandler.sendEmptyMessage(MainHomeFragment.MSG_JPUSH_NOTIFY_RESTOREBIKE);
                } else if ("rentBikeAbnormal".equals(topicMessageBean.getType())) {
                    MainHomeFragment.getInstance().mHandler.sendEmptyMessage(MainHomeFragment.MSG_JPUSH_NOTIFY_RENTBIKEABNORMAL);
                } else if ("restoreBikeAbnormal".equals(topicMessageBean.getType())) {
                    // Only this case carries data: the bean's remark goes in obj, so the handler
                    // must read it from there.
                    Message message = MainHomeFragment.getInstance().mHandler.obtainMessage();
                    message.what = MainHomeFragment.MSG_JPUSH_NOTIFY_RESTOREBIKEABNORMAL;
                    message.obj = topicMessageBean.getRemark();
                    MainHomeFragment.getInstance().mHandler.sendMessage(message);
                } else if ("tempLockBike".equals(topicMessageBean.getType())) {
                    MainHomeFragment.getInstance().mHandler.sendEmptyMessage(MainHomeFragment.MSG_JPUSH_NOTIFY_TEMPLOCKBIKE);
                } else if ("tempUnLockBike".equals(topicMessageBean.getType())) {
                    MainHomeFragment.getInstance().mHandler.sendEmptyMessage(MainHomeFragment.MSG_JPUSH_NOTIFY_TEMPUNLOCKBIKE);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public boolean shouldHandle(String connectId, String topic) {//topic过滤
            // Returning true accepts pushes from every topic, not only mSubTopic.
            return true;
        }

        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {
            //长连接连接状态变化。
        }
    };


    public void cancelSubscribe() {
        try {
            // The listener is removed before LinkKit is shut down; if either call throws,
            // mConnected keeps its old value and the exception is dropped.
            LinkKit.getInstance().unRegisterOnPushListener(mNotifyListener);//取消消息订阅
            LinkKit.getInstance().deinit();//卸载长连接
            mConnected = false;
        } catch (Exception e) {
        }
    }


}
