/*
 * Models a customer detail payload: data holds an EhrUserDetailData that groups the customer's
 * profile, latest follow-up, pending appointment, follow-up record, requirement, portrait,
 * available actions, coupon count and operation log. Every nested type is a static class, so each
 * can be built on its own without an outer instance. The only methods are plain getters and
 * setters in UserInfo and CustomerPortrait, and they read and write the same public fields, so
 * either form reaches the same value. Serializable is implemented by requirement, UserInfo and
 * UserLabelInfoList but not by the container classes.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EhrUserDetailBean extends BaseJson {
    public EhrUserDetailData data;

    /**
     * Describes an action panel: three display texts plus a list of name/value pairs. actionData
     * is null until assigned, so a reader must check it before iterating.
     */
    public static class UserAction{
        public String activeText;
        public String tipsText;
        public String scopeText;

        public List<ActionData> actionData;
    }

    /**
     * One name/value pair listed under a UserAction.
     */
    public static class ActionData{
        public String name;
        public String value;
    }

    public static class EhrUserDetailData {

        // 用户信息
        public UserInfo userInfo;
        //跟进信息
        public followUp followUp;

        /**
         * Primitive int, so a missing value reads as 0.
         */
        public int isFirstFollowUp;

        /**
         * Pending appointment section; its fields are described on Daikan.
         */
        public Daikan ddkInfo;

        public FollowUpRecord followUpRecord;

        /**
         * Held as a String, so tests on it must be string comparisons rather than numeric or
         * boolean ones.
         */
        public String showVrFlag; // showVrFlag 为展示VR看房

        public int hasIMAbility;  // 是否有更多沟通方式，0-无，1-有

        public requirement requirement;

        public CustomerPortrait customerPortrait;

        public UserAction userAction;

        /**
         * Boxed Integer, so it stays null when no count is given, which lets callers tell an
         * absent count from zero. Unboxing it while null throws NullPointerException.
         */
        public Integer couponNum;

        // 操作记录
        public ArrayList<CustomerOprLogBean.UserOprLogData> operationRecord;

    }

    /**
     * The lower-case type name matches the field followUp in EhrUserDetailData. Inside that class
     * the name means the field in an expression and this type in a type position, because Java
     * prefers the variable when both fit. The requirement type and field follow the same rule.
     */
    public static class followUp {
        /**
         * id : 147163
         * ukId : 1602774641546476033
         * isDel : false
         * followTime : 2022-12-07 04:29:48.203
         * needRecall : false
         * recallTime : null
         * result : 1
         * resultDesc : 已发房源-到达跟进
         * remark : null
         * createTime : 2022-12-07 12:29:48
         */

        public long id;
        /**
         * String here, while UserInfo stores ukId as a long; code that matches the two must
         * convert one of them.
         */
        public String ukId;
        public boolean isDel;
        public String followTime;
        public boolean needRecall;
        public String recallTime;
        /**
         * Numeric result code kept beside its text in resultDesc; it reads 0 when unset.
         */
        public int result;
        public String resultDesc;
        public String remark;
        public String createTime;

    }

    /**
     * totalNum and orderNum are Strings, so arithmetic on them needs parsing first. orderStatus is
     * a primitive int and reads 0 when unset.
     */
    public static class Daikan {

        /**
         * totalNum : 0
         * appointTip : 是否存在待揽待办提醒?
         * orderNum : 0
         * noDataRemark : 无待揽收单
         * appointTime : null
         * appointAddr : null
         * orderStatus : null
         * orderStatusDesc : null
         * appointDtlLabel : ["招租在账","无IM沟通","二次委托","二房东委托"]
         */

        public String totalNum;
        public String orderNum;
        public String noDataRemark;
        public String appointTime;
        public String appointAddr;
        public int orderStatus;
        public String orderStatusDesc;
        public String appointTip;
        /**
         * Null until assigned.
         */
        public HouseInfoModel houseInfoModel;
        /**
         * Each entry is a ZOLabelVO object carrying a display text and a value.
         */
        public List<ZOLabelVO> appointDtlLabel;


    }

    /**
     * A display text (labelView) paired with its value (labelValue).
     */
    public static class ZOLabelVO {
        public String labelView;
        public String labelValue;
    }

    /**
     * Every counter here is a primitive int defaulting to 0. circleDescs is one String holding
     * several names, comma-separated as in the sample above, so it must be split to get single
     * entries.
     */
    public static class summary {
        /**
         * id : 55529
         * ukId : 1602774641546476033
         * isDel : false
         * followTimes : 18
         * numKfz : 1
         * numYlx : 1
         * numYdk : 12
         * numYcq : 0
         * numYqx : 0
         * numDdk : 0
         * numDgj : 0
         * numOrderYdk : 0
         * numYqy : 0
         * houseType1Desc : 租房+LJCF
         * circleDescs : 中关村,中关村南,丹棱街,魏公村,万泉河,苏州街
         * houseType1Num : 0
         * circleIds :
         * priceMax : 3000
         * priceMin : 3000
         * houseType2Num : 1
         */

        public long id;
        public String ukId;
        public boolean isDel;
        public int followTimes;
        public int numKfz;
        public int numYlx;
        public int numYdk;
        public int numYcq;
        public int numYqx;
        public int numDdk;
        public int numDgj;
        public int numOrderYdk;
        public int numYqy;
        public String houseType1Desc;
        public String circleDescs;
        public int houseType1Num;
        public String circleIds;
        public int priceMax;
        public int priceMin;
        public int houseType2Num;
        public String houseType2Desc;
    }

    // 需求
    public static class requirement implements Serializable {

        /**
         * Several values appear twice, once raw and once as display text: personNum/personNumDesc,
         * leaseType/leaseTypeDesc, psychoPrice/psychoPriceDesc, checkInDate/checkInDateStr. Each
         * field is set on its own, so updating one leaves its partner unchanged.
         */
        public String intentCircle;
        public String labelProp1Desc;
        public String remark;
        public String psychoPriceDesc;
        public String labelProp2Desc;
        public String complete;
        public String relationCode;
        public String checkInDate;
        public String personNumDesc;
        public String commuteDesc;
        public String workPlace;
        public String leaseTypeDesc;
        /**
         * Boxed Integer, so null means no value was given; leaseType below works the same way.
         */
        public Integer personNum;
        public String ukId;
        /**
         * id is a primitive long and reads 0 when unset, while ukId above is a String.
         */
        public long id;
        public String psychoPrice;
        public Integer leaseType;
        public String checkInDateStr;
        /**
         * The three label props start as empty strings rather than null, so a freshly built
         * requirement can be read without a null check until a null is assigned.
         */
        public String labelProp1 = "";
        public String labelProp2 = "";
        public String labelProp3 = "";
        public String commuteType;
        public String createTime;
        /**
         * A boolean here, while UserInfo keeps isDel as an int.
         */
        public boolean isDel;
    }

    // 客户
    public static class UserInfo implements Serializable {
        /**
         * id : 67020
         * ukId : 1602774641546476033
         * gender : 1
         * wxNum :
         * allowTransform : false
         * isTop : false
         * isOff : false
         * customerSource : 5
         * customerChannelCode : 6
         * isDel : 0
         * customerSourceDesc : 线索下发
         * remark :
         * showKey : 05062632
         * isNew : 0
         * isNeedFallSea : 0
         * remainTimelySec : 0
         * isExistingAppoint : 0
         * recommendTip :
         * customerChannelDesc : null
         * userLevel : M
         * userLevelDesc : 普通
         * orderKey : 05062632
         * labelInfoList : [{"label":"中介","color":"#474747","backgroundColor":"#E7F4FE"}]
         * canViewPhone : true
         */

        public long id;
        /**
         * Each field is public and most also have a getter and setter; both routes touch the same
         * storage.
         */
        public String userId;
        public String userName;
        public String userPhone;
        /**
         * Boxed Integer, so gender is null when unset and getGender can return null.
         */
        public Integer gender;
        public String wxNum;
        public boolean allowTransform;
        public boolean isTop;
        public boolean isOff;
        public int customerSource;
        /**
         * customerChannelCode and customerChannelDesc have no getter or setter and are reached
         * only through the public fields.
         */
        public String customerChannelCode;
        public int isDel;
        public String customerSourceDesc;
        public String customerChannelDesc;
        public String remark;
        public String showKey;
        public int isNew;
        public int isNeedFallSea;
        public int remainTimelySec;
        public int isExistingAppoint;
        public String recommendTip;
        public String userLevel;
        public String userLevelDesc;
        public String orderKey;
        public boolean canViewPhone;

        /**
         * A long here, so the ukId strings held by the other sections must be parsed before
         * comparing with it.
         */
        public long ukId;
        public List<UserLabelInfoList> labelInfoList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public String getWxNum() {
            return wxNum;
        }

        public void setWxNum(String wxNum) {
            this.wxNum = wxNum;
        }

        public boolean isAllowTransform() {
            return allowTransform;
        }

        public void setAllowTransform(boolean allowTransform) {
            this.allowTransform = allowTransform;
        }

        /**
         * The getter isTop and setTop below both use the field isTop. The setter's parameter is
         * named top, so the bare name isTop in it is the field.
         */
        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public boolean isOff() {
            return isOff;
        }

        public void setOff(boolean off) {
            isOff = off;
        }

        public int getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(int customerSource) {
            this.customerSource = customerSource;
        }

        /**
         * An int in this class, unlike the boolean isDel on requirement and followUp.
         */
        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public long getUkId() {
            return ukId;
        }

        public void setUkId(long ukId) {
            this.ukId = ukId;
        }

        public String getCustomerSourceDesc() {
            return customerSourceDesc;
        }

        public void setCustomerSourceDesc(String customerSourceDesc) {
            this.customerSourceDesc = customerSourceDesc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsNeedFallSea() {
            return isNeedFallSea;
        }

        public void setIsNeedFallSea(int isNeedFallSea) {
            this.isNeedFallSea = isNeedFallSea;
        }

        public int getRemainTimelySec() {
            return remainTimelySec;
        }

        public void setRemainTimelySec(int remainTimelySec) {
            this.remainTimelySec = remainTimelySec;
        }

        public int getIsExistingAppoint() {
            return isExistingAppoint;
        }

        public void setIsExistingAppoint(int isExistingAppoint) {
            this.isExistingAppoint = isExistingAppoint;
        }

        public String getRecommendTip() {
            return recommendTip;
        }

        public void setRecommendTip(String recommendTip) {
            this.recommendTip = recommendTip;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public void setOrderKey(String orderKey) {
            this.orderKey = orderKey;
        }

        /**
         * relationCode is declared at the end of the class. These accessors compile regardless,
         * because instance fields may be used in methods before their declaration.
         */
        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserLevelDesc() {
            return userLevelDesc;
        }

        public void setUserLevelDesc(String userLevelDesc) {
            this.userLevelDesc = userLevelDesc;
        }

        /**
         * Returns the stored list itself, so adding or removing labels through it changes this
         * UserInfo.
         */
        public List<UserLabelInfoList> getLabelInfoList() {
            return labelInfoList;
        }

        public void setLabelInfoList(List<UserLabelInfoList> labelInfoList) {
            this.labelInfoList = labelInfoList;
        }

        /**
         * Returns false until the flag is set, since a boolean field defaults to false.
         */
        public boolean isCanViewPhone() {
            return canViewPhone;
        }

        public void setCanViewPhone(boolean canViewPhone) {
            this.canViewPhone = canViewPhone;
        }

        public String relationCode;
    }



    /**
     * One label with its text, text color and background color, all as Strings. It is
     * Serializable, so a UserInfo holding these labels stays serializable.
     */
    public static class UserLabelInfoList implements Serializable {
        /**
         * label : 中介
         * color : #474747
         * backgroundColor : #E7F4FE
         */

        public String label;
        public String color;
        public String backgroundColor;
    }


    // 消费偏好
    public static class CustomerPortrait {
        /**
         * Four preference texts; the getters and setters below read and write these same public
         * fields.
         */
        public String preferBizCircle;
        public String preferResblock;
        public String heartPrice;
        public String productType;
        public String getPreferBizCircle() {
            return preferBizCircle;
        }

        public void setPreferBizCircle(String preferBizCircle) {
            this.preferBizCircle = preferBizCircle;
        }

        public String getPreferResblock() {
            return preferResblock;
        }

        public void setPreferResblock(String preferResblock) {
            this.preferResblock = preferResblock;
        }

        public String getHeartPrice() {
            return heartPrice;
        }

        public void setHeartPrice(String heartPrice) {
            this.heartPrice = heartPrice;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * Every value is a String, including followUpCount, so counts need parsing before arithmetic.
     * followUpLabelList is null until assigned.
     */
    public static class FollowUpRecord {
        public String followUpText;
        public String followUpTipsLink;
        public String followUpCount;
        public String followUpType;
        public String followUpTypeCode;
        public String finishTime;
        public String followUpStatus;
        public String userRemark;
        public String followUpTips;
        public String userLevel;
        public List<String> followUpLabelList;
    }


}
