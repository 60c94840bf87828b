/*
 * Continues a resend after the login that repeatSendMessage starts when there is no earlier login.
 * A successful login calls repeatSendMessage again with the same message and callback. Login
 * errors and progress are ignored.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

class RepeatSendCallback implements OperationCallback {
    final IMSendServer owner;
    final IMMessage message;
    final SendCallback callback;

    RepeatSendCallback(IMSendServer owner, IMMessage message, SendCallback callback) {
        this.owner = owner;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        message.getMsgId();
        owner.repeatSendMessage(message, callback);
    }

    @Override
    public void onError(int code, String errorMsg) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
