/*
 * Wraps the caller's callback when a message with an id is resent to the kefu id. Each outcome
 * goes to the caller first and then to the status listeners, and success also stores the message
 * through insertOrReplace. Progress is passed through with no status change.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

class PrimarySendCallback implements SendCallback {
    final IMSendServer owner;
    final SendCallback callback;

    PrimarySendCallback(IMSendServer owner, SendCallback callback) {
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
     * The error code and text from the sender are forwarded unchanged, unlike the fixed -1 used by
     * upload failures.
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
