/*
 * Holds one page of renewal quotation records as plain getter/setter beans: a total count plus a
 * list of QuotedPriceListBean. Each record carries house, layout, pricing, appeal and status text,
 * its action buttons (ButtonCode) and two lists of display copy blocks (TopCopywriting,
 * FiledRelatCopywriting). No method computes or checks anything; every accessor reads or writes
 * exactly one field, so all meaning comes from the code that fills and reads these beans. Status,
 * button-style and product-mode constants sit next to the fields they describe, but the setters
 * accept any value, so matching against them is the caller's job. The nested types are static and
 * Serializable, so a QuotedPriceListBean with its lists can go through Java serialization without
 * an enclosing instance.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a count with a list; total is stored apart from quotedPriceList, so nothing keeps it equal
 * to the list size, e.g. total can read 57 while the list holds 10 items.
 */
public class RenewOfferListItemModel {

    private int total;
    private List<QuotedPriceListBean> quotedPriceList;

    public int getTotal() {
        return total;
    }

    /**
     * Stores any int, negatives included, and does not touch or check the list.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * model; it is null until setQuotedPriceList is called.
     */
    public List<QuotedPriceListBean> getQuotedPriceList() {
        return quotedPriceList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here as well.
     */
    public void setQuotedPriceList(List<QuotedPriceListBean> quotedPriceList) {
        this.quotedPriceList = quotedPriceList;
    }

    /**
     * A block of header copy with an optional contact name and phone, a warning line and a
     * reasonLines count, plus a boolean isExpand kept in the same object; setting that flag
     * mutates the bean that every other holder of the reference also sees.
     */
    public static class TopCopywriting implements Serializable {

        private String text;
        private String personName;
        private String personPhone;
        /**
         * Reads 0 when never set; nothing here ties it to the length or line count of text.
         */
        private int reasonLines;
        private String warning;
        /**
         * JavaBeans accessors expose this as the property expand (isExpand() and setExpand()),
         * while the field itself is named isExpand, so tools that bind by field name and tools
         * that bind by accessor see different names.
         */
        private boolean isExpand;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public int getReasonLines() {
            return reasonLines;
        }

        public void setReasonLines(int reasonLines) {
            this.reasonLines = reasonLines;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }

    /**
     * Same text, person and phone shape as TopCopywriting, with timeText and filed in place of the
     * warning and reasonLines; it carries no expand flag of its own.
     */
    public static class FiledRelatCopywriting implements Serializable {

        private String text;
        private String timeText;
        private String personName;
        private String personPhone;
        private String filed;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        public String getFiled() {
            return filed;
        }

        public void setFiled(String filed) {
            this.filed = filed;
        }

        public String getTimeText() {
            return timeText;
        }

        public void setTimeText(String timeText) {
            this.timeText = timeText;
        }
    }


    /**
     * Describes one action button: code is plain text of the same kind as the ButtonStatus values
     * nested below, name is a free string, and type is an int meant to hold TYPE_GREY or
     * TYPE_ORANGE.
     */
    public static class ButtonCode implements Serializable {
        /**
         * setType stores any int, and a button whose type was never set reads 0, which matches
         * neither of these two constants.
         */
        public static final int TYPE_GREY = 1;
        public static final int TYPE_ORANGE = 2;

        private String code;
        private String name;
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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
         * Fields of an interface are implicitly public static final, so these are String
         * constants; compare them to a code with equals, since == only matches when both sides are
         * the same String instance. MAKE_SURVERY and SURVERY_QUOTE share one description but hold
         * different strings, so they are not interchangeable.
         */
        public interface ButtonStatus {
            //报价管理
            /**
             * 立即查看报价
             */
            String LOOK_QUOTE = "look_quote";
            /**
             * 更新成交报价
             */
            String UPDATE_QUOTE = "update_quote";
            /**
             * 更新别墅报价
             */
            String UPDATE_VILLA_QUOTE = "update_villa_quote";
            /**
             * 不和此项目
             */
            String BACK_OUT = "back_out";
            /**
             * 重新选项目
             */
            String CHOOSE_OTHER_PROJECT = "choose_other_project";
            /**
             * 发起改价申请
             */
            String BACK_OUT_PRICE_APPLY = "back_out_price_apply";
            /**
             * 签约
             */
            String GO_SIGN = "go_sign";
            /**
             * 立即勘测
             */
            String ORDER_MEASURE = "order_measure";
            /**
             * 管家已勘测
             */
            String MAKE_SURVERY = "make_survery";
            /**
             * 管家已勘测
             */
            String SURVERY_QUOTE = "survery_quote";
            /**
             * 撤销预约量房
             */
            String CANCEL_MEASURE = "cancel_measure";
            /**
             * 申请修改配置
             */
            String APPLY_PRICE = "apply_price";
            /**
             * 补充品质配置报价
             */
            String AGAIN_PRICE = "again_price";
            /**
             * 制作改造方案
             */
            String MAKE_RENEW_REPORT = "make_renew_report";
            /*
             * 制作资改项目明细
             */
            String MAKE_RENEW_ASSET_PLAN = "make_renew_asset_plan";

        }
    }

    /**
     * One quotation record: identifiers, house layout and area, cost and rent figures, product and
     * decoration choices, appeal and standard-price sync data, status, display copy and buttons.
     * Most values, prices and room counts included, are Strings, and any field never set is null
     * (objects) or 0 (ints), so readers must handle both.
     */
    public static class QuotedPriceListBean implements Serializable {

        //待审核
        public static final int PENDING_REVIEW = 1;
        //待绑加单合同
        public static final int PENDING_BIND_CONTRACT = 2;
        //待产业管家确认
        public static final int PENDING_OWNER_CONFIRMS = 3;
        //待提交加单合同审核
        public static final int PENDING_CONTRACT_SUBMISSION_REVIEW = 4;
        //待审核通过（待审核运营确认）
        public static final int PENDING_REVIEW_PASSED = 5;
        //审核通过
        public static final int REVIEW_PASSED = 6;
        //过期
        public static final int EXPIRED = 7;
        //驳回
        public static final int REJECT = 8;
        //申诉中
        public static final int CONFIG_APPEAL = 9;
        //待报价
        public static final int PENDING_PRICE = 10;

        //待提交
        public static final int PENDING_SUBMIT = 11;

        //作废
        public static final int ZUOFEI = 12;


        /**
         * These codes are Strings; comparing them with a String field such as productModeCode
         * needs equals, and calling equals on the constant returns false instead of throwing when
         * the field is null.
         */
        public static final String PRODUCTMODEL_SX = "1";
        public static final String PRODUCTMODEL_ZY = "2";
        public static final String PRODUCTMODEL_JX = "3";


        private String houseId;
        private String createId;
        private String createName;
        private String createTime;
        private String quoteOrderId;
        private String standardId;
        private String realRentMonth;
        private String busOppId;
        private String cityCode;
        private String houseInfo;
        private String surveyId;
        private String villageId;
        private String decorateInfo;
        private String tradInfo;
        private String busOppNum;
        /**
         * Declared as ArrayList; ArrayList, TopCopywriting and FiledRelatCopywriting are all
         * Serializable, so both lists travel with the bean under Java serialization. Each is null,
         * not empty, until its setter is called.
         */
        private ArrayList<TopCopywriting> topCopywritings;
        private ArrayList<FiledRelatCopywriting> filedRelatCopywritings;

        /**
         * Prices, area and room counts from here on are text, e.g. a buildingArea of "89.5" must
         * be parsed before arithmetic, and Double.parseDouble throws on a null or empty value, so
         * callers need to guard those cases.
         */
        private String realRentPrice;
        private String repairFund;
        private String buildingArea;
        private String quoteOrder;
        private String tipText;
        private String bedroomNum;
        private String livingroomNum;
        private String kitchenNum;
        private String toiletNum;
        private String diningroomNum;
        /**
         * The total, final and appeal config costs are three independent strings; nothing here
         * derives finallyConfigCost from the other two, each holds exactly what was set.
         */
        private String configTotalCost;
        private String finallyConfigCost;
        private String appealConfigCost;
        private String signYear;
        private String decorateLevel;
        private String decorateLevelName;
        private String productVersion;
        private String productVersionName;
        private String productModeCode;
        private String productModeName;
        private String payType;
        private String surveyRecordCode;
        /**
         * An int flag whose unset value is 0; no constant in this class names its allowed values.
         */
        private int sendQuotePlanFlag;
        private String configPlanId;
        private String villageHouseTypeCode;
        private String rentPrice;
        private String receivePrice;
        private String realReceivePrice;

        /**
         * Meant to hold one of the status codes 1 to 12 declared at the top of this class;
         * setOrderStatus stores any int, and a bean whose status was never set reads 0, which
         * matches none of them.
         */
        private int orderStatus;
        /**
         * Display text kept separately from orderStatus, so the two can disagree; nothing here
         * derives one from the other.
         */
        private String orderStatusName;

        private String appealRecordUrl;
        private String renewExploreId;

        /**
         * Buttons for this record; the list is null, not empty, until setButtonList is called, so
         * iterating it needs a null check first.
         */
        private ArrayList<ButtonCode> buttonList;
        //成交报价单状态
        private int hasSendReport;


        /**
         * 展示类目
         */
        private long checkLayoutId;


        /**
         * Kept alongside createTime; both are text and neither is formatted from the other here.
         */
        private String createTimeStr;

        /**
         * 修改测量信息 0:不展示修改测量信息，1:展示修改测量信息
         */

        private String modifyMeasureFlag;

        private String decoratePayInfo;
        private String twoPriceRate;
        private String firstDecorateAmount;
        private String monthlyRent;
        private String houseTwoPriceTips;

        private String appealStatusFlag;
        private String appealStatusMsg;

        //快快成交标识：0（不是） 1（是）
        private int fastToFastRentFlag;
        /**
         * The int flag just above defaults to 0, which is its documented "not" value, so a bean
         * never given the flag reads as not flagged; these tips are a separate string set on their
         * own.
         */
        private String fastToFastRentTips;

        private String decorateDiscountInfo;//装修折扣信息

        public String getTwoPriceRate() {
            return twoPriceRate;
        }

        public void setTwoPriceRate(String twoPriceRate) {
            this.twoPriceRate = twoPriceRate;
        }

        public String getFirstDecorateAmount() {
            return firstDecorateAmount;
        }

        public void setFirstDecorateAmount(String firstDecorateAmount) {
            this.firstDecorateAmount = firstDecorateAmount;
        }

        public String getMonthlyRent() {
            return monthlyRent;
        }

        public void setMonthlyRent(String monthlyRent) {
            this.monthlyRent = monthlyRent;
        }

        public String getHouseTwoPriceTips() {
            return houseTwoPriceTips;
        }

        public void setHouseTwoPriceTips(String houseTwoPriceTips) {
            this.houseTwoPriceTips = houseTwoPriceTips;
        }

        public String getDecorateDiscountInfo() {
            return decorateDiscountInfo;
        }

        public void setDecorateDiscountInfo(String decorateDiscountInfo) {
            this.decorateDiscountInfo = decorateDiscountInfo;
        }

        public int getFastToFastRentFlag() {
            return fastToFastRentFlag;
        }

        public void setFastToFastRentFlag(int fastToFastRentFlag) {
            this.fastToFastRentFlag = fastToFastRentFlag;
        }

        public String getFastToFastRentTips() {
            return fastToFastRentTips;
        }

        public void setFastToFastRentTips(String fastToFastRentTips) {
            this.fastToFastRentTips = fastToFastRentTips;
        }

        public long getCheckLayoutId() {
            return checkLayoutId;
        }

        public void setCheckLayoutId(long checkLayoutId) {
            this.checkLayoutId = checkLayoutId;
        }

        /**
         * The backing field is declared below these accessors, which Java allows; its unset value
         * 0 equals the documented "not yet queried" value, so an unset bean and a not-queried one
         * cannot be told apart.
         */
        public int getSurveryFlag() {
            return surveryFlag;
        }

        public void setSurveryFlag(int surveryFlag) {
            this.surveryFlag = surveryFlag;
        }

        //成交量尺标识 0未查询 1是 2否
        private int surveryFlag;

        //获取房源标准-是否查询配置为标准价返回参数
        private int syncStandardPriceFlag;
        /**
         * The int flag above and these three strings are separate fields set independently;
         * changing the flag does not clear or update the price, time or message.
         */
        private String syncStandardPrice;
        private String syncStandardPriceDateTime;
        private String syncStandardPriceMsg;

        public int getSyncStandardPriceFlag() {
            return syncStandardPriceFlag;
        }

        public void setSyncStandardPriceFlag(int syncStandardPriceFlag) {
            this.syncStandardPriceFlag = syncStandardPriceFlag;
        }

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

        public String getSyncStandardPriceMsg() {
            return syncStandardPriceMsg;
        }

        public void setSyncStandardPriceMsg(String syncStandardPriceMsg) {
            this.syncStandardPriceMsg = syncStandardPriceMsg;
        }

        public String getRenewExploreId() {
            return renewExploreId;
        }

        public void setRenewExploreId(String renewExploreId) {
            this.renewExploreId = renewExploreId;
        }

        public String getRealRentMonth() {
            return realRentMonth;
        }

        public void setRealRentMonth(String realRentMonth) {
            this.realRentMonth = realRentMonth;
        }

        public String getQuoteOrder() {
            return quoteOrder;
        }

        public void setQuoteOrder(String quoteOrder) {
            this.quoteOrder = quoteOrder;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getAppealRecordUrl() {
            return appealRecordUrl;
        }

        public void setAppealRecordUrl(String appealRecordUrl) {
            this.appealRecordUrl = appealRecordUrl;
        }

        public String getQuoteOrderId() {
            return quoteOrderId;
        }

        public void setQuoteOrderId(String quoteOrderId) {
            this.quoteOrderId = quoteOrderId;
        }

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

        public String getRealRentPrice() {
            return realRentPrice;
        }

        public void setRealRentPrice(String realRentPrice) {
            this.realRentPrice = realRentPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getConfigTotalCost() {
            return configTotalCost;
        }

        public void setConfigTotalCost(String configTotalCost) {
            this.configTotalCost = configTotalCost;
        }

        public String getAppealConfigCost() {
            return appealConfigCost;
        }

        public void setAppealConfigCost(String appealConfigCost) {
            this.appealConfigCost = appealConfigCost;
        }

        public String getFinallyConfigCost() {
            return finallyConfigCost;
        }

        public void setFinallyConfigCost(String finallyConfigCost) {
            this.finallyConfigCost = finallyConfigCost;
        }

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

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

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

        public int getSendQuotePlanFlag() {
            return sendQuotePlanFlag;
        }

        public void setSendQuotePlanFlag(int sendQuotePlanFlag) {
            this.sendQuotePlanFlag = sendQuotePlanFlag;
        }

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

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getSurveyRecordCode() {
            return surveyRecordCode;
        }

        public void setSurveyRecordCode(String surveyRecordCode) {
            this.surveyRecordCode = surveyRecordCode;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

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

        public String getBusOppNum() {
            return busOppNum;
        }

        public void setBusOppNum(String busOppNum) {
            this.busOppNum = busOppNum;
        }

        /**
         * Returns the ArrayList type; RenewQuotationInfoMode keeps its buttons as
         * List<ButtonCode>, so passing this list there works, while going the other way needs a
         * copy into an ArrayList unless the List already is one.
         */
        public ArrayList<ButtonCode> getButtonList() {
            return buttonList;
        }

        public void setButtonList(ArrayList<ButtonCode> buttonList) {
            this.buttonList = buttonList;
        }

        public int getHasSendReport() {
            return hasSendReport;
        }

        public void setHasSendReport(int hasSendReport) {
            this.hasSendReport = hasSendReport;
        }

        public String getVillageHouseTypeCode() {
            return villageHouseTypeCode;
        }

        public void setVillageHouseTypeCode(String villageHouseTypeCode) {
            this.villageHouseTypeCode = villageHouseTypeCode;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getDiningroomNum() {
            return diningroomNum;
        }

        public void setDiningroomNum(String diningroomNum) {
            this.diningroomNum = diningroomNum;
        }

        public String getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(String toiletNum) {
            this.toiletNum = toiletNum;
        }

        public String getProductModeCode() {
            return productModeCode;
        }

        public void setProductModeCode(String productModeCode) {
            this.productModeCode = productModeCode;
        }

        public String getProductModeName() {
            return productModeName;
        }

        public void setProductModeName(String productModeName) {
            this.productModeName = productModeName;
        }


        public ArrayList<TopCopywriting> getTopCopywritings() {
            return topCopywritings;
        }

        public void setTopCopywritings(ArrayList<TopCopywriting> topCopywritings) {
            this.topCopywritings = topCopywritings;
        }

        public ArrayList<FiledRelatCopywriting> getFiledRelatCopywritings() {
            return filedRelatCopywritings;
        }

        public void setFiledRelatCopywritings(ArrayList<FiledRelatCopywriting> filedRelatCopywritings) {
            this.filedRelatCopywritings = filedRelatCopywritings;
        }

        public String getAppealStatusFlag() {
            return appealStatusFlag;
        }

        public void setAppealStatusFlag(String appealStatusFlag) {
            this.appealStatusFlag = appealStatusFlag;
        }

        public String getAppealStatusMsg() {
            return appealStatusMsg;
        }

        public void setAppealStatusMsg(String appealStatusMsg) {
            this.appealStatusMsg = appealStatusMsg;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        //报价单记录展示 修改测量信息 0:不展示修改测量信息，1:展示修改测量信息

        public String getModifyMeasureFlag() {
            return modifyMeasureFlag;
        }

        /**
         * Stores the flag as text, so the documented values are the strings "0" and "1"; a null
         * flag equals neither, and "1".equals(flag) handles null without throwing.
         */
        public void setModifyMeasureFlag(String modifyMeasureFlag) {
            this.modifyMeasureFlag = modifyMeasureFlag;
        }

        public String getDecoratePayInfo() {
            return decoratePayInfo;
        }

        public void setDecoratePayInfo(String decoratePayInfo) {
            this.decoratePayInfo = decoratePayInfo;
        }
    }
}
