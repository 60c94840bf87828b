package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class AchievementModel implements Serializable {
    private String shareText;
    private String downloadCount;
    private List<AchievementInfoData> orgDataList;
    private String bottomText;

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
    }

    public List<AchievementInfoData> getOrgDataList() {
        return orgDataList;
    }

    public void setOrgDataList(List<AchievementInfoData> orgDataList) {
        this.orgDataList = orgDataList;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    /**
     * One row of the data overview: a keeper's photo, name, job and count.
     */
    public static class AchievementInfoData implements Serializable {
        private String photo;
        private String name;
        private String jobName;
        private int value;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
