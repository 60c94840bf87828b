/*
 * Receives Tencent IM messages and fans them out to registered MessageCallback panels.
 * onNewMessages keeps text and custom elements that belong to the current group conversation and
 * turns them into IMMsg items in newMessages. It reads custom-info group system elements of the
 * current group as notifications. dispatchNewMessages hands the whole batch to every callback and
 * then empties it. Notifications go only to the most recently added callback and are cleaned after
 * ten seconds; history and like totals are broadcast, and are copied from the first callback to
 * any callback that joins later. Timed work runs on a main-looper handler.
 */
package com.calbero.live.base.im;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.calbero.model.CustomTIMMsg;
import com.calbero.model.IMMsg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

public class MessageDispatcher implements TIMMessageListener {
    /**
     * Messages not yet dispatched. Every callback gets this same list object and it is cleared
     * right after, so a callback that keeps the reference sees it emptied.
     */
    private final List<IMMsg> newMessages = new ArrayList<>();
    private final List<IMMsg> historyMessages = new ArrayList<>();
    private final List<MessageCallback> callbacks = new ArrayList<>();
    /**
     * A notice held while no callback can show it; addCallback shows it once a callback exists.
     */
    private String pendingNotification;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted by showGroupNotification ten seconds after each shown notice.
     */
    private final Runnable clearNotificationTask = new Runnable() {
        @Override
        public void run() {
            //定时清除通知的消息
            TimSdkHelper.getInstance().cleanGroupNotification();
        }
    };

    public static interface MessageCallback {

        public void onNewMessage(List<IMMsg> messageList);

        public void setHistoryMessages(List<IMMsg> allMessages);

        public void onModifyGroupNotification(String content);

        public void onNewLike(long likeCount, boolean increase, boolean shouldAnim);

        List<IMMsg> getList();

        long getLike();
    }

    public MessageDispatcher() {

    }

    /**
     * A new callback first flushes buffered messages to all callbacks, itself included. It then
     * gets any pending notice, since notices go to the last added callback, which is this one.
     * Finally it gets history copied from the first callback.
     */
    public void addCallback(MessageCallback callback) {
        this.callbacks.add(callback);
        if (newMessages.size() > 0) {
            dispatchNewMessages();
        }
        if (!HousekeeperUtils.isEmpty(pendingNotification)) {
            showGroupNotification();
        }

        notifyHistoryTo(callback);
    }

    public boolean containsCallback(MessageCallback callback) {
        return callbacks.contains(callback);
    }

    /**
     * @param callback 目的：热新加载聊天记录
     */
    private void notifyHistoryTo(MessageCallback callback) {
        if (callbacks.size() > 1) {
            MessageCallback mCb = this.callbacks.get(0);
            callback.setHistoryMessages(mCb.getList());
            callback.onNewLike(mCb.getLike(), false, false);
        }
    }

