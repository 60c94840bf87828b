package com.gallera.zra.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the keeper's enterprise WeChat customers.
 */
public class ZraEnterpriseVxListBean implements Serializable {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        private String userid;
        private String externalUserid;
        private String unionid;
        private String name;
        private String avatar;
        /** 0 unknown, 1 male, 2 female */
        private int gender;
        private String followRemark;
        private String remarkMobiles;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getExternalUserid() {
            return externalUserid;
        }

        public void setExternalUserid(String externalUserid) {
            this.externalUserid = externalUserid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getFollowRemark() {
            return followRemark;
        }

        public void setFollowRemark(String followRemark) {
            this.followRemark = followRemark;
        }

        public String getRemarkMobiles() {
            return remarkMobiles;
        }

        public void setRemarkMobiles(String remarkMobiles) {
            this.remarkMobiles = remarkMobiles;
        }
    }
}
