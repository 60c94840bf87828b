package com.gallera.personal.bean;

import java.util.List;

/**
 * 我的页头部：头像、姓名、组织、职级，以及我的数据各项
 */
public class MineDataBean {
    private String avatar;
    private String empName;
    private String lastThreeOrgDesc;
    private String levelName;
    private String jobName;
    private boolean withHousekeeper;
    private List<AmountDTO> amount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLastThreeOrgDesc() {
        return lastThreeOrgDesc;
    }

    public void setLastThreeOrgDesc(String lastThreeOrgDesc) {
        this.lastThreeOrgDesc = lastThreeOrgDesc;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public boolean isWithHousekeeper() {
        return withHousekeeper;
    }

    public void setWithHousekeeper(boolean withHousekeeper) {
        this.withHousekeeper = withHousekeeper;
    }

    public List<AmountDTO> getAmount() {
        return amount;
    }

    public void setAmount(List<AmountDTO> amount) {
        this.amount = amount;
    }

    public static class AmountDTO {
        private String name;
        private String value;
        private String urlType;
        private String linkedUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getLinkedUrl() {
            return linkedUrl;
        }

        public void setLinkedUrl(String linkedUrl) {
            this.linkedUrl = linkedUrl;
        }

    }

}
