/*
 * Carries a String key, an int type and a String parameter as one object, each exposed through a
 * plain getter and setter.
 */
package com.gallera.main.model;

public class ZraSendSmsParam {

    private String contractFid;
    /**
     * Defaults to 0 when never set, and no range is enforced.
     */
    private int msgType;
    private String sendMsgParam;

    public String getContractFid() {
        return contractFid;
    }

    public void setContractFid(String contractFid) {
        this.contractFid = contractFid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSendMsgParam() {
        return sendMsgParam;
    }

    public void setSendMsgParam(String sendMsgParam) {
        this.sendMsgParam = sendMsgParam;
    }
}
