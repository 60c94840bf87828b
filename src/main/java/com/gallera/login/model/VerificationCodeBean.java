package com.gallera.login.model;

/**
 * Answer of mbs/api/login/authSendCode.
 */
public class VerificationCodeBean {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
