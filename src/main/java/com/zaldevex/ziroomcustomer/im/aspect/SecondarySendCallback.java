/*
 * Wraps the caller's callback when a message with an id is resent to any recipient other than the
 * kefu id. Outcomes reach the caller first and then the status listeners. Success also inserts or
 * replaces the message in conversation storage, and progress is only forwarded.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

class SecondarySendCallback implements SendCallback {
    final IMSendServer owner;
    final SendCallback callback;

    SecondarySendCallback(IMSendServer owner, SendCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(IMMessage message) {
        if (callback != null) {
            callback.onSuccess(message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.SUCCESS);
        IMConversationServer.insertOrReplace(message);
    }

    /**
     * The error code and text come from the chat sender and are passed on as they are; the status
     * becomes FAIL after the caller has been told.
     */
    @Override
    public void onError(int code, String errorMsg, IMMessage message) {
        if (callback != null) {
            callback.onError(code, errorMsg, message);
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
