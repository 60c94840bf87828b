/*
 * Describes one measurement verification record: a numeric id, a house identifier, the dates the
 * housekeeper and the configurator measured, a reason for a failed configuration, the verification
 * result and a score. Every value except the id is kept as a string, so callers parse or format
 * dates and scores themselves.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class DetailData {
    /**
     * These string codes match the 1-pass / 0-fail values documented for verifyResult in the
     * request classes. Because they are Strings, compare them with equals, not ==.
     */
    public static final String RIGHT="1";
    public static final String WRONG="0";
    /**
     * A primitive long, so a record whose id was never set reads 0 rather than null.
     */
    private long id;
    //房屋标识
    private String adminAddress;
    //管家测量时间
    private String housekeeperMeasureDate;
    //配置师测量时间
    private String configuratorMeasureDate;
    //配置不合格原因
    private String incorrectReason;
    //结果
    private String verifyResult;
    //测量评分
    private String correctScore;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdminAddress() {
        return adminAddress;
    }

    public void setAdminAddress(String adminAddress) {
        this.adminAddress = adminAddress;
    }

    public String getHousekeeperMeasureDate() {
        return housekeeperMeasureDate;
    }

    public void setHousekeeperMeasureDate(String housekeeperMeasureDate) {
        this.housekeeperMeasureDate = housekeeperMeasureDate;
    }

    public String getConfiguratorMeasureDate() {
        return configuratorMeasureDate;
    }

    public void setConfiguratorMeasureDate(String configuratorMeasureDate) {
        this.configuratorMeasureDate = configuratorMeasureDate;
    }

    public String getIncorrectReason() {
        return incorrectReason;
    }

    public void setIncorrectReason(String incorrectReason) {
        this.incorrectReason = incorrectReason;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public void setCorrectScore(String correctScore) {
        this.correctScore = correctScore;
    }
}
