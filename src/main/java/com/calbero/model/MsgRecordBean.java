package com.calbero.model;

import java.util.List;

/**
 * 直播间历史消息记录
 */
public class MsgRecordBean {

    private List<Msg> list;

    public List<Msg> getList() {
        return list;
    }

    public void setList(List<Msg> list) {
        this.list = list;
    }

    public static class Msg {
        /** 发送者账号，格式为 "userId|userName" */
        private String fromAccount;
        private String msgContent;

        public String getFromAccount() {
            return fromAccount;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }
    }
}
