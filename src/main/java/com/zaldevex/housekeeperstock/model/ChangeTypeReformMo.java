/*
 * Plain holder for one reform record summary, with paired getters and setters and no checks.
 */
package com.zaldevex.housekeeperstock.model;

public class ChangeTypeReformMo {

    /* 主键Id */
    private String houseReformId;
    /* 改造状态 */
    private String reformStatus;
    /* 改造地址 */
    private String ratingAddress;
    /* 申请时间 */
    private String createTime;
    /* 房源号 */
    private String houseSourceCode;

    public String getHouseReformId() {
        return houseReformId;
    }

    public void setHouseReformId(String houseReformId) {
        this.houseReformId = houseReformId;
    }

    /**
     * The status is a String here, while HouseReformDetailMo and ReformStatusCountMo hold it as an
     * int, so comparing across them needs a conversion.
     */
    public String getReformStatus() {
        return reformStatus;
    }

    public void setReformStatus(String reformStatus) {
        this.reformStatus = reformStatus;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    /**
     * Kept as the text that was set; nothing here parses it as a date.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }
}
