// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): init reports connected at once, subscribe records the topic, and a message handed in
// with deliverMessage reaches the registered push listeners on subscribed topics.
package com.aliyun.alink.linkkit.api;

import android.content.Context;

import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LinkKit {
    private static final String CONNECT_ID = "stand-in";
    private static final LinkKit INSTANCE = new LinkKit();

    private final Set<String> topics = new LinkedHashSet<>();
    private final List<IConnectNotifyListener> listeners = new ArrayList<>();
    private LinkKitInitParams params;

    public static LinkKit getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, LinkKitInitParams params, ILinkKitConnectListener listener) {
        this.params = params;
        listener.onInitDone(null);
    }

    public synchronized void subscribe(MqttSubscribeRequest request, IConnectSubscribeListener listener) {
        if (params == null) {
            listener.onFailure(new AError(-1, "not connected"));
            return;
        }
        if (request.isSubscribe) {
            topics.add(request.topic);
        } else {
            topics.remove(request.topic);
        }
        listener.onSuccess();
    }

    public synchronized void registerOnPushListener(IConnectNotifyListener listener) {
        listeners.add(listener);
        listener.onConnectStateChange(CONNECT_ID, ConnectState.CONNECTED);
    }

    public synchronized void unRegisterOnPushListener(IConnectNotifyListener listener) {
        listeners.remove(listener);
    }

    public synchronized void deinit() {
        params = null;
        topics.clear();
    }

    /** Hook for tests: the topics subscribed now. */
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(topics);
    }

    /** Hook for tests and the back-end stand-in: a message arrives on a topic; returns whether a listener took it. */
    public boolean deliverMessage(String topic, byte[] payload) {
        List<IConnectNotifyListener> targets;
        synchronized (this) {
            if (!topics.contains(topic)) {
                return false;
            }
            targets = new ArrayList<>(listeners);
        }
        boolean handled = false;
        for (IConnectNotifyListener listener : targets) {
            if (listener.shouldHandle(CONNECT_ID, topic)) {
                AMessage message = new AMessage();
                message.data = payload;
                listener.onNotify(CONNECT_ID, topic, message);
                handled = true;
            }
        }
        return handled;
    }
}
