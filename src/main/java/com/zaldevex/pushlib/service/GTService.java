/*
 * Handles callbacks from the Getui push SDK and passes two of them to the rest of the library
 * through the BroadcastManager singleton. A client ID becomes an init result for the GETUI
 * channel, and each transmitted message is converted into a ZMessage and broadcast. The remaining
 * callbacks only log, and command results are ignored.
 */
package com.zaldevex.pushlib.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.logging.core.Logger2;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.manager.BroadcastManager;

/**
 * 个推第三方推送服务
 */
public class GTService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger2.e("pid: " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        Logger2.e("个推推送获取到ClientId: " + cid);

        // 空 ClientId 视为初始化失败
        if (TextUtils.isEmpty(cid)) {
            // The cid is still passed along here, so receivers get the same null or empty value
            // that caused the failure.
            BroadcastManager.getInstance().sendInitResult(context, PushChannel.GETUI, false, cid);
        } else {
            BroadcastManager.getInstance().sendInitResult(context, PushChannel.GETUI, true, cid);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        // 发送上行消息结果反馈
        boolean sendFeedbackMessage = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback result is only logged: a failed feedback call does not stop the message
        // from being converted and broadcast below.
        Logger2.e("GTIntentService" + "call sendFeedbackMessage = " + (sendFeedbackMessage ? "success" : "failed"));

        String logStr = "GTIntentService" + "onReceiveMessageData -> "
                + "appid = " + appid
                + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid
                + "\npkg = " + pkgName
                + "\ncid = " + cid;
        Logger2.e(logStr);

        //处理个推消息
        ZMessage zMessage = new ZMessage();
        // ZMessage fills itself from the SDK message object, not from the fields read into locals
        // above.
        zMessage.convertZMessageFromGT(msg);
        // Runs on every received message, whatever the feedback outcome.
        BroadcastManager.getInstance().sendZMessage(context, zMessage);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger2.e("OnlineState: " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // Arrival and click events are logged but not broadcast, so listeners of BroadcastManager
        // never see them.
        Logger2.e("onNotificationMessageArrived: " + gtNotificationMessage.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Logger2.e("onNotificationMessageClicked: " + gtNotificationMessage.toString());
    }
}
