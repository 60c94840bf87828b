package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 线索跟进的选项：客户意向等级（userLevelLIst）和放弃原因（noIntentions）
 */
public class IntentionData {
    private List<ItemData> userLevelLIst;
    private List<ItemData> noIntentions;

    public List<ItemData> getUserLevelLIst() {
        return userLevelLIst;
    }

    public void setUserLevelLIst(List<ItemData> userLevelLIst) {
        this.userLevelLIst = userLevelLIst;
    }

    public List<ItemData> getNoIntentions() {
        return noIntentions;
    }

    public void setNoIntentions(List<ItemData> noIntentions) {
        this.noIntentions = noIntentions;
    }

    /**
     * 一个选项：编码、文案（remark）、是否有意向；check 为本地选中状态
     */
    public static class ItemData {
        private String code;
        private String remark;
        private boolean haveIntent;
        private boolean check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isHaveIntent() {
            return haveIntent;
        }

        public void setHaveIntent(boolean haveIntent) {
            this.haveIntent = haveIntent;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
