/*
 * Gathers one complete measurement submission: the keeper, house type and survey record, one
 * WholeInfo, zone pictures, and one list per room type built from the bedroom, living room, dining
 * room, kitchen and toilet info classes. It also carries a keeper level bean, a config plan id, an
 * owner portrait, renewal identifiers and progress counters. Each list is stored and returned as
 * the same reference that was passed in, so a caller that changes a list after setting it also
 * changes this request.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

import java.util.List;

public class CompleteMeasureRequestModel {
    /**
     * keeperId and houseTypeId are primitive ints, so an id that was never set reads 0, not null.
     */
    private int keeperId;
    private String keeperName;
    private int houseTypeId;
    private String surveyRecordCode;
    /**
     * wholeInfo is a single object, while the room data below is kept as lists, one entry per
     * room.
     */
    private WholeInfo wholeInfo;
    /**
     * Each list starts null; a request built without a given room type carries null for it, not an
     * empty list.
     */
    private List<ZonePictureItem> submitZonePictures;
    private List<LivingroomInfo> livingroomInfos;
    private List<DiningroomInfo> diningroomInfos;
    private List<KitchenInfo> kitchenInfos;
    private List<BedroomInfo> bedroomInfos;
    private List<ToiletInfo> toiletInfos;
    /**
     * The only field whose type comes from the gainlevel package; every other type used here lives
     * in surveymeasure.
     */
    private KeeperLevelDetailBean keeperLevelDetailBean;
    private String configPlanId;
    /**
     * OwnerPortraitInfo is nested in MeasureHouseInfoModel, so this request and that model share
     * one portrait type.
     */
    private MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo;
    /**
     * 装修改造
     */
    private String renewRealHouseTypeId;
    //装修继承到机会id
    private String renewBusOppExploreId;

    /**
     * 实勘互动表
     */
    //萤石选房所有看完
    private int viewedAllTabs;

    /**
     * 非实勘
     */
    private int finishFlag;//是否完成测房 1是，0否
    /**
     * Left unset, measureType is 0, which is none of the sources listed beside it, so a request
     * that never sets it sends a value outside that list.
     */
    private int measureType;//测房来源 客资管家1 邀约助手 2 组合助手 3 实勘4 ,ek 5 生活助手 6
    /**
     * totalNum and fillNum are independent ints, and nothing here checks that fillNum stays within
     * totalNum; a new request reads 0 of 0.
     */
    private int totalNum;//总数
    private int fillNum;//填写数
    /**
     * Uses the GoodsInfo type nested in MeasureHouseInfoModel; the getter returns this same list,
     * not a copy.
     */
    private List<MeasureHouseInfoModel.GoodsInfo> leavePictures;//遗留图 客资管家 邀约助手 生活助手 传

    public int getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(int keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public int getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public WholeInfo getWholeInfo() {
        return wholeInfo;
    }

    public void setWholeInfo(WholeInfo wholeInfo) {
        this.wholeInfo = wholeInfo;
    }

    public List<ZonePictureItem> getSubmitZonePictures() {
        return submitZonePictures;
    }

    public void setSubmitZonePictures(List<ZonePictureItem> submitZonePictures) {
        this.submitZonePictures = submitZonePictures;
    }

    public List<LivingroomInfo> getLivingroomInfos() {
        return livingroomInfos;
    }

    public void setLivingroomInfos(List<LivingroomInfo> livingroomInfos) {
        this.livingroomInfos = livingroomInfos;
    }

    public List<DiningroomInfo> getDiningroomInfos() {
        return diningroomInfos;
    }

    public void setDiningroomInfos(List<DiningroomInfo> diningroomInfos) {
        this.diningroomInfos = diningroomInfos;
    }

    public List<KitchenInfo> getKitchenInfos() {
        return kitchenInfos;
    }

    public void setKitchenInfos(List<KitchenInfo> kitchenInfos) {
        this.kitchenInfos = kitchenInfos;
    }

    public List<BedroomInfo> getBedroomInfos() {
        return bedroomInfos;
    }

    public void setBedroomInfos(List<BedroomInfo> bedroomInfos) {
        this.bedroomInfos = bedroomInfos;
    }

    public List<ToiletInfo> getToiletInfos() {
        return toiletInfos;
    }

    public void setToiletInfos(List<ToiletInfo> toiletInfos) {
        this.toiletInfos = toiletInfos;
    }

    public KeeperLevelDetailBean getKeeperLevelDetailBean() {
        return keeperLevelDetailBean;
    }

    public void setKeeperLevelDetailBean(KeeperLevelDetailBean keeperLevelDetailBean) {
        this.keeperLevelDetailBean = keeperLevelDetailBean;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public MeasureHouseInfoModel.OwnerPortraitInfo getOwnerPortraitInfo() {
        return ownerPortraitInfo;
    }

    public void setOwnerPortraitInfo(MeasureHouseInfoModel.OwnerPortraitInfo ownerPortraitInfo) {
        this.ownerPortraitInfo = ownerPortraitInfo;
    }

    public String getRenewRealHouseTypeId() {
        return renewRealHouseTypeId;
    }

    public void setRenewRealHouseTypeId(String renewRealHouseTypeId) {
        this.renewRealHouseTypeId = renewRealHouseTypeId;
    }

    public String getRenewBusOppExploreId() {
        return renewBusOppExploreId;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    public int getViewedAllTabs() {
        return viewedAllTabs;
    }

    public void setViewedAllTabs(int viewedAllTabs) {
        this.viewedAllTabs = viewedAllTabs;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    /**
     * Accepts any int; only 1 and 0 carry the meaning given at the field, and no other value is
     * rejected here.
     */
    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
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

    public List<MeasureHouseInfoModel.GoodsInfo> getLeavePictures() {
        return leavePictures;
    }

    public void setLeavePictures(List<MeasureHouseInfoModel.GoodsInfo> leavePictures) {
        this.leavePictures = leavePictures;
    }
}