    public boolean removeCallback(MessageCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        Log.d("TIMSDKHelper", "onNewMessages");
        TIMConversation conversation = TimSdkHelper.getInstance().getConversation();
        // Without an open conversation nothing is parsed or dispatched; the method returns false
        // either way.
        if (conversation == null) {
            return false;
        }

        for (int i = 0; i < timMessages.size(); i++) {
            TIMMessage timMessage = timMessages.get(i);
            String sender = timMessage.getSender();
            // A sender id of the form "a|b" yields the name after the bar, so "123|Ann" gives
            // "Ann". Any other shape, with no bar or several, falls back to the SDK nickname.
            String[] split = sender.split("\\|");
            String senderName;
            if (split.length == 2) {
                senderName = split[1];
            } else {
                senderName = timMessage.getSenderNickname();
            }
            TIMConversation con = timMessage.getConversation();
            int elemCount = timMessage.getElementCount();
            for (int index = 0; index < elemCount; index++) {
                TIMElem timElem = timMessage.getElement(index);
                TIMElemType type = timElem.getType();
                Log.d("TIMSDKHelper", "onNewMessages elem type: " + type.name() + " sender:" + sender);
                if (type == TIMElemType.Text) {
                    // Only elements whose conversation peer matches the current conversation are
                    // kept; the rest are ignored.
                    if (con.getPeer().equals(conversation.getPeer())) {
                        String message = ((TIMTextElem) timElem).getText();
                        IMMsg textMsg = buildTextMsg(message, sender, senderName);
                        newMessages.add(textMsg);
                    }

                } else if (type == TIMElemType.Custom) {
                    if (con.getPeer().equals(conversation.getPeer())) {
                        TIMCustomElem customElem = (TIMCustomElem) timElem;
                        byte[] medata = customElem.getData();
                        // Decoded with the platform default charset. A JSON parse error is printed
                        // and that element is skipped.
                        String metaText = new String(medata);
                        try {
                            CustomTIMMsg customTIMMsg = JSONObject.parseObject(metaText, CustomTIMMsg.class);
                            if (customTIMMsg != null) {
                                handleCustomMsg(customTIMMsg, sender);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (type == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem systemElem = (TIMGroupSystemElem) timElem;
                    String groupId = systemElem.getGroupId();
                    Log.d("TIMSDKHelper", "onNewMessages GroupSystem groupId:" + groupId);
                    // System elements are matched by group id, not by conversation peer, and only
                    // the custom-info subtype with user data becomes a notice.
                    if (TimSdkHelper.getInstance().getGroupId().equals(groupId)) {
                        if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO) {
                            byte[] medata = systemElem.getUserData();
                            if (medata != null) {
                                String msg = new String(medata);
                                setGroupNotification(msg);
                            }
                        }
                    }
                }
            }
        }

        // One dispatch per batch. A welcome custom message has already dispatched inside the loop
        // and carried earlier messages of the batch along with it.
        dispatchNewMessages();

        return false;
    }


    void setGroupNotification(String msg) {
        pendingNotification = msg;
        showGroupNotification();
    }

    private void handleCustomMsg(CustomTIMMsg customTIMMsg, String senderExtra) {
        // Only the WELCOME type becomes a message; other custom types are dropped.
        int type = customTIMMsg.getT();
        String msg = customTIMMsg.getC();
        if (type == IMMsg.SystemViewType.WELCOME.getValue()) {
            IMMsg welcomeMsg = IMMsg.createSystemWelcomeMsg(IMMsg.SystemViewType.WELCOME, msg, senderExtra);
            newMessages.add(welcomeMsg);
            dispatchNewMessages();
        }
    }

    /**
     * Replaces the stored history with a copy of the given list, then passes the stored list to
     * every callback.
     */
    public void setHistoryMessages(List<IMMsg> historyMessages) {
        this.historyMessages.clear();
        this.historyMessages.addAll(historyMessages);

        for (MessageCallback callback : callbacks) {
            callback.setHistoryMessages(this.historyMessages);
        }
    }

    IMMsg buildTextMsg(String message, String sender, String name) {
        return IMMsg.createTextMsg(message, sender, name);
    }

    /**
     * Local echo of a sent text, credited to our own IM id.
     */
    void addTextMsg(String message, String nick) {
        IMMsg textMsg = buildTextMsg(message, TimSdkHelper.getInstance().getImId(), nick);
        newMessages.add(textMsg);
        dispatchNewMessages();
    }

    public void onSendSystemMessages(IMMsg.SystemViewType systemViewType, String msg) {
        IMMsg systemViewTypeMsg = IMMsg.createSystemWelcomeMsg(systemViewType, msg, TimSdkHelper.getInstance().getImId());
        newMessages.add(systemViewTypeMsg);
        dispatchNewMessages();
    }

    private void dispatchNewMessages() {
        for (MessageCallback callback : callbacks) {
            callback.onNewMessage(newMessages);
        }
        newMessages.clear();
    }

    /**
     * Shown only by the last added callback. The 10-second clean timer restarts each time, so only
     * the newest notice's timer survives. With no callback, the text stays pending for
     * addCallback.
     */
    private void showGroupNotification() {
        if (this.callbacks.size() > 0) {
            this.callbacks.get(this.callbacks.size() - 1).onModifyGroupNotification(pendingNotification);
            handler.removeCallbacks(clearNotificationTask);
            handler.postDelayed(clearNotificationTask, 10000L);
            pendingNotification = null;
        }
    }

    /**
     * Unlike showing, clearing reaches every callback.
     */
    public void cleanGroupNotification() {
        pendingNotification = null;
        for (MessageCallback callback : callbacks) {
            callback.onModifyGroupNotification(null);
        }
    }

    void clearAll() {
        historyMessages.clear();
        newMessages.clear();
        callbacks.clear();
        pendingNotification = null;
        // Passing null removes every queued runnable, including a pending notice clean.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The absolute total goes to every callback, but only the last registered one animates the
     * burst; the others update without animation.
     */
    public void onNewLike(long likedCount) {
        for (int i = 0; i < callbacks.size(); i++) {
            MessageCallback callback = callbacks.get(i);
            callback.onNewLike(likedCount, false, i == callbacks.size() - 1);
        }

    }

    /**
     * A single like adds 1 to each callback's running total, without animation.
     */
    public void like() {
        for (MessageCallback callback : callbacks) {
            callback.onNewLike(1, true, false);
        }
    }
}
