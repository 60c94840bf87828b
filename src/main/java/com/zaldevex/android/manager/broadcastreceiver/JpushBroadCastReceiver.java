/*
 * Receives push SDK broadcasts and dispatches them by action. A connection-change action toggles
 * push through LookContainer: it stops push when isConnected is true and otherwise resumes it,
 * retrying once after 60 seconds if resuming throws. The registration-id, notification-received,
 * custom-message and notification-opened actions read their extras and forward them to one static
 * PushListener, if one has been set. Because the listener is static, the one given to
 * setOnPushReceivedListener serves every receiver instance until it is replaced.
 */
package com.zaldevex.android.manager.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zaldevex.android.manager.session.LookContainer;
import com.zaldevex.android.manager.utils.LogUtils;

/**
 * 描述：极光推送接收广播
 * 类名：JpushBroadCastReceiver
 */
public class JpushBroadCastReceiver extends BroadcastReceiver {
    /**
     * Callbacks for the four forwarded actions, one method per action; each receives the raw
     * extras, which may be null.
     */
    public interface PushListener {
        void onRegistrationIdReceived(String mRegistrationID);

        void onNotifactionReceived(int notificationId, String title, String alertMsg);

        void onMessageReceived(String message, String title, String extra);

        void onNotifactionOpen(int notifactionId, String title, String alertMsg);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtils.i("push", "action:" + intent.getAction());
        if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Connected means push is stopped; any other state means push is resumed.
            if (LookContainer.getInstance().isConnected) {
                try {
                    LookContainer.getInstance().stopPush(context);
                } catch (Exception e) {
                    LogUtils.e("OnPushReceivedListener", Log.getStackTraceString(e));
                }
            } else {
                try {
                    LookContainer.getInstance().resumePush(context);
                } catch (Exception e1) {
                    LogUtils.e("OnPushReceivedListener", Log.getStackTraceString(e1));
                    // The retry runs on the main looper 60000 ms (60 s) later and happens once; if
                    // it also throws, the error is only logged.
                    new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LookContainer.getInstance().resumePush(context);
                            } catch (Exception e) {
                                LogUtils.e("OnPushReceivedListener", Log.getStackTraceString(e));
                            }
                        }
                    }, 60000);
                }
            }
        } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.i("push", "onRegistrationIdReceived" + regId);
            if (null != listener) {
                listener.onRegistrationIdReceived(regId);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The id is 0 when the extra is missing.
            int notifactionId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            String title = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String alertMsg = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            LogUtils.i("push",
                    "onNotifactionReceived:id:" + notifactionId + ",title:" + title + ",alertMsg:" + alertMsg);
            if (null != listener) {
                listener.onNotifactionReceived(notifactionId, title, alertMsg);
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            String title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            LogUtils.i("push", "onMessageReceived:" + message + ",title:" + title + ",extra:" + extra);
            if (null != listener) {
                listener.onMessageReceived(message, title, extra);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            int notifacitonId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            String title = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String alertMsg = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            LogUtils.i("push",
                    "onNotifactionOpen:id:" + notifacitonId + ",title:" + title + ",alertMsg" + alertMsg);
            if (null != listener) {
                listener.onNotifactionOpen(notifacitonId, title, alertMsg);
            }
        }
    }

    /**
     * Shared by all instances and held until replaced; when null, actions are logged but not
     * forwarded.
     */
    private static PushListener listener;

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public static void setOnPushReceivedListener(PushListener pushListener) {
        JpushBroadCastReceiver.listener = pushListener;
    }

}
