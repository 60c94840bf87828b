/*
 * Mutable data holder for a broadcast room's detail record: anchor, audit and bout status,
 * location codes and names, images, schedule text, and the linked house and village lists. Fields
 * are read and written through plain accessors, except projectIds and zryHouseTypeIds, which are
 * normalised so they never read back as null. Boolean predicates compare the raw auditStatus or
 * boutStatus code against fixed literals, so callers can branch on state without handling the code
 * strings themselves. Nothing here validates codes, parses times or links one field to another;
 * all consistency comes from whoever fills the object.
 */
package com.calbero.model;

import java.util.List;

/**
 * 直播间详情
 */

public class BroadDetailInfoBean {

    /**
     * anchorHeadImage : URL-String
     * anchorId : string
     * anchorNickName : string
     * anchorProfile : string
     * auditStatus : string 审核状态
     * auditStatusName : string 审核状态
     * bizCircleCode : string
     * bizCircleName : string
     * boutCode : string
     * boutStatus : string 场次状态
     * boutStatusName : string 场次状态
     * cityCode : string
     * cityName : string
     * districtCode : string
     * districtName : string
     * headImage : URL-String
     * headImageBackground : URL-String
     * hoseInfoCode : string
     * liveCoupon : string
     * planStartTime : 2018-03-28 11:42:00
     * profile : string
     * stateCode : string
     * timeMessage : string
     * title : string
     * villageInfoCode : string
     * houseInfoList : [{"headImage":"URL-String","houseSourceCode":"string","title":"string"}]
     * villageInfoList : [{"headImage":"URL-String","title":"string","villageCode":"string"}]
     */

    private String anchorHeadImage;
    private String anchorId;
    private String anchorNickName;
    private String anchorProfile;
    private String auditStatus;
    private String auditStatusName;
    private String bizCircleCode;
    private String bizCircleName;
    private String boutCode;
    private String boutStatus;
    private String boutStatusName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String headImage;
    private String headImageBackground;
    private String hoseInfoCode;
    private String liveCoupon;
    /**
     * Kept as the raw text shown in the field docs; nothing in this class parses, compares or
     * validates the time, so any ordering or countdown must be computed elsewhere.
     */
    private String planStartTime;
    private String profile;
    private String stateCode;
    private String timeMessage;
    private String title;
    private String villageInfoCode;
    /**
     * The getters for both lists hand back the stored list itself, so null stays null when a list
     * was never set; callers must check before iterating, and changes made through the returned
     * list affect this object.
     */
    private List<HouseInfoBean> houseInfoList;
    private List<VillageInfoBean> villageInfoList;
    /**
     * Stored and returned as given; nothing here ties it to boutStatus.
     */
    private String replayUrl;
    private String liveActivityProductNum;

    /**
     * Like projectIds, this is read and written through accessors that turn null into the empty
     * string.
     */
    private String zryHouseTypeIds;
    private String projectIds;  // 多个项目编号，多个用逗号拼接

    /**
     * Primitive ints default to 0 when never set, a value outside the listed codes, so an absent
     * field cannot be told apart from an explicit 0.
     */
    private int businessType;  // 业务类型，1集中式/2分散式
    private int  houseType; // 17集中式影子房源，其它情况不用处理
    private  int villageType;  // 7集中式影子房源，其它情况不用处理

    public String getLiveActivityProductNum() {
        return liveActivityProductNum;
    }

    public void setLiveActivityProductNum(String liveActivityProductNum) {
        this.liveActivityProductNum = liveActivityProductNum;
    }

    /**
     * Returns the empty string for null even when the field was never assigned, which the setter
     * alone cannot guarantee, so callers may split or concatenate the result without a null check.
     */
    public String getProjectIds() {
        return projectIds==null?"":projectIds;
    }

    /**
     * Stores null as the empty string, so after setProjectIds(null) the getter yields the empty
     * string; any other value, including a blank one, is kept unchanged.
     */
    public void setProjectIds(String projectIds) {
        this.projectIds = projectIds==null?"":projectIds;
    }

    /**
     * Same null-to-empty rule as getProjectIds; an unset field reads as the empty string.
     */
    public String getZryHouseTypeIds() {
        return zryHouseTypeIds==null?"":zryHouseTypeIds;
    }

    public void setZryHouseTypeIds(String zryHouseTypeIds) {
        this.zryHouseTypeIds = zryHouseTypeIds==null?"":zryHouseTypeIds;
    }

