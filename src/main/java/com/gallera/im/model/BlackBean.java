package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 黑名单标记的可选类型（order/blacklist/conf/list）
 */
public class BlackBean {

    private List<BlackListBean> blacklist;

    public List<BlackListBean> getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(List<BlackListBean> blacklist) {
        this.blacklist = blacklist;
    }

    /**
     * One type: its code, its text, whether a remark must go with it (1) and the remark typed.
     */
    public static class BlackListBean {
        private String blacklistType;
        private String blacklistTypeDesc;
        private Integer needRemark;
        private String remark;

        public String getBlacklistType() {
            return blacklistType;
        }

        public void setBlacklistType(String blacklistType) {
            this.blacklistType = blacklistType;
        }

        public String getBlacklistTypeDesc() {
            return blacklistTypeDesc;
        }

        public void setBlacklistTypeDesc(String blacklistTypeDesc) {
            this.blacklistTypeDesc = blacklistTypeDesc;
        }

        public Integer getNeedRemark() {
            return needRemark;
        }

        public void setNeedRemark(Integer needRemark) {
            this.needRemark = needRemark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
