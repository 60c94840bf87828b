/*
 * Handles chat SDK broadcasts. For a new-message action it looks up the message by id, keeps only
 * text messages, and passes sender, body, id and time in seconds to onReceiveMsg. For a
 * contact-invite action it accepts requests whose reason is "system" and refuses all others.
 * onReceiveMsg builds a ChatManager.ImMessage and hands it to saveMessage, which stores it,
 * records some senders as unregistered users, and then decides whether to post a notification. The
 * context field is set at the start of onReceive and read by the later methods, so those methods
 * depend on running inside that call.
 */
package com.zaldevex.android.manager.broadcastreceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.im.ChatManager;
import com.zaldevex.android.manager.im.CustomerJsonParser;
import com.zaldevex.android.manager.customer.CustomerDetailActivity;
import com.zaldevex.android.manager.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageReceiver extends BroadcastReceiver {
    /**
     * Context from the latest onReceive, read by onReceiveMsg and saveMessage for preferences and
     * database access.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        String action = intent.getAction();
        LogUtils.i("im", "-- receive --action=" + action);
        if (EMChatManager.getInstance().getNewMessageBroadcastAction().equals(action)) {
            String from = intent.getStringExtra("from");
            String msgId = intent.getStringExtra("msgid");

            LogUtils.e("receiveMsg", "from:" + from + ",msgId:" + msgId);

            // The intent carries only the id, so the full message is fetched from the SDK; a null
            // result means it was not found and the broadcast is ignored.
            EMMessage message = EMChatManager.getInstance().getMessage(msgId);
            if (message != null) {
                long msgTime = message.getMsgTime();
                // 只处理文本类型的消息
                if (message.getType() == EMMessage.Type.TXT) {
                    String msg = ((TextMessageBody) message.getBody()).getMessage();
                    LogUtils.e("receiveMsg", "from:" + from + ",msgId:" + msgId + ",msg:" + msg);
                    // The message time is in milliseconds; dividing by 1000 gives seconds before
                    // the cast to int, e.g. 12345678 ms becomes 12345.
                    onReceiveMsg(from, msg, msgId, (int) (msgTime / 1000));
                }
            }
        } else if (EMChatManager.getInstance().getContactInviteEventBroadcastAction()
                .equals(action)) {
            String reason = intent.getStringExtra("reason");
            // Defaults to false when the extra is absent, so such intents are handled as incoming
            // requests.
            boolean isResponse = intent.getBooleanExtra("isResponse", false);
            String username = intent.getStringExtra("username");
            if (!isResponse) {
                LogUtils.e("请求添加好友", username + "请求加你为好友,reason: " + reason);
                // 理由为 system 的好友请求自动接受，其余拒绝
                try {
                    // Comparing from the constant side means a null reason falls through to
                    // refusal instead of throwing.
                    if ("system".equals(reason)) {
                        EMChatManager.getInstance().acceptInvitation(username);
                    } else {
                        EMChatManager.getInstance().refuseInvitation(username);
                    }
                } catch (EaseMobException e) {
                    LogUtils.e("IMMessageReceiver", Log.getStackTraceString(e));
                }

            } else {
                LogUtils.e("回应添加好友的请求", username + "同意了你的好友请求");
            }
        }

    }

    /**
     * Turns a received text into a ChatManager.ImMessage marked as not sent, and saves it with the
     * sender as client_user_id.
     */
    public void onReceiveMsg(String from, String msg, String msgId, int serverTime) {

        ChatManager.ImMessage m = new ChatManager.ImMessage();
        m.is_send = false;
        m.msg_id = msgId;
        m.client_user_id = msgId;
        // Reads the stored account from the "zaldevex" preferences, or an empty string if none is
        // stored.
        m.user_account = context.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("userAccount", "");
        m.client_user_id = from;
        try {
            // If the body is not a JSON object, name keeps its default and the message is still
            // saved with the raw body.
            JSONObject jsonObject = new JSONObject(msg);
            m.name = jsonObject.optString("name");
        } catch (JSONException e) {
            LogUtils.e("im", e.toString());
        }


        m.post_value = msg; // json 格式
        m.server_time = serverTime; // 服务端时间
        saveMessage(m);

        LogUtils.e("im", m.toString());
    }

    /**
     * Stores the message first, so it is kept even when no notification follows.
     */
    private void saveMessage(ChatManager.ImMessage message) {
        LogUtils.d("IM", message.post_value + "添加一次数据库" + message.client_user_id);
        DbManager.getInstance().addImMsg(context, message);

        // A non-empty id of any length other than 11 counts as unregistered: "guest42" (7 chars)
        // qualifies, an 11-character id does not.
        if (message.client_user_id.length() != 11 && message.client_user_id.length() > 0) {
            // A count below 1 means the sender is not stored yet, so each such sender is added
            // only once, with server_time as its string value.
            if (DbManager.getInstance().getUnRegisteredUser(context, message.client_user_id) < 1) {
                DbManager.getInstance().addUnRegisteredUser(context, message.client_user_id, String.valueOf(message.server_time));
            }
        }

        String currentCustomerAccount = UserPreferences.getCurrentCustomerAccount();
        LogUtils.d("IM", "收到消息---------currentCustomerAccount="
                + currentCustomerAccount
                + "message.client_user_id"
                + message.client_user_id);
        //　未在此人聊天窗口中,显示通知
        if (!TextUtils.isEmpty(currentCustomerAccount) && (currentCustomerAccount.equals(message
                .client_user_id) || message.is_send)) {

        } else {
            // 当前用户账号为空时不显示通知
            if (!TextUtils.isEmpty(UserPreferences.getUser_account())) {
                // Reached when no customer chat is current or the current one belongs to someone
                // else, and a user account is stored; e.g. current "a", message from "b" gives a
                // notification.
                createNotification(context, message);
            }
        }
    }

    /**
     * Posts a notification whose title is the parsed name and whose text is a preview taken from
     * the JSON body.
     */
    @SuppressWarnings("deprecation")
    public void createNotification(Context context, ChatManager.ImMessage message) {
        String post_value = message.post_value;
        String name = message.name;

        // Preview order: the content field if non-empty, else the first house name, else ticker
        // stays null.
        CustomerJsonParser.CustomerInfo customerInfo = CustomerJsonParser.jsonToBean(post_value);
        String ticker = null;
        if (!TextUtils.isEmpty(customerInfo.content)) {
            ticker = customerInfo.content;
        } else {
            if (!customerInfo.house_list.isEmpty()) {
                ticker = customerInfo.house_list.get(0).house_name;
            }
        }

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        LogUtils.d("IM", "intent.putExtra---------message.client_user_id=" + message.client_user_id);
        intent.putExtra("customer_id", message.client_user_id);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so the
        // customer_id extra always matches the latest sender.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        if (!TextUtils.isEmpty(ticker)) {
            // The ticker is a fixed text, set only when a preview exists.
            builder.setTicker("您有一条新信息");
        }

        builder.setSmallIcon(R.drawable.ic_launcher)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSound(Uri.parse("android.resource://com.sun.alex/raw/dida"))
                .setAutoCancel(true)
                .setContentTitle(name)
                .setContentText(ticker)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification);
    }

}
