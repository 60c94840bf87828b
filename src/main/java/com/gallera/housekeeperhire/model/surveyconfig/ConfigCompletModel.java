/*
 * Carries one configuration plan being built or submitted: the plan and keeper ids, a save-type
 * string, region configurations grouped by room kind, four single regions, and two counters. It is
 * a plain mutable holder with no validation or derived values. Every field starts null, or 0 for
 * the counters, until a setter assigns it. Getters hand back the stored references, so callers
 * share and can mutate the same lists.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.util.List;

/**
 * 新建方案完成集合model
 */
public class ConfigCompletModel {
   /**
    * The three save-type codes are strings, so a saveType value must be compared to them with
    * equals. A value outside these three is stored without complaint.
    */
   public static final String SAVETYPE_SAVE="1";//保存
   public static final String SAVETYPE_GETPRICE="2";//获取租金
   public static final String SAVETYPE_CHANGEINFO="3";//变更信息入参

   /** 配置方案id*/
    private     String configPlanId;
    /** 保存类型-保存-获取租金*/
    private     String saveType;
    /** 管家id*/
    private     String keeperId;
    /** 颗粒配置*/
    private  RegionInfo   overallConfigureInfo;
    /** 卧室*/
    private List<RegionInfo> bedroomConfigureList;
    /** 客厅*/
    private List<RegionInfo> drawingRoomConfigureList;
    /** 厨房*/
    private List<RegionInfo> kitchenConfigureList;
    /** 卫生间*/
    private List<RegionInfo> toiletConfigureList;
    /** 餐厅*/
    private List<RegionInfo> livingRoomConfigureList;
    /** 其他功能区公用*/
    private RegionInfo otherConfigureInfo;
    /** 软装*/
    private RegionInfo softConfigureInfo;
    /** 租客信息*/
    private RegionInfo tenantInformation;


    /**
     * totalNum and fillNum start at 0 and accept any int. Nothing here ties one to the other or
     * updates them when regions are added, so whoever fills the lists must set both.
     */
    private int totalNum;
    private int fillNum;

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    /**
     * The overall, other, soft and tenant entries each hold a single RegionInfo rather than a
     * list, unlike the room groups.
     */
    public RegionInfo getOverallConfigureInfo() {
        return overallConfigureInfo;
    }

    public void setOverallConfigureInfo(RegionInfo overallConfigureInfo) {
        this.overallConfigureInfo = overallConfigureInfo;
    }

    /**
     * Returns the list as stored, not a copy, and null when no setter has run, so check for null
     * before iterating.
     */
    public List<RegionInfo> getBedroomConfigureList() {
        return bedroomConfigureList;
    }

    public void setBedroomConfigureList(List<RegionInfo> bedroomConfigureList) {
        this.bedroomConfigureList = bedroomConfigureList;
    }

    public List<RegionInfo> getDrawingRoomConfigureList() {
        return drawingRoomConfigureList;
    }

    public void setDrawingRoomConfigureList(List<RegionInfo> drawingRoomConfigureList) {
        this.drawingRoomConfigureList = drawingRoomConfigureList;
    }

    public List<RegionInfo> getKitchenConfigureList() {
        return kitchenConfigureList;
    }

    public void setKitchenConfigureList(List<RegionInfo> kitchenConfigureList) {
        this.kitchenConfigureList = kitchenConfigureList;
    }

    public List<RegionInfo> getToiletConfigureList() {
        return toiletConfigureList;
    }

    public void setToiletConfigureList(List<RegionInfo> toiletConfigureList) {
        this.toiletConfigureList = toiletConfigureList;
    }

    public List<RegionInfo> getLivingRoomConfigureList() {
        return livingRoomConfigureList;
    }

    public void setLivingRoomConfigureList(List<RegionInfo> livingRoomConfigureList) {
        this.livingRoomConfigureList = livingRoomConfigureList;
    }

    public RegionInfo getOtherConfigureInfo() {
        return otherConfigureInfo;
    }

    public void setOtherConfigureInfo(RegionInfo otherConfigureInfo) {
        this.otherConfigureInfo = otherConfigureInfo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFillNum() {
        return fillNum;
    }

    public void setFillNum(int fillNum) {
        this.fillNum = fillNum;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public RegionInfo getTenantInformation() {
        return tenantInformation;
    }

    public void setTenantInformation(RegionInfo tenantInformation) {
        this.tenantInformation = tenantInformation;
    }

    public RegionInfo getSoftConfigureInfo() {
        return softConfigureInfo;
    }

    public void setSoftConfigureInfo(RegionInfo softConfigureInfo) {
        this.softConfigureInfo = softConfigureInfo;
    }


}
