package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A page of the enterprise WeChat accounts a customer can be bound to.
 */
public class UnbindWechatListBeanv2 {
    private List<WechatBeanv2> list;

    public List<WechatBeanv2> getList() {
        return list;
    }

    public void setList(List<WechatBeanv2> list) {
        this.list = list;
    }

    /**
     * One WeChat account: its name, avatar, note, prompt, the bound user and the bind type (1 binds).
     */
    public static class WechatBeanv2 {
        private String remarkName;
        private String avatar;
        private String attention;
        private String prompt;
        private String bindUid;
        private int bindType;
        private String extUserId;

        public String getExtUserId() {
            return extUserId;
        }

        public void setExtUserId(String extUserId) {
            this.extUserId = extUserId;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getBindUid() {
            return bindUid;
        }

        public void setBindUid(String bindUid) {
            this.bindUid = bindUid;
        }

        public int getBindType() {
            return bindType;
        }

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }
    }
}
