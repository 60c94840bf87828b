/*
 * Collects what a first follow-up save sends: a portrait id, several sections, remarks,
 * business-opportunity ids, a keeper grade bean, product info, a villa flag and a house id. The
 * sections are follow, owner, house, intention and rent. Most of them reuse the static nested
 * types of FollowQuestionInfoModel. keeperGradeInfo instead uses KeeperLevelDetailBean rather than
 * that model's own KeeperGradeInfo. Every field has a plain getter and setter with no checks, so
 * unset objects stay null and villaFlag stays 0.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

/**
 * 首次跟进保存字段
 */

public class FirstFollowQuestionRequest {

    /**
     * villaFlag vs别墅产品不出详情
     *houseId  新增F2 房源必传
     */

    /**
     * ownerPortraitId : 123456
     * followInfo : {"nextFollowTime":"2020-05-20 20:30:30","nextFollowContent":"xx"}
     * ownerInfo : {"ownerName":"xx","ownerAge":"xx","ownerGender":"xx","ownerIntention":"xx","isAllopatry":"xx","isCommonProperty":"xx"}
     * ownerHouseInfo : {"bedroomNum":"xx","buildingArea":"xx","propertyType":"xx","decorateType":"xx","isAppoint":"xx","appointTime":"xx","contactName":"xx","contactPhone":"xx","predictFreeDate":"xx","toiletNum":"xx","livingroomNum":"xx","diningNum":"xx","kitchenNum":"xx"}
     * ownerPortraitIntentionInfoVo : {"leaseYears":"xx"}
     * remarks : xx
     * "houseRentInfo": {
     * 	"rentIsDecrease": 1,
     * 	"rentDecreaseCoefficient": 100,
     * 	"vacancyDay": 12,
     * 	"ownerAgencyFee": 0.1
     *  }
     */

    private String ownerPortraitId;

    /**
     * Holds FollowInfo, the one section type that implements Serializable; this request class
     * itself does not.
     */
    private FollowQuestionInfoModel.FollowInfo followInfo;
    private FollowQuestionInfoModel.OwnerInfo ownerInfo;
    private FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo;
    /**
     * Named ownerPortraitIntentionInfoVo here but ownerPortraitIntentionInfo in
     * FollowQuestionInfoModel, so copying between the two must map the field by name.
     */
    private FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo ownerPortraitIntentionInfoVo;
    /**
     * The sample above sends numbers such as a coefficient of 100 and a fee of 0.1, but
     * HouseRentInfo stores every value as a String.
     */
    private FollowQuestionInfoModel.HouseRentInfo houseRentInfo;
    private String remarks;
    /**
     * Kept as two separate Strings; nothing here links busOppNum to busOppId.
     */
    private String busOppNum;
    private String busOppId;
    /**
     * Typed as KeeperLevelDetailBean, so a KeeperGradeInfo read from FollowQuestionInfoModel
     * cannot be assigned here without converting it.
     */
    private KeeperLevelDetailBean keeperGradeInfo;
    private FollowQuestionInfoModel.ProductInfo productInfo;
    /**
     * An int, so a request built without calling setVillaFlag sends 0.
     */
    private int villaFlag;

    private String houseId;

    public FollowQuestionInfoModel.HouseRentInfo getHouseRentInfo() {
        return houseRentInfo;
    }

    public void setHouseRentInfo(FollowQuestionInfoModel.HouseRentInfo houseRentInfo) {
        this.houseRentInfo = houseRentInfo;
    }

    public KeeperLevelDetailBean getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(KeeperLevelDetailBean keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getOwnerPortraitId() {
        return ownerPortraitId;
    }

    public void setOwnerPortraitId(String ownerPortraitId) {
        this.ownerPortraitId = ownerPortraitId;
    }

    public FollowQuestionInfoModel.OwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(FollowQuestionInfoModel.OwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public FollowQuestionInfoModel.OwnerHouseInfo getOwnerHouseInfo() {
        return ownerHouseInfo;
    }

    public void setOwnerHouseInfo(FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo) {
        this.ownerHouseInfo = ownerHouseInfo;
    }

    public FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo getOwnerPortraitIntentionInfoVo() {
        return ownerPortraitIntentionInfoVo;
    }

    public void setOwnerPortraitIntentionInfoVo(FollowQuestionInfoModel.OwnerPortraitIntentionInfoVo ownerPortraitIntentionInfoVo) {
        this.ownerPortraitIntentionInfoVo = ownerPortraitIntentionInfoVo;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public FollowQuestionInfoModel.ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(FollowQuestionInfoModel.ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public int getVillaFlag() {
        return villaFlag;
    }

    public void setVillaFlag(int villaFlag) {
        this.villaFlag = villaFlag;
    }

    public FollowQuestionInfoModel.FollowInfo getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(FollowQuestionInfoModel.FollowInfo followInfo) {
        this.followInfo = followInfo;
    }
}
