/*
 * Wraps a caller's send callback for messages sent through the chat sender. Each outcome goes to
 * the caller first and is then published as a message status, and a success also updates local
 * storage. The message captured at construction is kept alongside the one the sender reports back.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

class ChatSendCallback implements SendCallback {
    final IMSendServer owner;
    final SendCallback callback;
    final IMMessage message;

    ChatSendCallback(IMSendServer owner, SendCallback callback, IMMessage message) {
        this.owner = owner;
        this.callback = callback;
        this.message = message;
    }

    /**
     * On success the caller is notified first, then the status listeners, and only after that is
     * the message deleted or inserted into conversation storage.
     */
    @Override
    public void onSuccess(IMMessage message) {
        if (callback != null) {
            callback.onSuccess(message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.SUCCESS);
        // Type 104 messages outside media chats are not kept locally
        if (message.getZaldevexType() == 104 && !AVIMMessage.isMediaChat(this.message)) {
            MessageServerImpl iMMessageServer = new MessageServerImpl();
            iMMessageServer.deleteMessage(message);
        } else {
            IMConversationServer.insertOrReplace(message);
        }

    }

    @Override
    public void onError(int i, String s, IMMessage message) {
        if (callback != null) {
            callback.onError(i, s, message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.FAIL);
    }

    @Override
    public void onProgress(int i, String s, IMMessage message) {
        if (callback != null) {
            callback.onProgress(i, s, message);
        }
    }
}
