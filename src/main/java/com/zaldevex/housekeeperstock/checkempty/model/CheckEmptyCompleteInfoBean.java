/*
 * Mutable holder of seven string fields: counts, a user name, a photo reference, a duration, a
 * finish time and a free-text remark. Setters store values unchanged and getters return them, so
 * no count or time is parsed or validated here.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * @ClassName CheckEmptyCompleteInfoBean
 * @Description 查看完毕信息实体
 */
public class CheckEmptyCompleteInfoBean {
    /**
     * Counts are strings, so a caller that compares or sums them must parse them first. A value
     * that was never set stays null.
     */
    private String finishCount;
    private String checkIUserName;
    private String photo;
    private String houseCount;
    private String useTime;
    private String finishTime;
    private String checkFeel;

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getCheckIUserName() {
        return checkIUserName;
    }

    public void setCheckIUserName(String checkIUserName) {
        this.checkIUserName = checkIUserName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(String houseCount) {
        this.houseCount = houseCount;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCheckFeel() {
        return checkFeel;
    }

    public void setCheckFeel(String checkFeel) {
        this.checkFeel = checkFeel;
    }
}
