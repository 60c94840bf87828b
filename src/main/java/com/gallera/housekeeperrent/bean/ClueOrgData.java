package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 分配线索时可选的组织/管家列表；isShowOrg 决定是否显示组织层
 */
public class ClueOrgData {
    private int isShowOrg;
    private List<ClueOrgModel> orgData;

    public int getIsShowOrg() {
        return isShowOrg;
    }

    public void setIsShowOrg(int isShowOrg) {
        this.isShowOrg = isShowOrg;
    }

    public List<ClueOrgModel> getOrgData() {
        return orgData;
    }

    public void setOrgData(List<ClueOrgModel> orgData) {
        this.orgData = orgData;
    }

    /**
     * 一个组织或管家：编码、名称（desc），check 为本地选中状态
     */
    public static class ClueOrgModel {
        private String code;
        private String desc;
        private boolean check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