    public int getHouseType() {
        return houseType;

    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getVillageType() {
        return villageType;
    }

    public void setVillageType(int villageType) {
        this.villageType = villageType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
/* dsh: 针对auditStatus 待审核
     * shtg: 针对auditStatus 审核通过
     * dzb: 针对boutStatus 待直播
     * zbz 针对boutStatus 直播中
     * zcjs: 针对boutStatus 直播中录像
     * ycjs: 针对boutStatus  已完成
     * ykq: 针对boutStatus 预告
     * */
    public boolean auditStatusDsh() {
        // The literal is the receiver of equals, so a null auditStatus returns false instead of
        // throwing; matching is exact and case-sensitive, so "DSH" is also false.
        return "dsh".equals(auditStatus);
    }

    /**
     * Same null-safe exact match; a status that is neither of these two codes makes both audit
     * predicates false.
     */
    public boolean auditStatusShtg() {
        return "shtg".equals(auditStatus);
    }

    /**
     * Each bout predicate tests its literal in the same null-safe way, so when boutStatus is null
     * every one of them is false.
     */
    public boolean isDzb() {
        return "dzb".equals(boutStatus);
    }

    public boolean isYkq() {
        return "ykq".equals(boutStatus);
    }

    /**
     * Also true for "ykq", so this predicate overlaps isYkq: with boutStatus "ykq" both return
     * true, while "zbz" makes only this one true. A caller that tests isZbz before isYkq takes the
     * isZbz branch for both codes.
     */
    public boolean isZbz() {
        return "zbz".equals(boutStatus) || "ykq".equals(boutStatus);
    }

    public boolean isZcjs() {
        return "zcjs".equals(boutStatus);
    }

    /**
     * Exact match on "ycjs"; no other predicate here accepts that code, so for it only this one is
     * true.
     */
    public boolean isYcjs() {
        return "ycjs".equals(boutStatus);
    }

    public String getBoutStatus() {
        return boutStatus;
    }

    public void setBoutStatus(String boutStatus) {
        this.boutStatus = boutStatus;
    }

    public String getBoutStatusName() {
        return boutStatusName;
    }

    public void setBoutStatusName(String boutStatusName) {
        this.boutStatusName = boutStatusName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorHeadImage() {
        return anchorHeadImage;
    }

    public void setAnchorHeadImage(String anchorHeadImage) {
        this.anchorHeadImage = anchorHeadImage;
    }

    public String getAnchorNickName() {
        return anchorNickName;
    }

    public void setAnchorNickName(String anchorNickName) {
        this.anchorNickName = anchorNickName;
    }

    public String getAnchorProfile() {
        return anchorProfile;
    }

    public void setAnchorProfile(String anchorProfile) {
        this.anchorProfile = anchorProfile;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBizCircleCode() {
        return bizCircleCode;
    }

    public void setBizCircleCode(String bizCircleCode) {
        this.bizCircleCode = bizCircleCode;
    }

    public String getBizCircleName() {
        return bizCircleName;
    }

    public void setBizCircleName(String bizCircleName) {
        this.bizCircleName = bizCircleName;
    }

    public String getBoutCode() {
        return boutCode;
    }

    public void setBoutCode(String boutCode) {
        this.boutCode = boutCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImageBackground() {
        return headImageBackground;
    }

    public void setHeadImageBackground(String headImageBackground) {
        this.headImageBackground = headImageBackground;
    }

    public String getHoseInfoCode() {
        return hoseInfoCode;
    }

    public void setHoseInfoCode(String hoseInfoCode) {
        this.hoseInfoCode = hoseInfoCode;
    }

    public String getLiveCoupon() {
        return liveCoupon;
    }

    /**
     * The parameter name differs from the field, but the value is stored as is in liveCoupon,
     * which getLiveCoupon returns.
     */
    public void setLiveCoupon(String couponName) {
        this.liveCoupon = couponName;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getTimeMessage() {
        return timeMessage;
    }

    public void setTimeMessage(String timeMessage) {
        this.timeMessage = timeMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVillageInfoCode() {
        return villageInfoCode;
    }

    public void setVillageInfoCode(String villageInfoCode) {
        this.villageInfoCode = villageInfoCode;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public List<HouseInfoBean> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<HouseInfoBean> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public List<VillageInfoBean> getVillageInfoList() {
        return villageInfoList;
    }

    public void setVillageInfoList(List<VillageInfoBean> villageInfoList) {
        this.villageInfoList = villageInfoList;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }
}
