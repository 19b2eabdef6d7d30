/*
 * Receives JPush callbacks, and only notification arrival has its own handling. The notification's
 * extras JSON is parsed with fastjson into a NotificationExtrasBean. For five known type values,
 * the raw notification is reported to the backend through HttpRequest.RecordDD, and the bean is
 * posted to the MainHomeFragment handler under a message code for that type. Other types, empty
 * extras and parse errors skip both steps, and the base class handling still runs afterwards.
 */
package com.weltatia.hbike.android.jpush;

import android.content.Context;
import android.os.Message;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.bean.NotificationExtrasBean;
import com.weltatia.hbike.android.model.HttpRequest;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.meldaza.webapi.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JPMReceiver extends JPushMessageReceiver {
    private static final Logger mLogger = LoggerFactory.getLogger(JPMReceiver.class);

    /**
     * The tag, check-tag, alias and mobile-number result callbacks below only defer to the base
     * receiver.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // A null message or empty extras skips parsing entirely, but the base call at the end
        // still runs.
        if (notificationMessage != null && !StringUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                mLogger.error("onNotifyMessageArrived:"+notificationMessage.notificationExtras);
                // A malformed string throws here and is caught below, so the raw extras are logged
                // instead of the receiver failing. A missing type matches no branch, because each
                // literal sits on the left of equals.
                NotificationExtrasBean bean = JSONObject.parseObject(notificationMessage.notificationExtras,NotificationExtrasBean.class);
                // Each branch records first and then notifies the fragment, so the backend record
                // is sent even when no fragment instance is alive to take the message.
                if("rentBike".equals(bean.getType())){
                    doRecord(notificationMessage);
                    sendToMain(MainHomeFragment.MSG_JPUSH_NOTIFY_RENTBIKE,bean);
                }else if("restoreBike".equals(bean.getType())){
                    doRecord(notificationMessage);
                    sendToMain(MainHomeFragment.MSG_JPUSH_NOTIFY_RESTOREBIKE,bean);
                }else if("rentBikeAbnormal".equals(bean.getType())){
                    doRecord(notificationMessage);
                    sendToMain(MainHomeFragment.MSG_JPUSH_NOTIFY_RENTBIKEABNORMAL,bean);
                }else if("tempLockBike".equals(bean.getType())){
                    doRecord(notificationMessage);
                    sendToMain(MainHomeFragment.MSG_JPUSH_NOTIFY_TEMPLOCKBIKE,bean);
                }else if("tempUnLockBike".equals(bean.getType())){
                    doRecord(notificationMessage);
                    sendToMain(MainHomeFragment.MSG_JPUSH_NOTIFY_TEMPUNLOCKBIKE,bean);
                }
            }catch (Exception ex){
                mLogger.error("onNotifyMessageArrived parse failed:"+notificationMessage.notificationExtras, ex);
            }
        }
        // This call sits outside the try, so JPush's default handling runs for every notification,
        // handled or not.
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    /**
     * 消息发送到主页面
     * @param what
     * @param bean
     */
    private void sendToMain(int what, NotificationExtrasBean bean){
        // The message is dropped when MainHomeFragment has no current instance. Otherwise it runs
        // on the looper that the fragment's handler is bound to.
        if(MainHomeFragment.getInstance() != null){
            // obtainMessage takes a pooled Message already targeted at this handler. The what
            // field selects the notification kind, and obj carries the parsed bean.
            Message message = MainHomeFragment.getInstance().mHandler.obtainMessage();
            message.what = what;
            message.obj = bean;
            MainHomeFragment.getInstance().mHandler.sendMessage(message);
        }
    }

    /**
     * 记录至后台
     * @param notificationMessage
     */
    private void doRecord(NotificationMessage notificationMessage){
        // Sends the device, user id and phone held in GlobalVar, with command "JPushNotify", an
        // empty parameter, the notification's toString as result and "JPush" as ret.
        HttpRequest.RecordDD(GlobalVar.DEVICE,
                GlobalVar.userId,
                GlobalVar.phoneNO,
                "JPushNotify","",
                notificationMessage.toString(),"JPush");
    }

}
