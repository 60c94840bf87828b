/*
 * Holds one collected-listing row (id, first picture URL, address, keeper code and name, offline
 * time), and each accessor reads or writes its field directly.
 */
package com.gallera.housingaudit.audit.bean;

public class NewCollectListBean {
    /**
     * This is a boxed Long rather than a long, so an unset id stays null instead of 0. Unboxing it
     * into a long while it is null throws NullPointerException.
     */
    private Long id; //采集房源的id

    private String firstPicUrl;  // 第一张图

    private String address;  //地址

    private String belongsKeeperCode; //交付管家code

    private String belongsKeeperName; //交付管家name

    /**
     * Kept as the text it was set with; no date parsing or format check happens here.
     */
    private String offLineTime; //下发时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstPicUrl() {
        return firstPicUrl;
    }

    public void setFirstPicUrl(String firstPicUrl) {
        this.firstPicUrl = firstPicUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBelongsKeeperCode() {
        return belongsKeeperCode;
    }

    public void setBelongsKeeperCode(String belongsKeeperCode) {
        this.belongsKeeperCode = belongsKeeperCode;
    }

    public String getBelongsKeeperName() {
        return belongsKeeperName;
    }

    public void setBelongsKeeperName(String belongsKeeperName) {
        this.belongsKeeperName = belongsKeeperName;
    }

    public String getOffLineTime() {
        return offLineTime;
    }

    public void setOffLineTime(String offLineTime) {
        this.offLineTime = offLineTime;
    }
}
