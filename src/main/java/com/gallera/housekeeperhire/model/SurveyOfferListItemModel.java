/*
 * Holds one entry of a survey-offer list as a serializable bean of private fields with public
 * getters and setters, covering house details, prices, rent-approval and appeal status, designer
 * measurement, service rates and a list of action buttons. No method computes anything: every
 * getter returns its field as stored and every setter overwrites it, so amounts and dates come in
 * as text and go out unchanged. The nested ButtonCode type describes one button, and
 * ButtonCode.ButtonStatus and the class-level constants supply named String and int values of the
 * same types as the button-code, flow-type and flag fields. No call order is required. Unset
 * fields keep Java defaults: null for references, 0 for int flags.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.renewcontract.ContentTip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping any field, including in ButtonCode, changes that
 * value, and copies serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class SurveyOfferListItemModel implements Serializable {
    private String houseInfo;
    private String busOppId;
    private String busOppNum;
    private String houseId;
    /**
     * Like the other price and amount fields here, this is kept as a String with no parsing or
     * rounding. A caller that needs arithmetic must parse it and handle null, which is the value
     * until the setter runs; for example, new BigDecimal(null) throws NullPointerException.
     */
    private String finallyConfigCost; // 最终出价金额
    /**
     * The numeric status and orderStatusName are set independently and nothing keeps them in step,
     * so updating one without the other leaves an item whose code and label disagree.
     */
    private int orderStatus;
    private String orderStatusName;
    /**
     * rentPriceTixt and configTotalCostTixt are String fields separate from rentPrice and
     * configTotalCost. Setting one field of a pair does not touch the other.
     */
    private String rentPriceTixt;
    private String productName;
    /**
     * This int flag and villaFlag read 0 until their setters run, so an item built without them
     * looks the same as one explicitly set to 0.
     */
    private int rentPriceUpdateFlag;
    private String productModeName;
    private int villaFlag;

    private String decorationName;
    /**
     * The setter stores the caller's outer list by reference and the getter returns that same
     * object, so changes made through either reference are seen by both. Java serialization of
     * this item succeeds only if the list implementations and every ContentTip element are
     * serializable.
     */
    private List<List<ContentTip>> decorationPrice;

    private String firstDecorateAmount;
    private String monthlyRent;//    月租金
    /**
     * quoteOrder and quoteOrderId are separate String fields, and neither setter updates the
     * other.
     */
    private String quoteOrder;
    private int changeQuotedPriceFlag;
    private String tipText;
    private String renewExploreId;
    /**
     * Int flag with no documented values. It stays 0 unless set.
     */
    private int makeRentalPlanFlag;



    public String getDecorationName() {
        return decorationName;
    }

    public void setDecorationName(String decorationName) {
        this.decorationName = decorationName;
    }

    public List<List<ContentTip>> getDecorationPrice() {
        return decorationPrice;
    }

    public void setDecorationPrice(List<List<ContentTip>> decorationPrice) {
        this.decorationPrice = decorationPrice;
    }

    /**
     * This getter and the setter below use consultPrice, which is declared further down. Java
     * resolves fields regardless of declaration order, so moving fields around this class changes
     * nothing at runtime.
     */
    public String getConsultPrice() {
        return consultPrice;
    }

    public void setConsultPrice(String consultPrice) {
        this.consultPrice = consultPrice;
    }

    private String consultPrice; //    模板服务价(单位/元)
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getRentPriceUpdateFlag() {
        return rentPriceUpdateFlag;
    }

    public void setRentPriceUpdateFlag(int rentPriceUpdateFlag) {
        this.rentPriceUpdateFlag = rentPriceUpdateFlag;
    }

    public String getProductModeName() {
        return productModeName;
    }

    public void setProductModeName(String productModeName) {
        this.productModeName = productModeName;
    }


    public int getVillaFlag() {
        return villaFlag;
    }

    public void setVillaFlag(int villaFlag) {
        this.villaFlag = villaFlag;
    }

    /**
     * Declared apart from rentPriceTixt but paired with it in the getters below, and with
     * configTotalCost elsewhere in the class.
     */
    private String configTotalCostTixt;

    public String getRentPriceTixt() {
        return rentPriceTixt;
    }

    public void setRentPriceTixt(String rentPriceTixt) {
        this.rentPriceTixt = rentPriceTixt;
    }

    public String getConfigTotalCostTixt() {
        return configTotalCostTixt;
    }

    public void setConfigTotalCostTixt(String configTotalCostTixt) {
        this.configTotalCostTixt = configTotalCostTixt;
    }

    /**
     * The URL is stored and returned exactly as given. Nothing checks its format, and it stays
     * null when unset.
     */
    public String getZaldevexHomeRepairPictureUrl() {
        return zaldevexHomeRepairPictureUrl;
    }

    public void setZaldevexHomeRepairPictureUrl(String zaldevexHomeRepairPictureUrl) {
        this.zaldevexHomeRepairPictureUrl = zaldevexHomeRepairPictureUrl;
    }

    private String zaldevexHomeRepairPictureUrl;//家装图片链接


    public String getRenewExploreId() {
        return renewExploreId;
    }

    public void setRenewExploreId(String renewExploreId) {
        this.renewExploreId = renewExploreId;
    }

    public int getMakeRentalPlanFlag() {
        return makeRentalPlanFlag;
    }

    public void setMakeRentalPlanFlag(int makeRentalPlanFlag) {
        this.makeRentalPlanFlag = makeRentalPlanFlag;
    }

    /**
     * Rental-term text, stored as given with no parsing.
     */
    public String getRealRentMonth() {
        return realRentMonth;
    }

    public void setRealRentMonth(String realRentMonth) {
        this.realRentMonth = realRentMonth;
    }

    /**
     * 实际租期
     */
    private String realRentMonth;

    /**
     * An item whose flag was never set reads 0, which is the first documented value of
     * syncStandardPriceFlag.
     */
    public int getSyncStandardPriceFlag() {
        return syncStandardPriceFlag;
    }

    public void setSyncStandardPriceFlag(int syncStandardPriceFlag) {
        this.syncStandardPriceFlag = syncStandardPriceFlag;
    }

    /**
     * The standard price, its refresh time and the two prompt texts are five independent fields.
     * Setting the price does not update the time or either message.
     */
    public String getSyncStandardPrice() {
        return syncStandardPrice;
    }

    public void setSyncStandardPrice(String syncStandardPrice) {
        this.syncStandardPrice = syncStandardPrice;
    }

    public String getSyncStandardPriceDateTime() {
        return syncStandardPriceDateTime;
    }

    public void setSyncStandardPriceDateTime(String syncStandardPriceDateTime) {
        this.syncStandardPriceDateTime = syncStandardPriceDateTime;
    }

    public String getSyncStandardDateTimeMsg() {
        return syncStandardDateTimeMsg;
    }

    public void setSyncStandardDateTimeMsg(String syncStandardDateTimeMsg) {
        this.syncStandardDateTimeMsg = syncStandardDateTimeMsg;
    }

    public String getSyncStandardPriceMsg() {
        return syncStandardPriceMsg;
    }

    public void setSyncStandardPriceMsg(String syncStandardPriceMsg) {
        this.syncStandardPriceMsg = syncStandardPriceMsg;
    }

    /**
     * 0-不显示
     * 1-显示已优化租金，刷新标准租金按钮
     * 2-显示标准租金，刷新标准租金按钮
     */
    private int syncStandardPriceFlag;

    /**
     * 刷新标准租金
     */
    private String syncStandardPrice;
    /**
     * 标准租金刷新时间
     */
    private String syncStandardPriceDateTime;


    /**
     * 标准租金刷新时间提示语
     */
    private String syncStandardDateTimeMsg;

    /**
     * 刷新标准租金提示语
     */
    private String syncStandardPriceMsg;

    /**
     * This int status is separate from the String realRentPriceApproveState below. The documented
     * 1 to 4 codes belong to the String field, so comparisons there use text such as "2" with
     * equals, not the int 2.
     */
    public int getRealRentPriceApproveStatus() {
        return realRentPriceApproveStatus;
    }

    public void setRealRentPriceApproveStatus(int realRentPriceApproveStatus) {
        this.realRentPriceApproveStatus = realRentPriceApproveStatus;
    }

    public String getRealRentPriceApproveAnalystName() {
        return realRentPriceApproveAnalystName;
    }

    public void setRealRentPriceApproveAnalystName(String realRentPriceApproveAnalystName) {
        this.realRentPriceApproveAnalystName = realRentPriceApproveAnalystName;
    }

    public String getRealRentPriceApproveTipEnd() {
        return realRentPriceApproveTipEnd;
    }

    public void setRealRentPriceApproveTipEnd(String realRentPriceApproveTipEnd) {
        this.realRentPriceApproveTipEnd = realRentPriceApproveTipEnd;
    }

    /**
     * Int top-banner flag for the real-rent approval, read together with
     * realRentPriceApproveTopMsg. It is 0 when unset.
     */
    public int getRealRentPriceApproveFlagTop() {
        return realRentPriceApproveFlagTop;
    }

    public void setRealRentPriceApproveFlagTop(int realRentPriceApproveFlagTop) {
        this.realRentPriceApproveFlagTop = realRentPriceApproveFlagTop;
    }

    public String getRealRentPriceApproveTopMsg() {
        return realRentPriceApproveTopMsg;
    }

    public void setRealRentPriceApproveTopMsg(String realRentPriceApproveTopMsg) {
        this.realRentPriceApproveTopMsg = realRentPriceApproveTopMsg;
    }

    /**
     * 审批状态
     */
    private int realRentPriceApproveStatus;

    /**
     * 宜居变更申请人姓名
     */
    private String realRentPriceApproveAnalystName;

    /**
     * Prompt text with no documented format, kept apart from realRentPriceApproveTip.
     */
    private String realRentPriceApproveTipEnd;

    /**
     * Stays 0 until setRealRentPriceApproveFlagTop is called.
     */
    private int realRentPriceApproveFlagTop;

    /**
     * Null until set. Nothing here ties it to the flag above.
     */
    private String realRentPriceApproveTopMsg;

    /**
     * The rentPriceApprove* fields mirror the realRentPriceApprove* fields one for one. Each set
     * is written independently, so filling one does not populate the other.
     */
    public String getRentPriceApproveAnalystName() {
        return rentPriceApproveAnalystName;
    }

    public void setRentPriceApproveAnalystName(String rentPriceApproveAnalystName) {
        this.rentPriceApproveAnalystName = rentPriceApproveAnalystName;
    }

    public String getRentPriceApproveProcessMsg() {
        return rentPriceApproveProcessMsg;
    }

    public void setRentPriceApproveProcessMsg(String rentPriceApproveProcessMsg) {
        this.rentPriceApproveProcessMsg = rentPriceApproveProcessMsg;
    }

    /**
     * Backed by the int whose documented codes run from 0 to 4. An item never given a value reads
     * 0, the first of those codes.
     */
    public int getRentPriceApproveFlagTop() {
        return rentPriceApproveFlagTop;
    }

    public void setRentPriceApproveFlagTop(int rentPriceApproveFlagTop) {
        this.rentPriceApproveFlagTop = rentPriceApproveFlagTop;
    }

    public String getRentPriceApproveTopMsg() {
        return rentPriceApproveTopMsg;
    }

    public void setRentPriceApproveTopMsg(String rentPriceApproveTopMsg) {
        this.rentPriceApproveTopMsg = rentPriceApproveTopMsg;
    }

    /**
     * Int flag. Its documented 0 is also the default, so an unset item reads as that case.
     */
    public int getRentPriceApproveTrialFlag() {
        return rentPriceApproveTrialFlag;
    }

    public void setRentPriceApproveTrialFlag(int rentPriceApproveTrialFlag) {
        this.rentPriceApproveTrialFlag = rentPriceApproveTrialFlag;
    }

    public String getRealRentPriceApproveTip() {
        return realRentPriceApproveTip;
    }

    public void setRealRentPriceApproveTip(String realRentPriceApproveTip) {
        this.realRentPriceApproveTip = realRentPriceApproveTip;
    }

    /**
     * Int flag whose documented values are 0 and 1. Any other int is accepted unchecked.
     */
    public int getAppealStatusFlag() {
        return appealStatusFlag;
    }

    public void setAppealStatusFlag(int appealStatusFlag) {
        this.appealStatusFlag = appealStatusFlag;
    }

    /**
     * The int flag here and the String state below are both documented as approval pop-up fields,
     * but they are separate and neither setter updates the other.
     */
    public int getRentPriceApproveFlag() {
        return rentPriceApproveFlag;
    }

    public void setRentPriceApproveFlag(int rentPriceApproveFlag) {
        this.rentPriceApproveFlag = rentPriceApproveFlag;
    }

    public String getRentPriceApproveState() {
        return rentPriceApproveState;
    }

    public void setRentPriceApproveState(String rentPriceApproveState) {
        this.rentPriceApproveState = rentPriceApproveState;
    }

    public String getRentPriceApproveMsg() {
        return rentPriceApproveMsg;
    }

    public void setRentPriceApproveMsg(String rentPriceApproveMsg) {
        this.rentPriceApproveMsg = rentPriceApproveMsg;
    }

    /**
     * Phone number kept as text, stored as given with no format check.
     */
    public String getRentPriceApproveAnalystPhone() {
        return rentPriceApproveAnalystPhone;
    }

    public void setRentPriceApproveAnalystPhone(String rentPriceApproveAnalystPhone) {
        this.rentPriceApproveAnalystPhone = rentPriceApproveAnalystPhone;
    }

    public String getRealRentPriceApproveState() {
        return realRentPriceApproveState;
    }

    public void setRealRentPriceApproveState(String realRentPriceApproveState) {
        this.realRentPriceApproveState = realRentPriceApproveState;
    }

    public String getRealRentPriceApproveAnalystPhone() {
        return realRentPriceApproveAnalystPhone;
    }

    public void setRealRentPriceApproveAnalystPhone(String realRentPriceApproveAnalystPhone) {
        this.realRentPriceApproveAnalystPhone = realRentPriceApproveAnalystPhone;
    }

    /**
     * 0-不显示提示
     * 把原实际租金改为标准租金，把实际出价改为优化后租金
     */
    private int rentPriceApproveTrialFlag;

    /**
     * 提示语
     */
    private String realRentPriceApproveTip;

    /**
     * 宜居变更申请人姓名
     */
    private String rentPriceApproveAnalystName;
    /**
     * 标准租金审批顶部提示简版
     */
    private String rentPriceApproveTopMsg;
    /**
     * 0-不显示顶部提示
     * 1-显示顶部提示
     * 2-审批中
     * 3-已通过
     * 4-已退回
     */
    private int rentPriceApproveFlagTop;
    /**
     * 标准租金审批顶部提示详版
     */
    private String rentPriceApproveProcessMsg;



    /**
     * 审批状态
     * 1 发起审批待提交
     * 2 审批中
     * 3 已通过
     * 4 被驳回
     */
    private String realRentPriceApproveState;

    /**
     * 租金宜居变更审批弹窗提示字段
     */
    private int rentPriceApproveFlag;
    /**
     * 租金宜居变更审批弹窗提示字段
     */
    private String rentPriceApproveState;
    /**
     * 被轮询用户手机号
     */
    private String realRentPriceApproveAnalystPhone;

    /**
     * 租金宜居变更审批弹窗提示字段
     */
    private String rentPriceApproveMsg;
    /**
     * 被轮询用户手机号
     */
    private String rentPriceApproveAnalystPhone;
    //0-关闭“申诉记录”，1-展示“申诉记录”
    private int appealStatusFlag;

    /**
     * 申诉状态
     */
    private String appealStatusMsg;

    /**
     * This field and beforeHouseTypeCode carry the same existing description but hold different
     * values and are set separately.
     */
    public String getBeforeBedroomCount() {
        return beforeBedroomCount;
    }

    public void setBeforeBedroomCount(String beforeBedroomCount) {
        this.beforeBedroomCount = beforeBedroomCount;
    }

    /**
     * Int flag with no documented values. It stays 0 unless set.
     */
    public int getChangeQuotedPriceFlag() {
        return changeQuotedPriceFlag;
    }

    public void setChangeQuotedPriceFlag(int changeQuotedPriceFlag) {
        this.changeQuotedPriceFlag = changeQuotedPriceFlag;
    }

    public String getAppealStatusMsg() {
        return appealStatusMsg;
    }

    public void setAppealStatusMsg(String appealStatusMsg) {
        this.appealStatusMsg = appealStatusMsg;
    }

    /**
     * 配置方案变更后房屋户型
     */
    private String beforeBedroomCount;

    /**
     * Its documented 0 matches the int default, so an item never given a value reads as that case.
     */
    public int getSubmitQuotedPriceFlag() {
        return submitQuotedPriceFlag;
    }

    public void setSubmitQuotedPriceFlag(int submitQuotedPriceFlag) {
        this.submitQuotedPriceFlag = submitQuotedPriceFlag;
    }

    /**
     * 再次提交报价 0-不显示；1-显示
     */
    private int submitQuotedPriceFlag;

    /**
     * quoteOrder is plain text, with no link checked to quoteOrderId.
     */
    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    /**
     * Free prompt text, null when unset.
     */
    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }



    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    /**
     * 配置方案变更后房屋户型
     */
    private String beforeHouseTypeCode;


    /**
     * createTimeStr and createTime are two separate String fields. Setting one leaves the other
     * unchanged.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    private String createTimeStr;


    /**
     * houseCode, houseId and houseInfo are independent strings, and nothing checks that they
     * describe the same house.
     */
    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * 房源编号
     */
    private String houseCode;

    /**
     * Link text stored as given. It is null until set, so callers check it before opening it.
     */
    public String getAppealRecordUrl() {
        return appealRecordUrl;
    }

    public void setAppealRecordUrl(String appealRecordUrl) {
        this.appealRecordUrl = appealRecordUrl;
    }

    /**
     * 申诉记录的链接
     */
    private String appealRecordUrl;

    /**
     * Separate from quoteOrder. Both are free text.
     */
    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    private String quoteOrderId;


    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    /**
     * 实收标准租金
     */
    private String realReceivePrice;
    /**
     * 收标准租金
     */
    private String receivePrice;

    /**
     * realReceivePrice and receivePrice are separate amount strings, and neither is derived from
     * the other here.
     */
    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    /**
     * realRentPrice and rentPrice are kept side by side as text. No comparison or difference
     * between them is computed in this class.
     */
    public String getRealRentPrice() {
        return realRentPrice;
    }

    public void setRealRentPrice(String realRentPrice) {
        this.realRentPrice = realRentPrice;
    }

    /**
     * 实际出价租金
     */
    private String realRentPrice;

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    /**
     * 标准租金
     */
    private String rentPrice;




    /**
     * Raw config total. configTotalCostTixt is its separately set text form.
     */
    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    private String configTotalCost;



    /**
     * 申诉涨标准租金调整调整后的配置方案
     */
    private String appealConfigCost;

    /**
     * Stored as text and set on its own. It does not replace configTotalCost or finallyConfigCost.
     */
    public String getAppealConfigCost() {
        return appealConfigCost;
    }

    public void setAppealConfigCost(String appealConfigCost) {
        this.appealConfigCost = appealConfigCost;
    }

    /**
     * Accessors for the field declared at the top of the class.
     */
    public String getFinallyConfigCost() {
        return finallyConfigCost;
    }

    public void setFinallyConfigCost(String finallyConfigCost) {
        this.finallyConfigCost = finallyConfigCost;
    }


    /**
     * Room counts are Strings, so a value such as "2" needs Integer.parseInt before arithmetic,
     * and null or non-digit text makes that parse throw NumberFormatException.
     */
    public String getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getLivingroomNum() {
        return livingroomNum;
    }

    public void setLivingroomNum(String livingroomNum) {
        this.livingroomNum = livingroomNum;
    }

    public String getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(String kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    /**
     * Area kept as text, so units or decimals pass through unchanged.
     */
    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    /**
     * decorateLevel and decorateLevelName are set independently, so the code and its display name
     * can disagree if only one is updated.
     */
    public String getDecorateLevel() {
        return decorateLevel;
    }

    public void setDecorateLevel(String decorateLevel) {
        this.decorateLevel = decorateLevel;
    }

    public String getDecorateLevelName() {
        return decorateLevelName;
    }

    public void setDecorateLevelName(String decorateLevelName) {
        this.decorateLevelName = decorateLevelName;
    }

    /**
     * productType, productVersion and productVersionName are three separate strings with no lookup
     * between code and name.
     */
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    /**
     * Sign years, pay type and repair fund are all plain strings stored as given.
     */
    public String getSignYear() {
        return signYear;
    }

    public void setSignYear(String signYear) {
        this.signYear = signYear;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRepairFund() {
        return repairFund;
    }

    public void setRepairFund(String repairFund) {
        this.repairFund = repairFund;
    }

    /**
     * The documented values are 1 and 2, but an unset item reads the int default 0, which matches
     * neither of them.
     */
    public int getSendQuotePlanFlag() {
        return sendQuotePlanFlag;
    }

    public void setSendQuotePlanFlag(int sendQuotePlanFlag) {
        this.sendQuotePlanFlag = sendQuotePlanFlag;
    }

    /**
     * Creation time text, kept apart from createTimeStr.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Its documented 0 and 1 include the default, so an item never given a value reads 0.
     */
    public int getAgainQuotedPriceFlag() {
        return againQuotedPriceFlag;
    }

    public void setAgainQuotedPriceFlag(int againQuotedPriceFlag) {
        this.againQuotedPriceFlag = againQuotedPriceFlag;
    }

    /**
     * surveyId, configPlanId and standardId are opaque identifiers with no validation.
     */
    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    private String bedroomNum;

    private String livingroomNum;

    private String kitchenNum;

    private String buildingArea;

    private String decorateLevel;

    private String decorateLevelName;

    private String productType;     //产品模式
    private String productVersion;  //供应商标识
    private String productVersionName;  //供应商名称
    private String signYear;        //签约年限

    private String payType;         //付款方式
    private String repairFund;      //维修基金

    /*    1: 展示查看方案，2不展示* */
    private int sendQuotePlanFlag;

    /*    创建者名字* */
    private String createName;

    /*    创建日期* */
    private String createTime;

    /*    次提交制定方案，0不展示，1展示* */
    private int againQuotedPriceFlag;

    /*    surveyId* */
    private String surveyId;

    /*    configPlanId* */
    private String configPlanId;

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    /*    standardId* */
    private String standardId;

    /**
     * villageId, cityCode and surveyRecordCode are opaque codes passed through unchanged.
     */
    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    private String villageId;// 小区编号

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String cityCode;// 城市编码

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    private String surveyRecordCode;// 勘测编号

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * houseInfo, decorateInfo and tradInfo are preformatted text blocks.
     */
    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getDecorateInfo() {
        return decorateInfo;
    }

    public void setDecorateInfo(String decorateInfo) {
        this.decorateInfo = decorateInfo;
    }

    public String getTradInfo() {
        return tradInfo;
    }

    public void setTradInfo(String tradInfo) {
        this.tradInfo = tradInfo;
    }

    /**
     * 服务费比率
     */
    private String serviceRate;

    //原始服务费比率
    private String originalServiceRate;

    // 优惠活动标识 0无活动 1有活动
    private int showDiscountDetail;

    // 优惠后的服务费
    private String updatedServiceRate;


    /**
     * serviceRate, originalServiceRate and updatedServiceRate are three independent strings. None
     * is computed from another here, even when showDiscountDetail is 1.
     */
    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getOriginalServiceRate() {
        return originalServiceRate;
    }

    public void setOriginalServiceRate(String originalServiceRate) {
        this.originalServiceRate = originalServiceRate;
    }

    /**
     * The documented 0 and 1 include the default, so an unset item reads as the no-activity case.
     */
    public int getShowDiscountDetail() {
        return showDiscountDetail;
    }

    public void setShowDiscountDetail(int showDiscountDetail) {
        this.showDiscountDetail = showDiscountDetail;
    }

    public String getUpdatedServiceRate() {
        return updatedServiceRate;
    }

    public void setUpdatedServiceRate(String updatedServiceRate) {
        this.updatedServiceRate = updatedServiceRate;
    }

    private String decorateInfo;

    private String tradInfo;

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    /**
     * Only 1 is documented. The default 0 and any other int fall outside that single documented
     * value.
     */
    public int getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    /**
     * The return type is the concrete ArrayList, and the list returned is the one the setter
     * stored.
     */
    public ArrayList<ButtonCode> getButtonList() {
        return buttonList;
    }

    /**
     * Accepts only an ArrayList, so a List from List.of or Arrays.asList must first be wrapped, as
     * in new ArrayList<>(list). The reference is kept as given, not copied.
     */
    public void setButtonList(ArrayList<ButtonCode> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * 是否可以签约  1可以签约
     */
    private int signFlag;


    /**
     * Null until set. Code that iterates the getter's result must check for null first.
     */
    private ArrayList<ButtonCode> buttonList;

    /**
     * One button entry with code, name, type and jumpUrl. It is Serializable so that buttonList
     * can be serialized with its item, and as a static nested class it can be created without an
     * outer instance.
     */
    public static class ButtonCode implements Serializable{
        private String code;
        private String name;

        /**
         * Int type, 0 when unset, with no documented values.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;

        /**
         * Jump target text, stored as given and null when unset.
         */
        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        private String jumpUrl;


        /**
         * Button code text. ButtonStatus below holds named String values of the same kind,
         * compared with equals since these are Strings.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Interface fields are implicitly public static final, so each value is read as
         * ButtonCode.ButtonStatus.GO_SIGN with no instance needed. The String values, not the
         * constant names, are what equals compares.
         */
        public interface ButtonStatus {
            /**
             * 去签约
             */
            String GO_SIGN = "go_sign";
            /**
             * 编辑方案
             */
            String UPDATE_CONFIG = "update_quote";
            /**
             * 再次报价
             */
            String AGAIN_PRICE = "again_price";
            /**
             * 查看内容
             */
            String LOOK_CONTENT = "look_content";
            /**
             * 再次报价一
             */
            String AGAIN_PRICE_ONE = "again_price_one";
            /**
             * 查看报价
             */
            String LOOK_QUOTE = "look_quote";
            /**
             * Constant with no description. Its value is the string shown.
             */
            String APPLY_PRICE = "apply_price";
            String BACK_OUT = "back_out";
            /**
             * 编辑报价
             */
            String UPDATE_VILLA_QUOTE = "update_villa_quote";

            /**
             * 配置方案变更
             */
            String UPDATE_MEASURE = "update_measure";
            //再次提交
            String SUBMIT_AGAIN = "sumit_again";

            //查看申诉内容
            String APPROVE_RESULT = "approve_result";


            /**
             * Constant with no description, placed between the resubmit and look-submit entries.
             */
            String BACK_OUT_DESIGN_APPLY = "back_out_design_apply";

            //查看提交
            String LOOK_SUBMIT = "look_submit";
            /**
             * 制定方案
             */
            String MAKE_RENTAL_PLAN = "make_rental_plan";


            /**
             * Constant with no description. It sits next to MAKE_RENTAL_PLAN, but its value
             * differs.
             */
            String MAKE_GAIN_RENTAL_PLAN = "make_gain_rental_plan";

            /**
             * These three upgrade-plan values are distinct strings, so each must be matched
             * separately.
             */
            String MAKE_HOUSE_UPGRADE_PLAN = "make_house_upgrade_plan";
            String RESET_HOUSE_UPGRADE_PLAN = "reset_house_upgrade_plan";
            String HOUSE_UPGRADE_PLAN = "house_upgrade_plan";

            //确认业主交房
            String CONFIRM_OWNER_DELIVERY = "confirm_owner_delivery";
            /**
             * 精准定价中
             */
            String ACCURATE_PRICE_ING = "accurate_price_ing";
            /**
             * 已下单待测量
             */
            String ORDERED_MEASURE = "ordered_measure";

            //下单测量
            String ORDER_MEASURE ="order_measure";

            //取消测量
            String CANCEL_MEASURE ="cancel_measure";

            //调租申诉
            String BACK_OUT_PRICE_APPLY = "back_out_price_apply";
        }


    }

    /**
     * Designer measurement data is a set of independent String fields. Status, status name and
     * message are each set on their own.
     */
    public String getDesignerMeasureCode() {
        return designerMeasureCode;
    }

    public void setDesignerMeasureCode(String designerMeasureCode) {
        this.designerMeasureCode = designerMeasureCode;
    }

    public String getDecoratePayInfo() {
        return decoratePayInfo;
    }

    public void setDecoratePayInfo(String decoratePayInfo) {
        this.decoratePayInfo = decoratePayInfo;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * This flag is a String. Test it with ISSHOW.equals(getDesignerMeasureTopFlag()), which also
     * handles null, not against the int SHOW.
     */
    public String getDesignerMeasureTopFlag() {
        return designerMeasureTopFlag;
    }

    public void setDesignerMeasureTopFlag(String designerMeasureTopFlag) {
        this.designerMeasureTopFlag = designerMeasureTopFlag;
    }

    public String getDesignerMeasureTopMsg() {
        return designerMeasureTopMsg;
    }

    public void setDesignerMeasureTopMsg(String designerMeasureTopMsg) {
        this.designerMeasureTopMsg = designerMeasureTopMsg;
    }

    public String getDesignerMeasureStatus() {
        return designerMeasureStatus;
    }

    public void setDesignerMeasureStatus(String designerMeasureStatus) {
        this.designerMeasureStatus = designerMeasureStatus;
    }

    public String getDesignerMeasureStatusName() {
        return designerMeasureStatusName;
    }

    public void setDesignerMeasureStatusName(String designerMeasureStatusName) {
        this.designerMeasureStatusName = designerMeasureStatusName;
    }

    public String getDesignerMeasureMsg() {
        return designerMeasureMsg;
    }

    public void setDesignerMeasureMsg(String designerMeasureMsg) {
        this.designerMeasureMsg = designerMeasureMsg;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerPhone() {
        return designerPhone;
    }

    public void setDesignerPhone(String designerPhone) {
        this.designerPhone = designerPhone;
    }

    /**
     * 设计勘测方案的编号 有就展示
     */
    private String designerMeasureCode;

    private String decoratePayInfo;
    //服务流程  fast_rent(快锁出租)   villa(别墅)  light_trust(轻托管)  base(基础)
    private String flowType;
    /**
     * String flag, null when unset, paired with designerMeasureTopMsg.
     */
    private String designerMeasureTopFlag;
    private String designerMeasureTopMsg;


    /**
     * The status code and status name are stored separately, with no mapping between them here.
     */
    private String designerMeasureStatus;
    private String designerMeasureStatusName;
    private String designerMeasureMsg;

    private String designerName;
    private String designerPhone;

    /**
     * Amount text, with no parsing.
     */
    private String extendedInsuranceAmount;

    /**
     * Int house source with no documented values. It is 0 when unset.
     */
    private int houseSource;

    /**
     * Stored by reference as given and null when unset. Serialization requires the
     * AuditProgressBean elements to be serializable.
     */
    private ArrayList<AuditProgressBean> auditProgressList;

    /**
     * Plain accessors, like the rest of the class.
     */
    public String getExtendedInsuranceAmount() {
        return extendedInsuranceAmount;
    }

    public void setExtendedInsuranceAmount(String extendedInsuranceAmount) {
        this.extendedInsuranceAmount = extendedInsuranceAmount;
    }

    public int getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(int houseSource) {
        this.houseSource = houseSource;
    }

    public ArrayList<AuditProgressBean> getAuditProgressList() {
        return auditProgressList;
    }

    public void setAuditProgressList(ArrayList<AuditProgressBean> auditProgressList) {
        this.auditProgressList = auditProgressList;
    }



    /**
     * 流程类型-快锁出租-快速出租
     */
    public static final String FLOWTYPE_FAST_RENT = "fast_rent";
    /**
     * 流程类型-别墅
     */
    public static final String FLOWTYPE_VILLA = "villa";
    /**
     * 流程类型-轻托管
     */
    public static final String FLOWTYPE_LIGHT_TRUST = "light_trust";
    /**
     * 流程类型-基础服务流程
     */
    public static final String FLOWTYPE_BASE = "base";

    /**
     * 是否显示别墅定价牌 0-否；1-是
     */
    public static final int SHOW = 1;

    /**
     * ISSHOW and NOTSHOW are the String forms "1" and "0" for String-typed flags, while SHOW is
     * the int 1 for int flags. For example, "1".equals(ISSHOW) is true, but "1" == SHOW does not
     * compile.
     */
    public static final String ISSHOW = "1";

    public static final String NOTSHOW = "0";

    /**
     * A named int of the same type as orderStatus. Nothing in this class reads it.
     */
    public static final int ORDER_STATUS_BE_FOLLOWED = 15;

    /**
     * First decoration amount text, stored and returned unchanged.
     */
    public String getFirstDecorateAmount() {
        return firstDecorateAmount;
    }

    public void setFirstDecorateAmount(String firstDecorateAmount) {
        this.firstDecorateAmount = firstDecorateAmount;
    }

    /**
     * Monthly rent text, separate from rentPrice and realRentPrice.
     */
    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    /**
     * Link and picture URL are independent strings, each null until set.
     */
    public String getZaldevexMallUrl() {
        return zaldevexMallUrl;
    }

    public void setZaldevexMallUrl(String zaldevexMallUrl) {
        this.zaldevexMallUrl = zaldevexMallUrl;
    }

    /**
     * 商城的链接
     */
    private String zaldevexMallUrl;

    public String getZaldevexMallPictureUrl() {
        return zaldevexMallPictureUrl;
    }

    public void setZaldevexMallPictureUrl(String zaldevexMallPictureUrl) {
        this.zaldevexMallPictureUrl = zaldevexMallPictureUrl;
    }

    /**
     * 商城的链接图片
     */
    private String zaldevexMallPictureUrl;

    /**
     * House-type code text, separate from beforeHouseTypeCode.
     */
    public String getVillageHouseTypeCode() {
        return villageHouseTypeCode;
    }

    public void setVillageHouseTypeCode(String villageHouseTypeCode) {
        this.villageHouseTypeCode = villageHouseTypeCode;
    }

    //    小区户型
    private String villageHouseTypeCode;
    /**
     * syncDecoratePrice and syncDecorateDate are set independently, so updating the price does not
     * refresh the date.
     */
    public String getSyncDecoratePrice() {
        return syncDecoratePrice;
    }

    public void setSyncDecoratePrice(String syncDecoratePrice) {
        this.syncDecoratePrice = syncDecoratePrice;
    }

    public String getSyncDecorateDate() {
        return syncDecorateDate;
    }

    public void setSyncDecorateDate(String syncDecorateDate) {
        this.syncDecorateDate = syncDecorateDate;
    }

    private String syncDecorateDate;
    private String syncDecoratePrice;

    /**
     * Its documented 0 matches the int default, so an unset item reads as the not-shown case.
     */
    public int getModifyMeasureFlag() {
        return modifyMeasureFlag;
    }

    public void setModifyMeasureFlag(int modifyMeasureFlag) {
        this.modifyMeasureFlag = modifyMeasureFlag;
    }

    /**
     * 制定方案编辑 0-不显示；1-显示
     */
    private int modifyMeasureFlag;
}
