/*
 * Wraps the caller's callback for first sends to the kefu id. Outcomes go to the caller and then
 * to the status listeners, and a successful message is also inserted or replaced in conversation
 * storage. Progress is only forwarded.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

class KefuSendCallback implements SendCallback {
    final IMSendServer owner;
    final SendCallback callback;

    KefuSendCallback(IMSendServer owner, SendCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The caller is notified before the status changes and before insertOrReplace stores the
     * message.
     */
    @Override
    public void onSuccess(IMMessage message) {
        if (callback != null) {
            callback.onSuccess(message);
        }
        ChatManager2.getInstance().callMessageStatusCallBack(message, IMMessage.Status2.SUCCESS);
        IMConversationServer.insertOrReplace(message);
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
